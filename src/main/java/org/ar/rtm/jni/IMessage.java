/*
 * Wraps a native message handle. It reads or sets the message's id, type, text, raw bytes, server
 * timestamp and offline flag through ARRtmServiceJNI, passing the stored address each time.
 */
package org.ar.rtm.jni;

public class IMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Owned wrappers throw after dropping the ownership flag. Unowned ones, or a second call, set
   * the address to 0, which later accessors then pass to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public long getMessageId() {
    return ARRtmServiceJNI.nativeMessageGetId(swigCPtr);
  }

  public MESSAGE_TYPE getMessageType() {
    // The native type arrives as an int and is mapped to a constant by MESSAGE_TYPE.swigToEnum.
    int type = ARRtmServiceJNI.nativeMessageGetType(swigCPtr);
    return MESSAGE_TYPE.swigToEnum(type);
  }

  public void setText(String str) {
    ARRtmServiceJNI.nativeSetText(swigCPtr, str);
  }

  public String getText() {
    return ARRtmServiceJNI.nativeMessageGetText(swigCPtr);
  }

  public byte[] getRawMessageData() {
    return ARRtmServiceJNI.nativeGetRawMessageData(swigCPtr);
  }

  public int getRawMessageLength() {
    return ARRtmServiceJNI.nativeGetRawMessageLength(swigCPtr);
  }

  public long getServerReceivedTs() {
    return ARRtmServiceJNI.nativeGetServerReceivedTs(swigCPtr);
  }

  public boolean isOfflineMessage() {
    return ARRtmServiceJNI.nativeIsOfflineMessage(swigCPtr);
  }

  public void release() {
    ARRtmServiceJNI.nativeMessageRelease(swigCPtr);
  }

}
