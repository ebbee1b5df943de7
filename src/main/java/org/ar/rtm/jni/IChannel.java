/*
 * Wraps a native channel handle held as a raw address. Each call is forwarded, with that address,
 * to the static methods of ARRtmServiceJNI, and their int status codes are returned.
 */
package org.ar.rtm.jni;

public class IChannel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IChannel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IChannel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A wrapper that owns its native object throws here, after clearing the flag, so a second call
   * only zeroes the address; later calls then pass 0 to native code.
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

  public int join() {
    return ARRtmServiceJNI.nativeChannelJoin(swigCPtr);
  }

  public int leave() {
    return ARRtmServiceJNI.nativeChannelLeave(swigCPtr);
  }

  public int sendMessage(IMessage message) {
    return ARRtmServiceJNI.nativeChannelSendMessageSWIG0(swigCPtr, IMessage.getCPtr(message));
  }

  /**
   * Reads the two option flags directly, so a null options object throws NullPointerException
   * before any native call is made.
   */
  public int sendMessage(IMessage message, ISendMessageOptions options) {
    return ARRtmServiceJNI.nativeChannelSendMessageSWIG1(swigCPtr, IMessage.getCPtr(message), options.enableOfflineMessaging, options.enableHistoricalMessaging);
  }

  public String getId() {
    return ARRtmServiceJNI.nativeGetChannelId(swigCPtr);
  }

  public int getMembers() {
    return ARRtmServiceJNI.nativeGetChannelMembers(swigCPtr);
  }

  public void release() {
    ARRtmServiceJNI.nativeChannelRelease(swigCPtr);
  }

}
