/*
 * Read-only view of a channel member: its user id and the id of its channel.
 */
package org.ar.rtm;

public abstract class RtmChannelMember {
    public abstract String getUserId();

    public abstract String getChannelId();
}
