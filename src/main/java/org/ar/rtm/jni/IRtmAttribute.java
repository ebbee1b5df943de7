package org.ar.rtm.jni;

/**
 * Plain holder of one user attribute, read and filled by native code.
 */
public class IRtmAttribute {

   /**
    * Both fields are public, so native code can read and set them without accessors.
    */
   public String key;
   public String value;

   public IRtmAttribute(String key, String value) {
       this.key = key;
       this.value = value;
   }
}
