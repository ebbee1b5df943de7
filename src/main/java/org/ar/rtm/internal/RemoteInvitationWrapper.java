package org.ar.rtm.internal;

import org.ar.rtm.RemoteInvitation;
import org.ar.rtm.jni.ARRtmServiceJNI;

/**
 * Java side of a native remote call invitation. Native code creates it for each invitation it
 * receives, and reads mNativeHandle from the wrapper that IRtmCallManager hands it.
 */
public class RemoteInvitationWrapper implements RemoteInvitation {
    /**
     * Fixed for the wrapper's life. Every accessor goes straight to the native object, so nothing
     * is cached here.
     */
    private final long mNativeHandle;

    public RemoteInvitationWrapper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Override
    public String getCallerId() {
        return ARRtmServiceJNI.nativeRemoteCallInvitationGetCallerId(mNativeHandle);
    }

    @Override
    public String getContent() {
        return ARRtmServiceJNI.nativeRemoteCallInvitationGetContent(mNativeHandle);
    }

    @Override
    public String getChannelId() {
        return ARRtmServiceJNI.nativeRemoteCallInvitationGetChannelId(mNativeHandle);
    }

    /**
     * The response is the only value Java can write on a remote invitation; caller id, content,
     * channel id and state are read-only here.
     */
    @Override
    public void setResponse(String response) {
        ARRtmServiceJNI.nativeRemoteCallInvitationSetResponse(mNativeHandle, response);
    }

    @Override
    public String getResponse() {
        return ARRtmServiceJNI.nativeRemoteCallInvitationGetResponse(mNativeHandle);
    }

    @Override
    public int getState() {
        return ARRtmServiceJNI.nativeRemoteCallInvitationGetState(mNativeHandle);
    }
}
