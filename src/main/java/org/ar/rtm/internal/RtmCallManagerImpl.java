/*
 * Bridges one native call manager to Java callers. The native side reports invitation events to
 * the inner handler, which passes each one to whatever listener is current; the four actions cast
 * the public invitation type to its wrapper, call native, and turn the returned code into a
 * callback before returning. No state is shared apart from the listener field, which is written by
 * setEventListener and read by every event.
 */
package org.ar.rtm.internal;

import org.ar.rtm.ErrorInfo;
import org.ar.rtm.LocalInvitation;
import org.ar.rtm.RemoteInvitation;
import org.ar.rtm.ResultCallback;
import org.ar.rtm.RtmCallEventListener;
import org.ar.rtm.RtmCallManager;
import org.ar.rtm.RtmSdkContext;
import org.ar.rtm.jni.INVITATION_API_CALL_ERR_CODE;
import org.ar.rtm.jni.IRtmCallEventHandler;
import org.ar.rtm.jni.IRtmCallManager;
import org.ar.rtm.jni.IRtmService;

/**
 * Java side of the native call manager of one client. Invitation events go to the listener set
 * through setEventListener; the four actions answer at once with the native call's result.
 */
public class RtmCallManagerImpl extends RtmCallManager {
    /**
     * Obtained once in the constructor and never replaced, so all actions go through the manager
     * that was bound to this instance's event handler.
     */
    private final IRtmCallManager mCallManagerNative;
    /**
     * Volatile so a listener set on one thread is seen by the thread that delivers native events,
     * without taking a lock; null means events are dropped.
     */
    private volatile RtmCallEventListener mEventListener;

    /**
     * Registers a new event handler while obtaining the native manager, so events can arrive
     * before setEventListener is called; those find a null listener and are dropped.
     */
    RtmCallManagerImpl(IRtmService rtmServiceNative) {
        mCallManagerNative = rtmServiceNative.getRtmCallManager(new CallEventHandlerNative());
    }

    /**
     * Every override follows one pattern: read the listener once, skip if it is null, and pass the
     * wrapper and any code or response through unchanged.
     */
    private class CallEventHandlerNative extends IRtmCallEventHandler {

        @Override
        public void onLocalInvitationReceivedByPeer(LocalInvitationWrapper localInvitation) {
            // Reading the field once into a local means a listener cleared on another thread
            // between the check and the call cannot cause a NullPointerException.
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onLocalInvitationReceivedByPeer(localInvitation);
            }
        }

        @Override
        public void onLocalInvitationCanceled(LocalInvitationWrapper localInvitation) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onLocalInvitationCanceled(localInvitation);
            }
        }

        @Override
        public void onLocalInvitationFailure(LocalInvitationWrapper localInvitation, int errorCode) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onLocalInvitationFailure(localInvitation, errorCode);
            }
        }

        @Override
        public void onLocalInvitationAccepted(LocalInvitationWrapper localInvitation, String response) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onLocalInvitationAccepted(localInvitation, response);
            }
        }

        @Override
        public void onLocalInvitationRefused(LocalInvitationWrapper localInvitation, String response) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onLocalInvitationRefused(localInvitation, response);
            }
        }

        @Override
        public void onRemoteInvitationRefused(RemoteInvitationWrapper remoteInvitation) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onRemoteInvitationRefused(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationAccepted(RemoteInvitationWrapper remoteInvitation) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onRemoteInvitationAccepted(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationReceived(RemoteInvitationWrapper remoteInvitation) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onRemoteInvitationReceived(remoteInvitation);
            }
        }

        @Override
        public void onRemoteInvitationFailure(RemoteInvitationWrapper remoteInvitation, int errorCode) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onRemoteInvitationFailure(remoteInvitation, errorCode);
            }
        }

        @Override
        public void onRemoteInvitationCanceled(RemoteInvitationWrapper remoteInvitation) {
            RtmCallEventListener listener = mEventListener;
            if (listener != null) {
                listener.onRemoteInvitationCanceled(remoteInvitation);
            }
        }
    }

    @Override
    public void setEventListener(RtmCallEventListener listener) {
        mEventListener = listener;
    }

    @Override
    public LocalInvitation createLocalInvitation(String calleeId) {
        // Returns the native manager's object as is, with no null check and no wrapping.
        return mCallManagerNative.createLocalCallInvitation(calleeId);
    }

    @Override
    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        // The cast requires a LocalInvitationWrapper; any other LocalInvitation implementation
        // throws ClassCastException before native is called.
        reply(mCallManagerNative.sendLocalInvitation((LocalInvitationWrapper) invitation), callback);
    }

    @Override
    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        reply(mCallManagerNative.cancelLocalInvitation((LocalInvitationWrapper) invitation), callback);
    }

    @Override
    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        // Same cast rule for remote invitations: only a RemoteInvitationWrapper gets through.
        reply(mCallManagerNative.acceptRemoteInvitation((RemoteInvitationWrapper) invitation), callback);
    }

    @Override
    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        reply(mCallManagerNative.refuseRemoteInvitation((RemoteInvitationWrapper) invitation), callback);
    }

    /**
     * Only INVITATION_API_CALL_ERR_OK is success; any other code fails with its enum name, which
     * is empty for a code the enum doesn't know.
     */
    private static void reply(int ret, ResultCallback<Void> callback) {
        // With no callback the native action has already run and its code is discarded.
        if (callback == null) {
            return;
        }
        // The raw code is compared with the OK constant's swig value, so success needs an exact
        // match.
        if (ret == INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_OK.swigValue()) {
            callback.onSuccess(null);
        } else {
            // For a returned code of 3, for example, onFailure gets an ErrorInfo with code 3 and
            // the matching constant's name from the enum.
            callback.onFailure(new ErrorInfo(ret, RtmSdkContext.swigValueToStringSafe(ret, INVITATION_API_CALL_ERR_CODE.class)));
        }
    }
}
