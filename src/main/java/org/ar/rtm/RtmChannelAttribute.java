/*
 * Key and value attribute of a channel, carrying the id of the user who last updated it and that
 * update's timestamp.
 */
package org.ar.rtm;

public class RtmChannelAttribute {
    private String key;
    private String value;
    private String userId;
    private long updateTs;

    public RtmChannelAttribute() {
    }

    /**
     * Leaves userId null and updateTs 0. Only the four-argument constructor fills the last-update
     * fields, because they have getters but no setters.
     */
    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public RtmChannelAttribute(String key, String value, String userId, long updateTs) {
        this.key = key;
        this.value = value;
        this.userId = userId;
        this.updateTs = updateTs;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getLastUpdateUserId() {
        return this.userId;
    }

    public long getLastUpdateTs() {
        return this.updateTs;
    }

    /**
     * Prints userId and updateTs under the same LastUpdate names as their getters.
     */
    public String toString() {
        return "rtmChannelAttribute {key: " + this.key + ", value: " + this.value + ", LastUpdateUserId: " + this.userId + ", LastUpdateTs: " + this.updateTs + "}";
    }
}
