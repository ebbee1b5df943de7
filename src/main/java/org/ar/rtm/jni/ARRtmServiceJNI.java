/*
 * Binds Java to the native "ar-rtm-sdk" library, which is loaded when the class initializes; every
 * method is a static native call. Native objects travel as long handles. The service handle from
 * nativeCreateService is the nativeId for login, peer messaging, channel and call-manager
 * creation, queries, attributes and log settings. Messages, channels, channel members, the call
 * manager and invitations each have their own handle and their own release call. Most calls return
 * an int, and the query and attribute calls also carry a caller-supplied request id.
 */
package org.ar.rtm.jni;

import org.ar.rtm.RtmSdkContext;
import org.ar.rtm.internal.LocalInvitationWrapper;
import org.ar.rtm.internal.RemoteInvitationWrapper;

public class ARRtmServiceJNI {
  static {
    // Runs once when the class is initialized, so the library is in place before any native method
    // below can be called; if it can't be loaded, initialization fails and no method of this class
    // can be used.
    System.loadLibrary("ar-rtm-sdk");
  }

  /**
   * Creates the native service for appId and returns its handle, or 0 when it can't be created.
   * The context gives native code its directories and device, and every event of the service goes
   * to eventHandler.
   */
  public final static native long nativeCreateService(RtmSdkContext context, String appId, IRtmServiceEventHandler eventHandler);
  /**
   * Takes the service handle that nativeCreateService returned; message, channel, call-manager and
   * invitation handles have release calls of their own below.
   */
  public final static native void nativeRelease(long nativeId);
  public final static native int nativeLogin(long nativeId, String userId, String json);
  public final static native int nativeLogout(long nativeId);
  /**
   * Creates a message holding text under the given service and returns a message handle; the
   * getters, nativeSetText and the send calls take that handle, and nativeMessageRelease frees it.
   */
  public final static native long nativeCreateMessageSWIG1(long nativeId, String text);
  public final static native void nativeMessageRelease(long messageId);
  public final static native long nativeMessageGetId(long messageId);
  public final static native int nativeMessageGetType(long messageId);
  public final static native String nativeMessageGetText(long messageId);
  /**
   * These four take the same message handle as the calls above; the raw data comes back as a Java
   * byte array, and its length has a separate call.
   */
  public final static native boolean nativeIsOfflineMessage(long jmessageId);
  public final static native long nativeGetServerReceivedTs(long jmessageId);
  public final static native int nativeGetRawMessageLength(long jmessageId);
  public final static native byte[] nativeGetRawMessageData(long jmessageId);
  public final static native void nativeSetText(long messageId, String text);
  /**
   * Sends an existing message handle to peerId; the SWIG1 variant below adds the offline and
   * historical messaging flags, which this one does not pass.
   */
  public final static native int nativeSendMessageToPeerSWIG0(long nativeId, String peerId, long messageId);
  public final static native int nativeSendMessageToPeerSWIG1(long nativeId, String peerId, long messageId, boolean enableOfflineMessage, boolean enableHistoricalMessaging);
  /**
   * Returns a channel handle that the join, leave, send, id, member and release calls below take;
   * eventHandler is handed to native code along with it.
   */
  public final static native long nativeCreateChannel(long nativeId, String channelId, IChannelEventHandler eventHandler);
  public final static native int nativeChannelJoin(long channelId);
  public final static native int nativeChannelLeave(long channelId);
  public final static native int nativeChannelSendMessageSWIG0(long channelId, long messageId);
  public final static native int nativeChannelSendMessageSWIG1(long channelId, long messageId, boolean enableOfflineMessage, boolean enableHistoricalMessaging);
  public final static native String nativeGetChannelId(long channelId);
  public final static native int nativeGetChannelMembers(long channelId);
  public final static native void nativeChannelRelease(long channelId);
  /**
   * These three take a channel-member handle, which is a separate kind of handle from the channel
   * handle above.
   */
  public final static native String nativeChannelMemberGetUserId(long channelMemberId);
  public final static native String nativeChannelMemberGetChannelId(long channelMemberId);
  public final static native void nativeChannelMemberRelease(long channelMemberId);
  /**
   * Gets a call-manager handle from the service handle and registers handler with it; invitations
   * are created from that handle, and sent, accepted, refused or cancelled through it.
   */
  public final static native long nativeGetRtmCallManager(long nativeId, IRtmCallEventHandler handler);
  public final static native long nativeCreateLocalCallInvitation(long callManagerId, String remoteUserId);
  public final static native void nativeCallManagerRelease(long callManagerId);
  /**
   * Unlike most calls here, these four take wrapper objects instead of invitation handles.
   */
  public final static native int nativeSendLocalInvitation(long callManagerId, LocalInvitationWrapper localInvitationWrapper);
  public final static native int nativeAcceptRemoteInvitation(long callManagerId, RemoteInvitationWrapper remoteInvitation);
  public final static native int nativeRefuseRemoteInvitation(long callManagerId, RemoteInvitationWrapper remoteInvitation);
  public final static native int nativeCancelLocalInvitation(long callManagerId, LocalInvitationWrapper localInvitationWrapper);
  /**
   * The remote-invitation calls take an invitation handle and allow setting only the response,
   * while the local invitation below allows setting its channel id and content.
   */
  public final static native String nativeRemoteCallInvitationGetCallerId(long invitationId);
  public final static native String nativeRemoteCallInvitationGetContent(long invitationId);
  public final static native void nativeRemoteCallInvitationSetResponse(long invitationId, String response);
  public final static native String nativeRemoteCallInvitationGetResponse(long invitationId);
  public final static native String nativeRemoteCallInvitationGetChannelId(long invitationId);
  public final static native int nativeRemoteCallInvitationGetState(long invitationId);
  public final static native void nativeRemoteCallInvitationRelease(long invitationId);
  public final static native String nativeLocalCallInvitationGetCallerId(long invitationId);
  public final static native String nativeLocalCallInvitationGetContent(long invitationId);
  public final static native String nativeLocalCallInvitationGetResponse(long invitationId);
  public final static native String nativeLocalCallInvitationGetChannelId(long invitationId);
  public final static native void nativeLocalCallInvitationSetChannelId(long invitationId, String channelId);
  public final static native void nativeLocalCallInvitationSetContent(long invitationId, String content);
  public final static native int nativeLocalCallInvitationGetState(long invitationId);
  public final static native void nativeLocalCallInvitationRelease(long invitationId);
  /**
   * These three peer calls pass the array of peer ids and a count as separate arguments; nothing
   * here derives the count from the array, so callers supply both, along with a request id.
   */
  public final static native int nativeQueryPeersBySubscriptionOption(long nativeId,int jtypeOfPeersToQuery, long jrequestId);
  public final static native int nativeQueryPeersOnlineStatus(long nativeId ,String[] jpeerId, int jpeerCount, long jrequestId);
  public final static native int nativeSubscribePeersOnlineStatus(long nativeId, String[] jpeerId,int jpeerCount, long jrequestId);
  public final static native int nativeUnsubscribePeersOnlineStatus(long nativeId, String[] jpeerId,int jpeerCount, long jrequestId);
  /**
   * Unlike the peer calls, the array of channel ids is passed without a count.
   */
  public final static native int nativeGetChannelMemberCount(long nativeId,String[] jchannelIds, long jrequestId);
  /**
   * Local-user attribute calls: three writes take attribute or key arrays and clear takes none,
   * the two reads name a userId, and all six carry a request id.
   */
  public final static native int nativeSetLocalUserAttributes(long nativeId,IRtmAttribute[] jattrs, long jrequestId);
  public final static native int nativeAddOrUpdateLocalUserAttributes(long nativeId,IRtmAttribute[] jattrs, long jrequestId);
  public final static native int nativeDeleteLocalUserAttributesByKeys(long nativeId,String[] jkeys, long jrequestId);
  public final static native int nativeClearLocalUserAttributes(long nativeId,long jrequestId);
  public final static native int nativeGetUserAttributes(long nativeId,String juserId, long jrequestId);
  public final static native int nativeGetUserAttributesByKeys(long nativeId,String juserId, String[] jkeys, long jrequestId);
  /**
   * The four channel-attribute writes, down to the clear call, take an IChannelAttributeOptions
   * argument; the two reads below take none.
   */
  public final static native int nativeAddOrUpdateChannelAttributes(long nativeId, String jchannelId, IRtmChannelAttribute[] attributes, IChannelAttributeOptions options, long jrequestId);
  public final static native int nativeSetChannelAttributes(long nativeId, String jchannelId, IRtmChannelAttribute[] jattrs,IChannelAttributeOptions options, long jrequestId);
  public final static native int nativeDeleteChannelAttributesByKeys(long nativeId, String jchannelId, String[] jkeys, IChannelAttributeOptions options, long jrequestId);
  public final static native int nativeClearChannelAttributes(long nativeId, String jchannelId, IChannelAttributeOptions options, long jrequestId);
  public final static native int nativeGetChannelAttributes(long nativeId, String jchannelId, long jrequestId);
  public final static native int nativeGetChannelAttributesByKeys(long nativeId, String jchannelId, String[] jkeys, long jrequestId);
  public final static native int nativeSetParameters(long nativeId, String parameter);
  public final static native int nativeSetLogFile(long nativeId, String path);
  public final static native int nativeSetLogFilter(long nativeId, int filter);
  public final static native int nativeSetLogFileSize(long nativeId, int size);

  /**
   * Package-private instance field; none of the static methods above read it, since each takes its
   * handle as a parameter.
   */
  long nativeId;
}
