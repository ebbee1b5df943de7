/*
 * Connects a public channel object to a native channel created by the client's native service, and
 * translates calls and events between the two sides. Outgoing calls (join, leave, sendMessage,
 * getMembers) take mChannelLock and check that the native side is ready. They then call native
 * code while holding mChannelCallbackLock, and store the callback only when the native call
 * returns its OK code; any other outcome fails the callback at once. The inner event handler takes
 * the stored callback under mChannelCallbackLock, clears it, and runs it outside the lock, while
 * the remaining events go to the listener. attach must come before any call, and detach or release
 * drops the native channel, so later calls fail.
 */
package org.ar.rtm.internal;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

import org.ar.rtm.ErrorInfo;
import org.ar.rtm.ResultCallback;
import org.ar.rtm.RtmChannel;
import org.ar.rtm.RtmChannelAttribute;
import org.ar.rtm.RtmChannelListener;
import org.ar.rtm.RtmChannelMember;
import org.ar.rtm.RtmMessage;
import org.ar.rtm.RtmSdkContext;
import org.ar.rtm.SendMessageOptions;
import org.ar.rtm.jni.CHANNEL_MESSAGE_ERR_CODE;
import org.ar.rtm.jni.GET_MEMBERS_ERR;
import org.ar.rtm.jni.IChannel;
import org.ar.rtm.jni.IChannelEventHandler;
import org.ar.rtm.jni.IChannelMember;
import org.ar.rtm.jni.IFileMessage;
import org.ar.rtm.jni.IImageMessage;
import org.ar.rtm.jni.IMessage;
import org.ar.rtm.jni.IRtmChannelAttribute;
import org.ar.rtm.jni.ISendMessageOptions;
import org.ar.rtm.jni.JOIN_CHANNEL_ERR;
import org.ar.rtm.jni.LEAVE_CHANNEL_ERR;
import org.ar.rtm.jni.MESSAGE_TYPE;

public class RtmChannelImpl extends RtmChannel {
    private String mChannelId;
    private IChannel mChannelNative;
    private long fChannelNativeHandle;
    private ChannelEventHandlerNative mChannelListenerNative;
    private RtmClientImpl mRtmClient;
    /**
     * Used only as a monitor. Code that needs both locks takes this one first and
     * mChannelCallbackLock second.
     */
    private final byte[] mChannelLock = new byte[0];
    private final byte[] mChannelCallbackLock = new byte[0];
    private RtmChannelListener mChannelListener;
    /**
     * Only one join can be pending: a second successful join replaces this reference, and the
     * earlier callback is never run.
     */
    private ResultCallback<Void> mJoinChannelCallback;
    private ResultCallback<Void> mLeaveChannelCallback;
    /**
     * Keyed by native message id. At most 500 callbacks are held; when a 501st is added, LruCache
     * evicts the least recently used one, and that callback never fires.
     */
    private final LruCache<Long, ResultCallback<Void>> mSendChannelMessageCallbacks = new LruCache<>(500);
    private ResultCallback<List<RtmChannelMember>> mGetMembersCallback;
    private boolean mIsReleased = false;

    public RtmChannelImpl(String channelId, RtmChannelListener listener) {
        mChannelId = channelId;
        mChannelListener = listener;
    }

    /**
     * Creates the event handler before the native channel, because the native channel needs the
     * handler to deliver events. Returns false when the native service gives back no channel, and
     * the channel then stays not ready.
     */
    boolean attach(RtmClientImpl rtmClient) {
        synchronized (mChannelLock) {
            mRtmClient = rtmClient;
            mChannelListenerNative = new ChannelEventHandlerNative();
            mChannelNative = rtmClient.mRtmServiceNative.createChannel(mChannelId, mChannelListenerNative);
            return mChannelNative != null;
        }
    }

    void detach() {
        synchronized (mChannelLock) {
            if (mChannelNative != null) {
                // The native object is released before the reference is dropped, so isNativeReady
                // turns false and later calls take their failure path.
                mChannelNative.release();
                mChannelNative = null;
            }
            if (mChannelListenerNative != null) {
                mChannelListenerNative = null;
            }
            mRtmClient = null;
        }
    }

    /**
     * Locked wrapper for callers outside this class. Internal callers already hold mChannelLock
     * and call isNativeReady directly.
     */
    boolean isChannelNativeReady() {
        synchronized (mChannelLock) {
            return isNativeReady();
        }
   }

    /**
     * Readiness needs all three: the native channel, the client and the client's native service.
     * Callers must hold mChannelLock.
     */
    private boolean isNativeReady() {
        return mChannelNative != null && mRtmClient != null && mRtmClient.mRtmServiceNative != null;
    }

    private class ChannelEventHandlerNative extends IChannelEventHandler {

        @Override
        public void onJoinSuccess() {
            // Takes and clears the pending callback under the lock, so a join callback runs at
            // most once, and it is invoked after the lock is released.
            ResultCallback<Void> callback = null;
            synchronized (mChannelCallbackLock) {
                if (mJoinChannelCallback != null) {
                    callback = mJoinChannelCallback;
                    mJoinChannelCallback = null;
                }
            }

            if (callback != null) {
                callback.onSuccess(null);
            }
        }

        @Override
        public void onJoinFailure(int errorCode) {
            // A code with no enum entry is ignored, and the pending join callback stays in place
            // for a later event.
            if (JOIN_CHANNEL_ERR.swigToEnum(errorCode) == null) {
                return;
            }

            ResultCallback<Void> callback = null;
            synchronized (mChannelCallbackLock) {
                if (mJoinChannelCallback != null) {
                    callback = mJoinChannelCallback;
                    mJoinChannelCallback = null;
                }
            }

            if (callback != null) {
                callback.onFailure(new ErrorInfo(JOIN_CHANNEL_ERR.swigToEnum(errorCode).swigValue(),
                        JOIN_CHANNEL_ERR.swigToEnum(errorCode).toString()));
            }
        }

        @Override
        public void onLeave(int errorCode) {
            ResultCallback<Void> callback = null;
            synchronized (mChannelCallbackLock) {
                if (mLeaveChannelCallback != null) {
                    callback = mLeaveChannelCallback;
                    mLeaveChannelCallback = null;
                }
            }
            if (callback != null) {
                // Only the OK leave code counts as success; any other code becomes an ErrorInfo
                // carrying that code's value and name.
                if (errorCode == LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_OK.swigValue()) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(new ErrorInfo(LEAVE_CHANNEL_ERR.swigToEnum(errorCode).swigValue(),
                            LEAVE_CHANNEL_ERR.swigToEnum(errorCode).toString()));
                }
            }
        }

        @Override
        public void onMessageReceived(String userId, IMessage message) {
            if (message == null) {
                return;
            }

            // Messages are dropped when there is no listener or the native type is undefined. The
            // sender is passed on as a member built from the two id strings.
            if (mChannelListener == null ||  message.getMessageType() == MESSAGE_TYPE.MESSAGE_TYPE_UNDEFINED) {
                return;
            }

            RtmMessage rtmMessage = RtmMessageImpl.fromNative(message);

            RtmChannelMember channelMember = new RtmChannelMemberImpl(userId, mChannelId);
            mChannelListener.onMessageReceived(rtmMessage, channelMember);
        }

        @Override
        public void onImageMessageReceived(String userId, IImageMessage message) {

        }

        @Override
        public void onFileMessageReceived(String userId, IFileMessage message) {

        }

        @Override
        public void onSendMessageResult(long messageId, int state) {
            // An unknown state is ignored, and the matching callback stays in the cache until it
            // is evicted.
            if (CHANNEL_MESSAGE_ERR_CODE.swigToEnum(state) == null) {
                return;
            }
            ResultCallback<Void> callback;
            synchronized (mChannelCallbackLock) {
                // remove both fetches and deletes the entry, so each send callback fires at most
                // once. It finds nothing if no callback was given or the entry was evicted.
                callback = mSendChannelMessageCallbacks.remove(messageId);
            }
            if (callback != null) {
                if (CHANNEL_MESSAGE_ERR_CODE.swigToEnum(state) == CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_OK) {
                    callback.onSuccess(null);
                }  else {
                    callback.onFailure(new ErrorInfo(CHANNEL_MESSAGE_ERR_CODE.swigToEnum(state).swigValue(),
                            CHANNEL_MESSAGE_ERR_CODE.swigToEnum(state).toString()));
                }
            }
        }

        @Override
        public void onMemberJoined(String userId) {
            if (mChannelListener != null) {
                RtmChannelMemberImpl channelMember = new RtmChannelMemberImpl(userId,mChannelId);
                mChannelListener.onMemberJoined(channelMember);
            }
        }

        @Override
        public void onMemberLeft(String userId) {
            if (mChannelListener != null) {
                RtmChannelMemberImpl channelMember = new RtmChannelMemberImpl(userId,mChannelId);
                mChannelListener.onMemberLeft(channelMember);
            }
        }

        @Override
        public void onGetMembers(IChannelMember[] members, int errorCode) {
            if (GET_MEMBERS_ERR.swigToEnum(errorCode) == null) {
                return;
            }

            ResultCallback<List<RtmChannelMember>> callback = null;
            synchronized (mChannelCallbackLock) {
                if (mGetMembersCallback != null) {
                    callback = mGetMembersCallback;
                    mGetMembersCallback = null;
                }
            }

            if (callback != null) {
                if (GET_MEMBERS_ERR.swigToEnum(errorCode) != GET_MEMBERS_ERR.GET_MEMBERS_ERR_OK) {
                    callback.onFailure(new ErrorInfo(GET_MEMBERS_ERR.swigToEnum(errorCode).swigValue(),
                            GET_MEMBERS_ERR.swigToEnum(errorCode).toString()));
                } else {
                    // A success code with no array is still reported as a failure.
                    if (members == null) {
                        callback.onFailure(new ErrorInfo(GET_MEMBERS_ERR.GET_MEMBERS_ERR_FAILURE.swigValue()));
                        return;
                    }

                    ArrayList<RtmChannelMember> rtmChannelMembers = new ArrayList<>();
                    int i;
                    // Each native member is copied into a Java object holding only its ids and
                    // then released, so the returned list does not depend on the native objects.
                    for (i = 0; i < members.length; ++i) {
                        rtmChannelMembers.add(new RtmChannelMemberImpl(members[i]));
                        members[i].release();
                    }
                    callback.onSuccess(rtmChannelMembers);
                }
            }
        }

        @Override
        public void onAttributesUpdated(IRtmChannelAttribute[] attributes) {
            // A null array means the listener is not called; an empty array gives the listener an
            // empty list.
            if (attributes != null && mChannelListener != null) {
                ArrayList<RtmChannelAttribute> rtmChannelAttribute = new ArrayList<>();
                if (attributes.length > 0) {
                    for (int i = 0; i < attributes.length; ++i) {
                        IRtmChannelAttribute attribute = attributes[i];
                        rtmChannelAttribute.add(new RtmChannelAttribute(attribute.getKey(), attribute.getValue(), attribute.getLastUpdateUserId(), attribute.getLastUpdateTs()));
                    }
                }
                mChannelListener.onAttributesUpdated(rtmChannelAttribute);
            }
        }

        @Override
        public void onMemberCountUpdated(int memberCount) {
            if (mChannelListener != null) {
                mChannelListener.onMemberCountUpdated(memberCount);
            }
        }
    }

    @Override
    public void join(ResultCallback<Void> resultCallback) {
        // replyErr stays null when the native side is not ready. swigValueToEnumSafe is given the
        // enum class, and on that reading it can also yield null for an unmapped code; either way
        // the code below maps null to REJECTED. Example: join before attach leaves isNativeReady
        // false, so the callback receives REJECTED.
        JOIN_CHANNEL_ERR replyErr = null;
        synchronized (mChannelLock) {
            if (isNativeReady()) {
                synchronized (mChannelCallbackLock) {
                    // The native call and the callback registration both happen inside
                    // mChannelCallbackLock. A join event handled on another thread must take that
                    // lock, so it waits until the callback is stored.
                    int retJoin = mChannelNative.join();
                    replyErr = RtmSdkContext.swigValueToEnumSafe(retJoin, JOIN_CHANNEL_ERR.class);
                    if (replyErr == JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_OK) {
                        mJoinChannelCallback = resultCallback;
                    }
                }
            }
        }
        // The failure is reported after both locks are released, so user code never runs while
        // this object's locks are held.
        if (replyErr != JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_OK && resultCallback != null) {
            if (replyErr == null) replyErr = JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_REJECTED;
            resultCallback.onFailure(new ErrorInfo(replyErr.swigValue(), replyErr.toString()));
        }
    }

    @Override
    public void leave(ResultCallback<Void> resultCallback) {
        // Same flow as join: the callback is kept only on the OK code, and a null result is
        // reported as REJECTED.
        LEAVE_CHANNEL_ERR replyErr = null;
        synchronized (mChannelLock) {
            if (isNativeReady()) {
                synchronized (mChannelCallbackLock) {
                    int retLeave = mChannelNative.leave();
                    replyErr = RtmSdkContext.swigValueToEnumSafe(retLeave,
                            LEAVE_CHANNEL_ERR.class);
                    if (replyErr == LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_OK) {
                        mLeaveChannelCallback = resultCallback;
                    }
                }
            }
        }
        if (replyErr != LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_OK && resultCallback != null) {
            if (replyErr == null) replyErr = LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_REJECTED;
            resultCallback.onFailure(new ErrorInfo(replyErr.swigValue(), replyErr.toString()));
        }
    }

    @Override
    public void sendMessage(RtmMessage text, ResultCallback<Void> callback) {
        // A null options argument makes the three-argument overload call the native send without
        // options.
        sendMessage(text, null, callback);
    }

    @Override
    public void sendMessage(RtmMessage message , SendMessageOptions options, ResultCallback<Void> callback) {
        CHANNEL_MESSAGE_ERR_CODE replyErr = null;
        synchronized (mChannelLock) {
            // A null message or a channel that is not ready skips all native work and leaves
            // replyErr null.
            if (isNativeReady() && message != null) {
                IMessage im = null;
                // only text messages get a native message; anything else ends up as a failure
                if (message.getMessageType() == MESSAGE_TYPE.MESSAGE_TYPE_TEXT.swigValue()) {
                     im = mRtmClient.mRtmServiceNative.createMessage(message.getText());
                }if (im != null) {
                    im.setText(message.getText());
                    synchronized (mChannelCallbackLock) {
                        int ret;
                        if (options == null) {
                            ret = mChannelNative.sendMessage(im);
                        } else {
                            // The first native option is always false; only the
                            // historical-messaging flag comes from the caller.
                            ISendMessageOptions optionsInternal = new ISendMessageOptions(false, options.enableHistoricalMessaging);
                            ret = mChannelNative.sendMessage(im, optionsInternal);
                        }
                        replyErr = RtmSdkContext.swigValueToEnumSafe(ret,
                                CHANNEL_MESSAGE_ERR_CODE.class);
                        if (replyErr == CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_OK && callback != null) {
                            // The callback is stored under the native message id before the native
                            // message is released below. A null callback stores nothing, so the
                            // result event finds no entry.
                            mSendChannelMessageCallbacks.put(im.getMessageId(), callback);
                        }
                    }
                    // The native message is released whether or not the send was accepted; by this
                    // point its id has already been read.
                    im.release();
                }
            }
        }
        if (replyErr != CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_OK && callback != null) {
            // A null reply covers every case that never reached an accepted send: not ready, null
            // message, non-text type and an unmapped code. All of them are reported as FAILURE.
            if (replyErr == null) replyErr = CHANNEL_MESSAGE_ERR_CODE.CHANNEL_MESSAGE_ERR_FAILURE;
            callback.onFailure(new ErrorInfo(replyErr.swigValue(), replyErr.toString()));
        }
    }

    @Override
    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        // Without a callback there is nowhere to deliver members, so the native request is never
        // made.
        if (callback == null) {
            return;
        }

        GET_MEMBERS_ERR replyErr = null;

        synchronized (mChannelLock) {
            if (isNativeReady()) {
                synchronized (mChannelCallbackLock) {
                    int retGetMembers = mChannelNative.getMembers();
                    replyErr = RtmSdkContext.swigValueToEnumSafe(retGetMembers, GET_MEMBERS_ERR
                            .class);
                    if (replyErr == GET_MEMBERS_ERR.GET_MEMBERS_ERR_OK) {
                        mGetMembersCallback = callback;
                    }
                }
            }
        }
        if (replyErr != GET_MEMBERS_ERR.GET_MEMBERS_ERR_OK) {
            // Unlike join and leave, the fallback for a null reply here is FAILURE, not REJECTED.
            if (replyErr == null) replyErr = GET_MEMBERS_ERR.GET_MEMBERS_ERR_FAILURE;
            callback.onFailure(new ErrorInfo(replyErr.swigValue(), replyErr.toString()));
        }
    }

    @Override
    public String getId() {
        return mChannelId;
    }

    @Override
    public void release() {
        // The flag makes later calls do nothing, so detach runs once per instance.
        if (!mIsReleased) {
            detach();
            mIsReleased = true;
        }
    }
}
