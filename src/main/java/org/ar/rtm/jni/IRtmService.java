/*
 * Wraps a native RTM service handle in Java. Each method passes the stored swigCPtr plus its own
 * arguments to a static method of ARRtmServiceJNI, and either returns that call's int result or
 * wraps a returned native address in a Java object. The handle is set once by the constructor and
 * read by every call, so delete() zeroing it changes what every later call passes to native code.
 * Most asynchronous operations take a requestID that is handed through unchanged, and
 * IRtmServiceEventHandler declares matching result callbacks that also carry a requestID.
 */
package org.ar.rtm.jni;

public class IRtmService {
  /**
   * Address of the native service object; 0 means no object, and every native call below passes it
   * as its first argument.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper owns the native object, which decides which branch delete() takes.
   */
  protected transient boolean swigCMemOwn;

  public IRtmService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package read the raw handle; a null wrapper maps to 0 instead of
   * throwing.
   */
  protected static long getCPtr(IRtmService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so the check and reset of the handle happen as one step for concurrent callers.
   * For an owning wrapper the first call clears ownership and throws
   * UnsupportedOperationException, leaving the handle set; a second call, now non-owning, just
   * zeroes it. A non-owning wrapper is zeroed on the first call, and once the handle is 0 nothing
   * happens.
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
   * Hands the handle to nativeRelease but leaves swigCPtr unchanged, so the wrapper still holds
   * the old address afterwards.
   */
  public void release() {
    ARRtmServiceJNI.nativeRelease(swigCPtr);
  }

  public int login(String token, String uid) {
      return ARRtmServiceJNI.nativeLogin(swigCPtr, uid, token);
  }

  public int logout() {
    return ARRtmServiceJNI.nativeLogout(swigCPtr);
  }

  /**
   * The IMessage is built with ownership false, so that wrapper does not own the native message; a
   * native result of 0 yields null.
   */
  public IMessage createMessage(String text) {
    long cPtr = ARRtmServiceJNI.nativeCreateMessageSWIG1(swigCPtr, text);
    return (cPtr == 0) ? null : new IMessage(cPtr, false);
  }

  /**
   * Sends with no options through the SWIG0 entry; the message travels as its native address from
   * IMessage.getCPtr.
   */
  public int sendMessageToPeer (String peerId, IMessage message) {
    return ARRtmServiceJNI.nativeSendMessageToPeerSWIG0(swigCPtr,
            peerId, org.ar.rtm.jni.IMessage.getCPtr(message));
  }

  /**
   * Unpacks the two flags of options into separate native arguments, so a null options throws
   * NullPointerException before any native call.
   */
  public int sendMessageToPeer (String peerId, IMessage message,
                                   ISendMessageOptions options) {
    return ARRtmServiceJNI.nativeSendMessageToPeerSWIG1(swigCPtr, peerId,
            org.ar.rtm.jni.IMessage.getCPtr(message), options.enableOfflineMessaging,
            options.enableHistoricalMessaging);
  }

  /**
   * Unlike createMessage, the channel wrapper is created with ownership true, and a 0 address
   * gives null. The event handler is passed as a Java object, not as a native address.
   */
  public IChannel createChannel(String channelId, IChannelEventHandler eventHandler) {
    long cPtr = ARRtmServiceJNI.nativeCreateChannel(swigCPtr, channelId, eventHandler);
    return (cPtr == 0) ? null : new IChannel(cPtr, true);
  }

  /**
   * peerCount is sent separately from the array; nothing on the Java side checks it against
   * peerIds.length, and the same holds for the subscribe and unsubscribe calls below.
   */
  public int queryPeersOnlineStatus(String[] peerIds, int peerCount,
                                    long requestID) {
    return ARRtmServiceJNI.nativeQueryPeersOnlineStatus(swigCPtr, peerIds,
            peerCount, requestID);
  }

  /**
   * The enum is sent as its integer swigValue(), so a null option throws NullPointerException
   * here.
   */
  public int queryPeersBySubscriptionOption(PEER_SUBSCRIPTION_OPTION option,
                                            long requestID){
    return ARRtmServiceJNI.nativeQueryPeersBySubscriptionOption(swigCPtr,
            option.swigValue(), requestID);
  }

  public int subscribePeersOnlineStatus(String[] peerIds, int peerCount,
                                        long requestID) {
    return ARRtmServiceJNI.nativeSubscribePeersOnlineStatus(swigCPtr, peerIds,
            peerCount, requestID);
  }

  public int unsubscribePeersOnlineStatus(String[] peerIds, int peerCount,
                                          long requestID) {
    return ARRtmServiceJNI.nativeUnsubscribePeersOnlineStatus(swigCPtr, peerIds,
            peerCount, requestID);
  }

  /**
   * Unlike the peer calls, no count argument is passed; the array alone carries its length.
   */
  public int getChannelMemberCount(String[] channelIds, long requestID) {
    return ARRtmServiceJNI.nativeGetChannelMemberCount(swigCPtr, channelIds,
            requestID);
  }

  public int setLocalUserAttributes(IRtmAttribute[] internalAttrArray, long requestID) {
    return ARRtmServiceJNI.nativeSetLocalUserAttributes(swigCPtr, internalAttrArray,
            requestID);
  }

  public int addOrUpdateLocalUserAttributes(IRtmAttribute[] internalAttrArray,
                                            long requestID) {
    return ARRtmServiceJNI.nativeAddOrUpdateLocalUserAttributes(swigCPtr, internalAttrArray,
            requestID);
  }

  public int deleteLocalUserAttributesByKeys(String[] attributeKeys,
                                             long requestID) {
    return ARRtmServiceJNI.nativeDeleteLocalUserAttributesByKeys(swigCPtr, attributeKeys,
            requestID);
  }

  public int clearLocalUserAttributes(long requestID) {
    return ARRtmServiceJNI.nativeClearLocalUserAttributes(swigCPtr, requestID);
  }

  public int getUserAttributes (String userId, long requestID) {
    return ARRtmServiceJNI.nativeGetUserAttributes(swigCPtr, userId, requestID);
  }

  public int getUserAttributesByKeys (String userId, String[] arrArray, long requestID) {
    return ARRtmServiceJNI.nativeGetUserAttributesByKeys(swigCPtr, userId, arrArray,
            requestID);
  }

  /**
   * The channel attribute writers pass channelId, the attributes or keys, and options unchanged;
   * none reads options on the Java side, so null is not rejected here.
   */
  public int setChannelAttributes (String channelId, IRtmChannelAttribute[] attr,
                                      IChannelAttributeOptions options,  long requestId) {
    return ARRtmServiceJNI.nativeSetChannelAttributes(swigCPtr, channelId, attr, options,
            requestId);
  }

  public int addOrUpdateChannelAttributes (String channelId, IRtmChannelAttribute[] attr,
                                           IChannelAttributeOptions options,
                                           long requestId) {
    return ARRtmServiceJNI.nativeAddOrUpdateChannelAttributes(swigCPtr, channelId, attr,
            options, requestId);
  }

  public int deleteChannelAttributesByKeys(String channelId, String[] attributeKeys,
                                           IChannelAttributeOptions options,
                                           long requestId) {
    return ARRtmServiceJNI.nativeDeleteChannelAttributesByKeys(swigCPtr, channelId,
            attributeKeys, options, requestId);
  }

  public int clearChannelAttributes(String channelId, IChannelAttributeOptions options,
                                    long requestId) {
    return ARRtmServiceJNI.nativeClearChannelAttributes(swigCPtr, channelId,
            options, requestId);
  }

  public int getChannelAttributes(String channelId, long requestId) {
    return ARRtmServiceJNI.nativeGetChannelAttributes(swigCPtr, channelId, requestId);
  }

  public int getChannelAttributesByKeys (String channelId, String[] attributeKey,
                                         long requestId) {
    return ARRtmServiceJNI.nativeGetChannelAttributesByKeys(swigCPtr, channelId,
            attributeKey, requestId);
  }

  /**
   * The call manager wrapper owns its native object (ownership true), and a 0 address gives null.
   */
  public IRtmCallManager getRtmCallManager(IRtmCallEventHandler rtmCallEventHandler) {
    long cPtr = ARRtmServiceJNI.nativeGetRtmCallManager(swigCPtr, rtmCallEventHandler);
    return (cPtr == 0) ? null : new IRtmCallManager(cPtr, true);
  }

  public int setParameters(String parameters) {
    return ARRtmServiceJNI.nativeSetParameters(swigCPtr, parameters);
  }

  public int setLogFile(String filePath) {
    return ARRtmServiceJNI.nativeSetLogFile(swigCPtr, filePath);
  }

  /**
   * These configuration setters pass their single value straight through and return the native int
   * result, with no range check on filter or fileSizeInKBytes.
   */
  public int setLogFilter(int filter) {
    return ARRtmServiceJNI.nativeSetLogFilter(swigCPtr, filter);
  }

  public int setLogFileSize(int fileSizeInKBytes) {
    return ARRtmServiceJNI.nativeSetLogFileSize(swigCPtr, fileSizeInKBytes);
  }
}
