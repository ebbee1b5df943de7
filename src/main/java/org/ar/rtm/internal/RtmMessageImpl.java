/*
 * Plain Java message that stores text, raw bytes, a server receive timestamp, an offline flag and
 * a type code. Public constructors make text messages; package constructors, setRawMessage and
 * fromNative make raw ones. fromNative copies a received native message into this form, so the
 * native object can be released afterwards. The channel's send path only accepts messages whose
 * type code is text.
 */
package org.ar.rtm.internal;

import org.ar.rtm.RtmMessage;
import org.ar.rtm.jni.IMessage;
import org.ar.rtm.jni.MESSAGE_TYPE;

public class RtmMessageImpl extends RtmMessage{
    /**
     * Text and raw data default to an empty string and an empty array, so the getters return
     * non-null values unless null is passed in.
     */
    private String text = "";
    private byte[] rawData = new byte[0];
    private long serverReceivedTs = 0;
    private boolean isOfflineMessage = false;
    /**
     * The type code starts as undefined and is overwritten by every constructor. After
     * construction, only setRawMessage changes it.
     */
    private int msgType = MESSAGE_TYPE.MESSAGE_TYPE_UNDEFINED.swigValue();

    public RtmMessageImpl(String text) {
        this.text = text;
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_TEXT.swigValue();
    }

    public RtmMessageImpl(String text, long ts, boolean isOfflineMessage) {
        this.text = text;
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_TEXT.swigValue();
        this.serverReceivedTs = ts;
        this.isOfflineMessage = isOfflineMessage;
    }

    RtmMessageImpl(byte[] rawMessage) {
        this.rawData = rawMessage;
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_RAW.swigValue();
    }

    /**
     * Raw constructors set the raw type even when text is also given.
     */
    RtmMessageImpl(byte[] rawMessage, String text) {
        this.rawData = rawMessage;
        this.text = text;
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_RAW.swigValue();
    }

    RtmMessageImpl(byte[] rawMessage, long ts, boolean isOfflineMessage) {
        this.rawData = rawMessage;
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_RAW.swigValue();
        this.serverReceivedTs = ts;
        this.isOfflineMessage = isOfflineMessage;
    }

    RtmMessageImpl(byte[] rawMessage, String text, long ts, boolean isOfflineMessage) {
        this.rawData = rawMessage;
        this.text = text;
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_RAW.swigValue();
        this.serverReceivedTs = ts;
        this.isOfflineMessage = isOfflineMessage;
    }
    /**
     * Copies a received native text or raw message; any other type gives null.
     */
    static RtmMessageImpl fromNative(IMessage message) {
        if (message.getMessageType() == MESSAGE_TYPE.MESSAGE_TYPE_TEXT) {
            return new RtmMessageImpl(message.getText(), message.getServerReceivedTs(), message.isOfflineMessage());
        } else if (message.getMessageType() == MESSAGE_TYPE.MESSAGE_TYPE_RAW) {
            // A raw native message also carries its text, so both are copied and the four-argument
            // raw constructor keeps the type as raw.
            return new RtmMessageImpl(message.getRawMessageData(), message.getText(), message.getServerReceivedTs(), message.isOfflineMessage());
        }
        return null;
    }

    @Override
    public void setText(String text) { this.text = text; }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setRawMessage(byte [] data)
    {
        this.rawData = data;
        // Switches any message, including a text one, to the raw type; the channel send path then
        // rejects it.
        this.msgType = MESSAGE_TYPE.MESSAGE_TYPE_RAW.swigValue();
    }

    @Override
    public void setRawMessage(byte [] data, String text)
    {
        // The data is set first, which forces the raw type, and the text is stored after it.
        setRawMessage(data);
        this.text = text;
    }

    @Override
    public byte[] getRawMessage()
    {
        return rawData;
    }

    @Override
    public int getMessageType() { return msgType; }

    @Override
    public long getServerReceivedTs() { return serverReceivedTs; }

    @Override
    public boolean isOfflineMessage() { return isOfflineMessage; }
}
