/*
 * Pairs a channel id with its member count; RtmClient.getChannelMemberCount delivers a list of
 * these, one per requested channel id.
 */
package org.ar.rtm;

public class RtmChannelMemberCount {
    private String channelID;
    private int memberCount;

    /**
     * Leaves channelID null and memberCount 0 until the setters fill them in.
     */
    public RtmChannelMemberCount() {

    }

    public RtmChannelMemberCount(String channelID, int memberCount) {
        this.channelID = channelID;
        this.memberCount = memberCount;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelID() {
        return this.channelID;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCount() {
        return this.memberCount;
    }

    public String toString() {
        return "rtmChannelMemberCount {channelID: " + this.channelID + ", memberCount: " + this.memberCount + "}";
    }
}
