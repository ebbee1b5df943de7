/*
 * Invitation received from a caller: only the response can be set, and every other field is only
 * read.
 */
package org.ar.rtm;

public interface RemoteInvitation {
    String getCallerId();

    String getContent();

    String getChannelId();

    void setResponse(String response);

    String getResponse();

    int getState();
}
