/*
 * Wraps one native rtm service handle and turns its asynchronous events back into ResultCallback
 * calls. Each request checks the handle under mNativeLock, calls native while also holding
 * mCallbackLock, and then either stores its callback under a key the later event will carry (the
 * login or logout slot, a native message id, or a counter-issued request id) or fails the callback
 * at once. Event handlers take only mCallbackLock to remove the callback, then complete it outside
 * any lock. After release, login and the id-keyed requests fail with a not-initialized code, peer
 * messages fail with the FAILURE code, createChannel returns null, and the settings return 101.
 */
package org.ar.rtm.internal;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ar.rtm.ChannelAttributeOptions;
import org.ar.rtm.ErrorInfo;
import org.ar.rtm.ResultCallback;
import org.ar.rtm.RtmAttribute;
import org.ar.rtm.RtmCallManager;
import org.ar.rtm.RtmChannel;
import org.ar.rtm.RtmChannelAttribute;
import org.ar.rtm.RtmChannelListener;
import org.ar.rtm.RtmChannelMemberCount;
import org.ar.rtm.RtmClient;
import org.ar.rtm.RtmClientListener;
import org.ar.rtm.RtmMessage;
import org.ar.rtm.RtmSdkContext;
import org.ar.rtm.SendMessageOptions;
import org.ar.rtm.jni.ARRtmServiceJNI;
import org.ar.rtm.jni.ATTRIBUTE_OPERATION_ERR;
import org.ar.rtm.jni.GET_CHANNEL_MEMBER_COUNT_ERR;
import org.ar.rtm.jni.IChannelAttributeOptions;
import org.ar.rtm.jni.IMessage;
import org.ar.rtm.jni.IRtmAttribute;
import org.ar.rtm.jni.IRtmChannelAttribute;
import org.ar.rtm.jni.IRtmChannelMemberCount;
import org.ar.rtm.jni.IRtmService;
import org.ar.rtm.jni.IRtmServiceEventHandler;
import org.ar.rtm.jni.ISendMessageOptions;
import org.ar.rtm.jni.LOGIN_ERR_CODE;
import org.ar.rtm.jni.LOGOUT_ERR_CODE;
import org.ar.rtm.jni.MESSAGE_TYPE;
import org.ar.rtm.jni.PEER_MESSAGE_ERR_CODE;
import org.ar.rtm.jni.PEER_SUBSCRIPTION_OPTION;
import org.ar.rtm.jni.PEER_SUBSCRIPTION_STATUS_ERR;
import org.ar.rtm.jni.PeerOnlineStatus;
import org.ar.rtm.jni.QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR;
import org.ar.rtm.jni.QUERY_PEERS_ONLINE_STATUS_ERR;

/**
 * Java side of the native service. It forwards the service's events to the client listener and to
 * the callbacks of pending requests. As in RtmChannelImpl, a refused request fails at once, and an
 * accepted one keeps its callback until the matching native event arrives.
 */
public class RtmClientImpl extends RtmClient {
    /**
     * The code every request enum gives NOT_INITIALIZED, used once the client is released.
     */
    private static final int ERR_NOT_INITIALIZED = 101;
    /**
     * Raw native success code; request, logout and complete compare native results against it
     * directly, without mapping them to an enum.
     */
    private static final int ERR_OK = 0;

    /**
     * Read by RtmChannelImpl; null once the client is released.
     */
    IRtmService mRtmServiceNative;
    /**
     * Built before the native service because nativeCreateService needs it; the field keeps a
     * strong reference to it for the client's whole life.
     */
    private final RtmServiceEventHandlerNative mRtmServiceEventHandlerNative;
    /**
     * May be null; every event that reaches it checks for null first.
     */
    private final RtmClientListener mRtmClientListener;
    /**
     * Created lazily by getRtmCallManager under mNativeLock and then reused.
     */
    private RtmCallManagerImpl mRtmCallManager;
    /**
     * Guards the native service. When both locks are held, this one is always taken first.
     */
    private final byte[] mNativeLock = new byte[0];
    /**
     * Guards the pending callbacks. Native events take this lock alone.
     */
    private final byte[] mCallbackLock = new byte[0];
    /**
     * One slot only: a second accepted login overwrites it, so the next login event completes the
     * latest callback.
     */
    private ResultCallback<Void> mLoginCallback;
    /**
     * Same one-slot rule as the login callback, filled by an accepted logout.
     */
    private ResultCallback<Void> mLogoutCallback;
    /**
     * Pending peer-message callbacks keyed by native message id, bounded like the channel's.
     */
    private final LruCache<Long, ResultCallback<Void>> mSendPeerMessageCallbacks = new LruCache<>(500);
    /**
     * Pending callbacks of the requests that carry a request id, keyed by that id.
     */
    private final Map<Long, ResultCallback<?>> mRequestCallbacks = new HashMap<>();
    /**
     * Advanced only while both locks are held, so each request on this client gets a distinct id;
     * the first id issued is 1.
     */
    private long mLastRequestId = 0;

    /**
     * Everything the native service needs comes from the Android Context through the anonymous
     * RtmSdkContext, whose getters query the Context each time native calls them.
     */
    public RtmClientImpl(final Context context, String appId, RtmClientListener listener) throws Exception {
        mRtmClientListener = listener;
        mRtmServiceEventHandlerNative = new RtmServiceEventHandlerNative();
        RtmSdkContext sdkContext = new RtmSdkContext() {
            @Override
            public String getConfigDir() {
                return context.getFilesDir().getAbsolutePath();
            }

            @Override
            public String getDataDir() {
                return context.getApplicationInfo().dataDir;
            }

            @Override
            public String getPluginDir() {
                return context.getApplicationInfo().nativeLibraryDir;
            }

            @Override
            public String getDeviceId() {
                // The secure-settings ANDROID_ID value is reported as the device id.
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            @Override
            public String getDeviceInfo() {
                // The manufacturer and the model, separated by a single space.
                return Build.MANUFACTURER + " " + Build.MODEL;
            }

            @Override
            public String getSystemInfo() {
                return "Android " + Build.VERSION.RELEASE;
            }
        };
        // The handler passed here receives every service event for this client, including the
        // results of all later requests.
        long handle = ARRtmServiceJNI.nativeCreateService(sdkContext, appId, mRtmServiceEventHandlerNative);
        // A zero handle means no native service exists, so the constructor throws instead of
        // returning a client that could not make any call.
        if (handle == 0) {
            throw new IllegalStateException("failed to create the native rtm service");
        }
        mRtmServiceNative = new IRtmService(handle, true);
    }

    /**
     * Runs each service event. Result events remove the matching pending callback under
     * mCallbackLock and complete it after the lock is released; listener events go straight to
     * mRtmClientListener.
     */
    private class RtmServiceEventHandlerNative extends IRtmServiceEventHandler {

        @Override
        public void onLoginSuccess() {
            ResultCallback<Void> callback;
            // Reading and clearing in one locked step means that if a success and a failure event
            // race, only the first finds the callback, so it is completed at most once.
            synchronized (mCallbackLock) {
                callback = mLoginCallback;
                mLoginCallback = null;
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        }

        @Override
        public void onLoginFailure(int errorCode) {
            ResultCallback<Void> callback;
            synchronized (mCallbackLock) {
                callback = mLoginCallback;
                mLoginCallback = null;
            }
            if (callback != null) {
                // The failure carries the native code together with the LOGIN_ERR_CODE constant's
                // name.
                callback.onFailure(new ErrorInfo(errorCode, LOGIN_ERR_CODE.swigToEnum(errorCode).toString()));
            }
        }

        @Override
        public void onLogout(int errorCode) {
            ResultCallback<Void> callback;
            synchronized (mCallbackLock) {
                callback = mLogoutCallback;
                mLogoutCallback = null;
            }
            // Completed with a null result; code 0 means success, and any other code fails with
            // its LOGOUT_ERR_CODE name.
            complete(callback, errorCode, LOGOUT_ERR_CODE.class, null);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Connection changes have no pending callback; state and reason go to the listener
            // unchanged.
            if (mRtmClientListener != null) {
                mRtmClientListener.onConnectionStateChanged(state, reason);
            }
        }

        @Override
        public void onSendMessageResult(long messageId, int errorCode) {
            ResultCallback<Void> callback;
            synchronized (mCallbackLock) {
                // An id with no entry in the cache, such as one sent with a null callback, yields
                // null, and complete then does nothing.
                callback = mSendPeerMessageCallbacks.remove(messageId);
            }
            complete(callback, errorCode, PEER_MESSAGE_ERR_CODE.class, null);
        }

        @Override
        public void onMessageReceivedFromPeer(String peerId, IMessage message) {
            // A null native message is dropped before the listener or the type is checked.
            if (message == null) {
                return;
            }

            // Undefined messages are dropped before any conversion, as channel messages are.
            if (mRtmClientListener == null || message.getMessageType() == MESSAGE_TYPE.MESSAGE_TYPE_UNDEFINED) {
                return;
            }

            // The native message is converted by RtmMessageImpl.fromNative before it reaches the
            // listener.
            mRtmClientListener.onMessageReceived(RtmMessageImpl.fromNative(message), peerId);
        }

        @Override
        public void onTokenExpired() {
            if (mRtmClientListener != null) {
                mRtmClientListener.onTokenExpired();
            }
        }

        @Override
        public void onQueryPeersBySubscriptionOptionResult(long requestID, String[] peers, int peerCount, int errorCode) {
            // Copies the first peerCount ids into a set, so repeated ids collapse; for peers a, b,
            // a with count 3 the result is a and b, and a null array gives an empty set.
            Set<String> peerIds = new HashSet<>();
            for (int i = 0; peers != null && i < peerCount; ++i) {
                peerIds.add(peers[i]);
            }
            completeRequest(requestID, errorCode, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR.class, peerIds);
        }

        @Override
        public void onSubscriptionRequestResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, PEER_SUBSCRIPTION_STATUS_ERR.class, null);
        }

        @Override
        public void onQueryPeersOnlineStatusResult(PeerOnlineStatus[] peerOnlineStatus, int peerCount, long requestID) {
            // Maps each peer id to its isOnline flag; if an id appears twice, the later entry
            // wins.
            Map<String, Boolean> peersOnline = new HashMap<>();
            for (int i = 0; peerOnlineStatus != null && i < peerCount; ++i) {
                peersOnline.put(peerOnlineStatus[i].peerId, peerOnlineStatus[i].isOnline);
            }
            // This event carries no error code, so ERR_OK is passed and a stored callback always
            // gets onSuccess with the map.
            completeRequest(requestID, ERR_OK, QUERY_PEERS_ONLINE_STATUS_ERR.class, peersOnline);
        }

        @Override
        public void onPeersOnlineStatusChanged(PeerOnlineStatus[] peerOnlineStatus, int peerCount) {
            // A null listener or a null array drops the event before any map is built.
            if (mRtmClientListener == null || peerOnlineStatus == null) {
                return;
            }
            Map<String, Integer> peersStatus = new HashMap<>();
            for (int i = 0; i < peerCount; ++i) {
                // Unlike the query result, this keeps the integer onlineState rather than a
                // boolean.
                peersStatus.put(peerOnlineStatus[i].peerId, peerOnlineStatus[i].onlineState);
            }
            mRtmClientListener.onPeersOnlineStatusChanged(peersStatus);
        }

        @Override
        public void onGetChannelMemberCountResult(IRtmChannelMemberCount[] memberCount, int maxStringLength, int errorCode, long requestID) {
            List<RtmChannelMemberCount> counts = new ArrayList<>();
            // The loop is bounded by the array's own length, and maxStringLength is not used.
            for (int i = 0; memberCount != null && i < memberCount.length; ++i) {
                // Each native entry becomes a channel id and count pair, in array order.
                counts.add(new RtmChannelMemberCount(memberCount[i].channelId, memberCount[i].count));
            }
            completeRequest(requestID, errorCode, GET_CHANNEL_MEMBER_COUNT_ERR.class, counts);
        }

        @Override
        public void onSetLocalUserAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onAddOrUpdateLocalUserAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onDeleteLocalUserAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onClearLocalUserAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onGetUserAttributesResult(IRtmAttribute[] userAttributes, String userId, long requestId, int attributesSize, int errorCode) {
            // Only the first attributesSize entries are copied; a null array gives an empty list.
            List<RtmAttribute> attributes = new ArrayList<>();
            for (int i = 0; userAttributes != null && i < attributesSize; ++i) {
                attributes.add(new RtmAttribute(userAttributes[i].key, userAttributes[i].value));
            }
            completeRequest(requestId, errorCode, ATTRIBUTE_OPERATION_ERR.class, attributes);
        }

        @Override
        public void onSetChannelAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onAddOrUpdateChannelAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onDeleteChannelAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onClearChannelAttributesResult(long requestID, int errorCode) {
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, null);
        }

        @Override
        public void onGetChannelAttributesResult(IRtmChannelAttribute[] attributes, int numberOfAttribute, int errorCode, long requestID) {
            List<RtmChannelAttribute> channelAttributes = new ArrayList<>();
            for (int i = 0; attributes != null && i < numberOfAttribute; ++i) {
                IRtmChannelAttribute attribute = attributes[i];
                // Key, value, last updating user id and last update timestamp are copied from each
                // native attribute.
                channelAttributes.add(new RtmChannelAttribute(attribute.getKey(), attribute.getValue(), attribute.getLastUpdateUserId(), attribute.getLastUpdateTs()));
            }
            completeRequest(requestID, errorCode, ATTRIBUTE_OPERATION_ERR.class, channelAttributes);
        }
    }

    /**
     * A native call that takes the request id its result will carry, and returns the native code.
     */
    private interface NativeRequest {
        /**
         * The lambda gets the live service and the id it must pass to native, so the later result
         * event can find the stored callback.
         */
        int call(IRtmService service, long requestId);
    }

    /**
     * Stores the callback under a fresh request id together with the native call. A refused call,
     * or any call after release, fails at once with the code and name from errorClass.
     */
    private void request(ResultCallback<?> callback, Class<?> errorClass, NativeRequest nativeRequest) {
        // Starting from the not-initialized code makes a released client fail the callback without
        // calling native.
        int ret = ERR_NOT_INITIALIZED;
        synchronized (mNativeLock) {
            if (mRtmServiceNative != null) {
                synchronized (mCallbackLock) {
                    // The id is taken before the native call because the lambda has to pass it on.
                    long requestId = ++mLastRequestId;
                    // Holding mCallbackLock across the call and the put means a result event
                    // raised on another thread waits until the callback is stored.
                    ret = nativeRequest.call(mRtmServiceNative, requestId);
                    // Only accepted calls with a callback are stored; a null callback leaves
                    // nothing for the event to find.
                    if (ret == ERR_OK && callback != null) {
                        mRequestCallbacks.put(requestId, callback);
                    }
                }
            }
        }
        // Failures are reported after both locks are released; complete does nothing for a null
        // callback.
        if (ret != ERR_OK) {
            complete(callback, ret, errorClass, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void completeRequest(long requestId, int errorCode, Class<?> errorClass, T result) {
        ResultCallback<T> callback;
        synchronized (mCallbackLock) {
            callback = (ResultCallback<T>) mRequestCallbacks.remove(requestId);
        }
        complete(callback, errorCode, errorClass, result);
    }

    /**
     * Only code 0, the OK of every enum here, is success; any other code fails with its name.
     */
    private static <T> void complete(ResultCallback<T> callback, int errorCode, Class<?> errorClass, T result) {
        if (callback == null) {
            return;
        }
        // For errorCode 5, for example, onFailure gets an ErrorInfo with code 5 and the name of
        // code 5 in errorClass.
        if (errorCode == ERR_OK) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(new ErrorInfo(errorCode, RtmSdkContext.swigValueToStringSafe(errorCode, errorClass)));
        }
    }

    @Override
    public void release() {
        // Holding mNativeLock means no request is inside a native call when the handle is
        // released; the null check turns a second release into a no-op.
        synchronized (mNativeLock) {
            if (mRtmServiceNative != null) {
                mRtmServiceNative.release();
                mRtmServiceNative = null;
            }
        }
    }

    @Override
    public void login(String token, String userId, ResultCallback<Void> callback) {
        // Starts at NOT_INITIALIZED, so a released client fails with that constant's value and
        // name.
        LOGIN_ERR_CODE replyErr = LOGIN_ERR_CODE.LOGIN_ERR_NOT_INITIALIZED;
        synchronized (mNativeLock) {
            if (mRtmServiceNative != null) {
                synchronized (mCallbackLock) {
                    // The native return code is mapped to LOGIN_ERR_CODE while both locks are
                    // held, so the success event waits until the callback is stored.
                    replyErr = LOGIN_ERR_CODE.swigToEnum(mRtmServiceNative.login(token, userId));
                    if (replyErr == LOGIN_ERR_CODE.LOGIN_ERR_OK) {
                        // Only an accepted login fills the slot; a refused one leaves the previous
                        // slot untouched.
                        mLoginCallback = callback;
                    }
                }
            }
        }
        // A refused or not-initialized login fails at once, outside the locks, with the enum's
        // value and name.
        if (replyErr != LOGIN_ERR_CODE.LOGIN_ERR_OK && callback != null) {
            callback.onFailure(new ErrorInfo(replyErr.swigValue(), replyErr.toString()));
        }
    }

    @Override
    public void logout(ResultCallback<Void> callback) {
        // Uses the raw int path like request does, with LOGOUT_ERR_CODE supplying the name on
        // failure.
        int ret = ERR_NOT_INITIALIZED;
        synchronized (mNativeLock) {
            if (mRtmServiceNative != null) {
                synchronized (mCallbackLock) {
                    ret = mRtmServiceNative.logout();
                    if (ret == ERR_OK) {
                        mLogoutCallback = callback;
                    }
                }
            }
        }
        if (ret != ERR_OK) {
            complete(callback, ret, LOGOUT_ERR_CODE.class, null);
        }
    }

    @Override
    public RtmMessage createMessage() {
        // Message creation does not touch the native service, so both overloads work after
        // release; this one starts with empty text.
        return new RtmMessageImpl("");
    }

    @Override
    public RtmMessage createMessage(String text) {
        return new RtmMessageImpl(text);
    }

    @Override
    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        // Null options selects the native overload without options below.
        sendMessageToPeer(peerId, message, null, callback);
    }

    @Override
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        PEER_MESSAGE_ERR_CODE replyErr = null;
        synchronized (mNativeLock) {
            // A null message, a message that isn't text or a released client leaves replyErr null,
            // reported as FAILURE below.
            IMessage im = null;
            // Only text messages are sent: the type is compared with the TEXT constant's swig
            // value.
            if (mRtmServiceNative != null && message != null && message.getMessageType() == MESSAGE_TYPE.MESSAGE_TYPE_TEXT.swigValue()) {
                im = mRtmServiceNative.createMessage(message.getText());
            }
            if (im != null) {
                im.setText(message.getText());
                // As in request, mCallbackLock spans the send and the put so a result event cannot
                // arrive before the callback is stored.
                synchronized (mCallbackLock) {
                    int ret;
                    if (options == null) {
                        ret = mRtmServiceNative.sendMessageToPeer(peerId, im);
                    } else {
                        // Only the offline and historical messaging flags are passed to native.
                        ret = mRtmServiceNative.sendMessageToPeer(peerId, im,
                                new ISendMessageOptions(options.enableOfflineMessaging, options.enableHistoricalMessaging));
                    }
                    // The native code is mapped to PEER_MESSAGE_ERR_CODE before it is compared
                    // with OK.
                    replyErr = PEER_MESSAGE_ERR_CODE.swigToEnum(ret);
                    if (replyErr == PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_OK && callback != null) {
                        // Keyed by the native message id read before im is released;
                        // onSendMessageResult removes the callback under this same id.
                        mSendPeerMessageCallbacks.put(im.getMessageId(), callback);
                    }
                }
                // The native message is released whatever the send returned; a stored callback
                // stays keyed by its id.
                im.release();
            }
        }
        if (replyErr != PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_OK && callback != null) {
            // A send that never reached native, for any of the reasons above, is reported as
            // FAILURE.
            if (replyErr == null) replyErr = PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_FAILURE;
            callback.onFailure(new ErrorInfo(replyErr.swigValue(), replyErr.toString()));
        }
    }

    /**
     * Returns null when the client is released or the native service refuses the channel, for
     * example for an id this client already uses.
     */
    @Override
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        synchronized (mNativeLock) {
            if (mRtmServiceNative == null) {
                return null;
            }
            // RtmChannelImpl.attach decides whether the channel is accepted, and a false result
            // makes this return null.
            RtmChannelImpl channel = new RtmChannelImpl(channelId, channelListener);
            return channel.attach(this) ? channel : null;
        }
    }

    @Override
    public RtmCallManager getRtmCallManager() {
        synchronized (mNativeLock) {
            // Built once, under mNativeLock; after release this returns the manager created
            // earlier, or null if none was.
            if (mRtmCallManager == null && mRtmServiceNative != null) {
                mRtmCallManager = new RtmCallManagerImpl(mRtmServiceNative);
            }
            return mRtmCallManager;
        }
    }

    @Override
    public void queryPeersBySubscriptionOption(Integer option, ResultCallback<Set<String>> callback) {
        // A null option skips conversion and leaves subscriptionOption null.
        final PEER_SUBSCRIPTION_OPTION subscriptionOption = option == null ? null
                : RtmSdkContext.swigValueToEnumSafe(option, PEER_SUBSCRIPTION_OPTION.class);
        // With no option the lambda returns the FAILURE constant's code instead of calling native,
        // and request handles it like any refused call; a request id is still used up.
        request(callback, QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR.class, (service, requestId) -> subscriptionOption == null
                ? QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR.QUERY_PEERS_BY_SUBSCRIPTION_OPTION_ERR_FAILURE.swigValue()
                : service.queryPeersBySubscriptionOption(subscriptionOption, requestId));
    }

    @Override
    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        // The set is copied to an array before any lock is taken; a null set throws
        // NullPointerException here.
        final String[] peers = peerIds.toArray(new String[0]);
        request(callback, QUERY_PEERS_ONLINE_STATUS_ERR.class, (service, requestId) -> service.queryPeersOnlineStatus(peers, peers.length, requestId));
    }

    @Override
    public void subscribePeersOnlineStatus(Set<String> peerIds, ResultCallback<Void> callback) {
        final String[] peers = peerIds.toArray(new String[0]);
        request(callback, PEER_SUBSCRIPTION_STATUS_ERR.class, (service, requestId) -> service.subscribePeersOnlineStatus(peers, peers.length, requestId));
    }

    @Override
    public void unsubscribePeersOnlineStatus(Set<String> peerIds, ResultCallback<Void> callback) {
        final String[] peers = peerIds.toArray(new String[0]);
        request(callback, PEER_SUBSCRIPTION_STATUS_ERR.class, (service, requestId) -> service.unsubscribePeersOnlineStatus(peers, peers.length, requestId));
    }

    @Override
    public void getChannelMemberCount(List<String> channelIds, ResultCallback<List<RtmChannelMemberCount>> callback) {
        final String[] channels = channelIds.toArray(new String[0]);
        // Unlike the peer queries, only the array is passed; native takes the count from it.
        request(callback, GET_CHANNEL_MEMBER_COUNT_ERR.class, (service, requestId) -> service.getChannelMemberCount(channels, requestId));
    }

    private static IRtmAttribute[] toNative(List<RtmAttribute> attributes) {
        // Keeps the list's order; an empty list gives an empty array.
        IRtmAttribute[] attrs = new IRtmAttribute[attributes.size()];
        for (int i = 0; i < attrs.length; ++i) {
            attrs[i] = new IRtmAttribute(attributes.get(i).getKey(), attributes.get(i).getValue());
        }
        return attrs;
    }

    private static IRtmChannelAttribute[] toNativeChannelAttributes(List<RtmChannelAttribute> attributes) {
        IRtmChannelAttribute[] attrs = new IRtmChannelAttribute[attributes.size()];
        for (int i = 0; i < attrs.length; ++i) {
            // Only key and value are passed, so the last-update fields of each RtmChannelAttribute
            // are not sent.
            attrs[i] = new IRtmChannelAttribute(attributes.get(i).getKey(), attributes.get(i).getValue());
        }
        return attrs;
    }

    private static IChannelAttributeOptions toNative(ChannelAttributeOptions options) {
        // Called inside the request lambdas while both locks are held, so options must not be null
        // or a NullPointerException is thrown there.
        return new IChannelAttributeOptions(options.getEnableNotificationToChannelMembers());
    }

    @Override
    public void setLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback) {
        final IRtmAttribute[] attrs = toNative(attributes);
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.setLocalUserAttributes(attrs, requestId));
    }

    @Override
    public void addOrUpdateLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback) {
        final IRtmAttribute[] attrs = toNative(attributes);
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.addOrUpdateLocalUserAttributes(attrs, requestId));
    }

    @Override
    public void deleteLocalUserAttributesByKeys(List<String> attributeKeys, ResultCallback<Void> callback) {
        final String[] keys = attributeKeys.toArray(new String[0]);
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.deleteLocalUserAttributesByKeys(keys, requestId));
    }

    @Override
    public void clearLocalUserAttributes(ResultCallback<Void> callback) {
        // The method reference fits NativeRequest because this native call takes only the request
        // id.
        request(callback, ATTRIBUTE_OPERATION_ERR.class, IRtmService::clearLocalUserAttributes);
    }

    @Override
    public void getUserAttributes(String userId, ResultCallback<List<RtmAttribute>> callback) {
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.getUserAttributes(userId, requestId));
    }

    @Override
    public void getUserAttributesByKeys(String userId, List<String> attributeKeys, ResultCallback<List<RtmAttribute>> callback) {
        final String[] keys = attributeKeys.toArray(new String[0]);
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.getUserAttributesByKeys(userId, keys, requestId));
    }

    @Override
    public void setChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        final IRtmChannelAttribute[] attrs = toNativeChannelAttributes(attributes);
        // The attributes are converted before the lock is taken, but the options are converted
        // inside the lambda while both locks are held.
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.setChannelAttributes(channelId, attrs, toNative(options), requestId));
    }

    @Override
    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        final IRtmChannelAttribute[] attrs = toNativeChannelAttributes(attributes);
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.addOrUpdateChannelAttributes(channelId, attrs, toNative(options), requestId));
    }

    @Override
    public void deleteChannelAttributesByKeys(String channelId, List<String> attributeKeys, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        final String[] keys = attributeKeys.toArray(new String[0]);
        // Keys go through the same array copy as the user-attribute deletions, and the options are
        // converted inside the lambda.
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.deleteChannelAttributesByKeys(channelId, keys, toNative(options), requestId));
    }

    @Override
    public void clearChannelAttributes(String channelId, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.clearChannelAttributes(channelId, toNative(options), requestId));
    }

    @Override
    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.getChannelAttributes(channelId, requestId));
    }

    @Override
    public void getChannelAttributesByKeys(String channelId, List<String> attributeKeys, ResultCallback<List<RtmChannelAttribute>> callback) {
        final String[] keys = attributeKeys.toArray(new String[0]);
        request(callback, ATTRIBUTE_OPERATION_ERR.class, (service, requestId) -> service.getChannelAttributesByKeys(channelId, keys, requestId));
    }

    /**
     * The four settings return the native code; a released client gives NOT_INITIALIZED.
     */
    @Override
    public int setParameters(String parameters) {
        // Each setting holds mNativeLock so it cannot run while release frees the handle.
        synchronized (mNativeLock) {
            return mRtmServiceNative == null ? ERR_NOT_INITIALIZED : mRtmServiceNative.setParameters(parameters);
        }
    }

    @Override
    public int setLogFile(String filePath) {
        synchronized (mNativeLock) {
            return mRtmServiceNative == null ? ERR_NOT_INITIALIZED : mRtmServiceNative.setLogFile(filePath);
        }
    }

    @Override
    public int setLogFilter(int filter) {
        synchronized (mNativeLock) {
            return mRtmServiceNative == null ? ERR_NOT_INITIALIZED : mRtmServiceNative.setLogFilter(filter);
        }
    }

    @Override
    public int setLogFileSize(int fileSize) {
        synchronized (mNativeLock) {
            return mRtmServiceNative == null ? ERR_NOT_INITIALIZED : mRtmServiceNative.setLogFileSize(fileSize);
        }
    }
}
