/*
 * Message holding text or raw bytes, and the second raw setter also takes a description. The type,
 * server receive timestamp and offline flag have getters only.
 */
package org.ar.rtm;

public abstract class RtmMessage {
    public abstract void setText(String text);

    public abstract String getText();

    public abstract void setRawMessage(byte[] rawMessage);

    public abstract void setRawMessage(byte[] rawMessage, String description);

    public abstract byte[] getRawMessage();

    public abstract int getMessageType();

    public abstract long getServerReceivedTs();

    public abstract boolean isOfflineMessage();
}
