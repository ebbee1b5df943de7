/*
 * Holds the single flag passed with each channel attribute call on RtmClient (set, add or update,
 * delete by keys, clear), plus a toString for logging.
 */
package org.ar.rtm;

public class ChannelAttributeOptions {
    private boolean enableNotificationToChannelMembers;

    /**
     * Leaves the flag at the Java default of false, so it reads false until the setter or the
     * other constructor sets it.
     */
    public ChannelAttributeOptions() {
    }

    public ChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }

    public void setEnableNotificationToChannelMembers(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }

    public boolean getEnableNotificationToChannelMembers() {
        return this.enableNotificationToChannelMembers;
    }

    public String toString() {
        return "ChannelAttributeOptions {enableNotificationToChannelMembers: " + this.enableNotificationToChannelMembers + "}";
    }
}
