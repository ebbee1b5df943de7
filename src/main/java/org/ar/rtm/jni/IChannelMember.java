/*
 * Wraps a native channel member handle and reads its user and channel ids through ARRtmServiceJNI
 * using the stored address.
 */
package org.ar.rtm.jni;

public class IChannelMember {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IChannelMember(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IChannelMember obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper owns its native object, clearing ownership first; otherwise it just
   * drops the address to 0.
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

  public String getUserId() {
    return ARRtmServiceJNI.nativeChannelMemberGetUserId(swigCPtr);
  }

  public String getChannelId() {
    return ARRtmServiceJNI.nativeChannelMemberGetChannelId(swigCPtr);
  }

  public void release() {
    ARRtmServiceJNI.nativeChannelMemberRelease(swigCPtr);
  }

}
