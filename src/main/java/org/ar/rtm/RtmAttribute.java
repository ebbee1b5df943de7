/*
 * A mutable holder of one key and value; RtmClientImpl builds one per native entry in a
 * user-attributes result and reads both fields back when it sends a list to the native service.
 */
package org.ar.rtm;

/**
 * A user attribute: a key and its value.
 */
public class RtmAttribute {
    private String key;
    private String value;

    /**
     * Leaves both fields null.
     */
    public RtmAttribute() {
    }

    public RtmAttribute(String key, String value) {
        this.key = key;
        this.value = value;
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

    public String toString() {
        return "rtmAttribute {key: " + this.key + ", value: " + this.value + "}";
    }
}
