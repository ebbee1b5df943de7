/*
 * Abstract set of callbacks for RTM service events, covering login and connection state, peer
 * messages, online status, channel member counts and the results of user and channel attribute
 * operations. A subclass must supply every callback. The handle fields are set only by the
 * protected constructor, while the public no-argument constructor leaves the handle at 0.
 * delete(), finalize() and the ownership hooks have empty or delegating bodies, so collecting a
 * handler triggers no native cleanup from this class.
 */
package org.ar.rtm.jni;

public abstract class IRtmServiceEventHandler {
  /**
   * Native address; stays 0 for handlers made with the public no-argument constructor.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRtmServiceEventHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRtmServiceEventHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the object is garbage-collected and calls delete(), whose body is empty here, so no
   * native memory is released by this path.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
  }

  /**
   * These hooks have empty bodies, so calling them changes neither the handle nor the ownership
   * flag.
   */
  protected void swigDirectorDisconnect() {
  }

  public void swigReleaseOwnership() {
  }

  public void swigTakeOwnership() {
  }

  /**
   * Used by subclasses created in Java: swigCPtr stays 0 and swigCMemOwn stays false.
   */
  public IRtmServiceEventHandler() {

  }

  public abstract void onLoginSuccess();

  public abstract void onLoginFailure(int errorCode);

  public abstract void onLogout(int error_code);

  public abstract void onConnectionStateChanged(int state, int error_code);

  public abstract void onSendMessageResult(long messageId, int errorCode);

  public abstract void onMessageReceivedFromPeer(String peerId, IMessage message);

  public abstract void onTokenExpired();

  /**
   * The count travels beside the array, as in the IRtmService query methods that take a separate
   * peerCount.
   */
  public abstract void onQueryPeersBySubscriptionOptionResult
          (long requestID, String[] peers, int peerCount, int error_code);

  public abstract void onSubscriptionRequestResult(long requestID, int error_code);

  public abstract void onQueryPeersOnlineStatusResult
          (PeerOnlineStatus[] peerOnlineStatus, int peerCount, long requestID);

  public abstract void onPeersOnlineStatusChanged
          (PeerOnlineStatus[] peerOnlineStatus, int peerCount);

  public abstract void onGetChannelMemberCountResult
          (IRtmChannelMemberCount[] memberCount, int maxStringLength,
           int error_code, long requestID);

  public abstract void onSetLocalUserAttributesResult
          (long requestID, int error_code);

  public abstract void onAddOrUpdateLocalUserAttributesResult
          (long requestID, int error_code);

  public abstract void onDeleteLocalUserAttributesResult
          (long requestID, int error_code);

  public abstract void onClearLocalUserAttributesResult
          (long requestID, int error_code);

  /**
   * Parameter order differs between callbacks: here requestId precedes error_code, while
   * onGetChannelAttributesResult puts error_code before requestID, so each override must follow
   * its own signature.
   */
  public abstract void onGetUserAttributesResult(IRtmAttribute[] user_attributes,
                                                 String user_id, long requestId,
                                                 int attributes_size, int error_code);

  public abstract void onSetChannelAttributesResult
          (long requestID, int error_code);

  public abstract void onAddOrUpdateChannelAttributesResult
          (long requestID, int error_code);

  public abstract void onDeleteChannelAttributesResult
          (long requestID, int error_code);

  public abstract void onClearChannelAttributesResult
          (long requestID, int error_code);

  public abstract void onGetChannelAttributesResult
          (IRtmChannelAttribute[] attributes, int numberOfAttribute, int error_code,
           long requestID);
}
