package org.ar.rtm.jni;

/**
 * Plain holder of one channel attribute. Native code fills the last writer and the time of the
 * last write; attributes sent to it carry only the key and value.
 */
public class IRtmChannelAttribute {

   private String key;
   private String value;
   private String lastUpdateUserId;
   private long lastUpdateTs;

   /**
    * For attributes being sent: the writer stays null and the write time stays 0.
    */
   public IRtmChannelAttribute(String key, String value) {
       this.key = key;
       this.value = value;
   }

   /**
    * Full form, carrying the last writer and the time of the last write.
    */
   public IRtmChannelAttribute(String key, String value, String lastUpdateUserId, long lastUpdateTs) {
       this.key = key;
       this.value = value;
       this.lastUpdateUserId = lastUpdateUserId;
       this.lastUpdateTs = lastUpdateTs;
   }

   public String getKey() { return key; }

   public String getValue() { return value; }

   public String getLastUpdateUserId() { return lastUpdateUserId; }

   public long getLastUpdateTs() { return lastUpdateTs; }
}
