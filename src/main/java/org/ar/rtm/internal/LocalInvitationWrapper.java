package org.ar.rtm.internal;

import org.ar.rtm.LocalInvitation;
import org.ar.rtm.jni.ARRtmServiceJNI;

/**
 * Java side of a native local call invitation. Native code reads mNativeHandle from the wrapper
 * that IRtmCallManager hands it.
 */
public class LocalInvitationWrapper implements LocalInvitation {
    /**
     * Every accessor goes straight to the native object; nothing is cached here, so reads reflect
     * the native state.
     */
    private final long mNativeHandle;

    /**
     * The handle is fixed for the wrapper's life.
     */
    public LocalInvitationWrapper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * A local invitation's native side has a single id getter, which holds the callee's id.
     */
    @Override
    public String getCalleeId() {
        return ARRtmServiceJNI.nativeLocalCallInvitationGetCallerId(mNativeHandle);
    }

    @Override
    public void setContent(String content) {
        ARRtmServiceJNI.nativeLocalCallInvitationSetContent(mNativeHandle, content);
    }

    @Override
    public String getContent() {
        return ARRtmServiceJNI.nativeLocalCallInvitationGetContent(mNativeHandle);
    }

    @Override
    public void setChannelId(String channelId) {
        ARRtmServiceJNI.nativeLocalCallInvitationSetChannelId(mNativeHandle, channelId);
    }

    @Override
    public String getChannelId() {
        return ARRtmServiceJNI.nativeLocalCallInvitationGetChannelId(mNativeHandle);
    }

    /**
     * Response and state have no setter on this side; only native code changes them.
     */
    @Override
    public String getResponse() {
        return ARRtmServiceJNI.nativeLocalCallInvitationGetResponse(mNativeHandle);
    }

    @Override
    public int getState() {
        return ARRtmServiceJNI.nativeLocalCallInvitationGetState(mNativeHandle);
    }
}
