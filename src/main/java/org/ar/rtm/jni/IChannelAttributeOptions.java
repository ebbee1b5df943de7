package org.ar.rtm.jni;

/**
 * Plain holder. The field is public, so the setter and direct assignment are interchangeable.
 */
public class IChannelAttributeOptions {

   public boolean enableNotificationToChannelMembers;

   public IChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
       this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
   }

   /**
    * Check whether enable notification to channel members.
    *
    * @return Return true to enable notification to channel members, otherwise return false.
    */
   public boolean isEnableNotificationToChannelMembers() { return enableNotificationToChannelMembers; }

   /**
    * Set whether enable notification to channel members.
    *
    * @param enableNotificationToChannelMembers
    */
   public void setEnableNotificationToChannelMembers(boolean enableNotificationToChannelMembers) {
       this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
   }

    /**
     * Leaves notification disabled, because a boolean field defaults to false.
     */
    public IChannelAttributeOptions() {
    }
}
