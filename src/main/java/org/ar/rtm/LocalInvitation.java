/*
 * Invitation sent to a callee: content and channel id can be set, while response and state are
 * only read.
 */
package org.ar.rtm;

public interface LocalInvitation {
    String getCalleeId();

    void setContent(String content);

    String getContent();

    void setChannelId(String channelId);

    String getChannelId();

    String getResponse();

    int getState();
}
