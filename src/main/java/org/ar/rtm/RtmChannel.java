/*
 * Channel handle returned by RtmClient.createChannel: join, leave, sending and member listing
 * report through a ResultCallback, while getId and release return directly.
 */
package org.ar.rtm;

import java.util.List;

public abstract class RtmChannel {
    public abstract void join(ResultCallback<Void> callback);

    public abstract void leave(ResultCallback<Void> callback);

    public abstract void sendMessage(RtmMessage message, ResultCallback<Void> callback);

    /**
     * Same as the two-argument form, with offline and historical messaging flags from
     * SendMessageOptions.
     */
    public abstract void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback);

    public abstract void getMembers(ResultCallback<List<RtmChannelMember>> callback);

    public abstract String getId();

    public abstract void release();
}
