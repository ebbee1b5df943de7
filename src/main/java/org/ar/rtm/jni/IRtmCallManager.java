/*
 * Wraps a native call manager handle. It creates local invitations, sends or cancels them, and
 * accepts or refuses remote ones, each through a call into ARRtmServiceJNI with the stored
 * address. The invitation wrappers are passed to native code as objects rather than as raw
 * addresses.
 */
package org.ar.rtm.jni;

import org.ar.rtm.internal.LocalInvitationWrapper;
import org.ar.rtm.internal.RemoteInvitationWrapper;

public class IRtmCallManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRtmCallManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRtmCallManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper throws after clearing its flag; otherwise the address becomes 0, and later
   * calls forward 0.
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

  /**
   * Returns null when native creation yields 0.
   */
  public LocalInvitationWrapper createLocalCallInvitation(String calleeId) {
      // The native result is an address; a non-zero one is wrapped in a new
      // LocalInvitationWrapper.
      long cPtr = ARRtmServiceJNI.nativeCreateLocalCallInvitation(swigCPtr, calleeId);
      return (cPtr == 0) ? null : new LocalInvitationWrapper(cPtr);
  }

  public int sendLocalInvitation(LocalInvitationWrapper invitation) {
      return ARRtmServiceJNI.nativeSendLocalInvitation(swigCPtr, invitation);
  }

  public int acceptRemoteInvitation(RemoteInvitationWrapper invitation) {
      return ARRtmServiceJNI.nativeAcceptRemoteInvitation(swigCPtr, invitation);
  }

  public int refuseRemoteInvitation(RemoteInvitationWrapper invitation) {
      return ARRtmServiceJNI.nativeRefuseRemoteInvitation(swigCPtr, invitation);
  }

  public int cancelLocalInvitation(LocalInvitationWrapper invitation) {
      return ARRtmServiceJNI.nativeCancelLocalInvitation(swigCPtr, invitation);
  }

  public void release() {
      ARRtmServiceJNI.nativeCallManagerRelease(swigCPtr);
  }

}
