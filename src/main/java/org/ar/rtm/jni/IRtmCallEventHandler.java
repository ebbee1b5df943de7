package org.ar.rtm.jni;

import org.ar.rtm.internal.LocalInvitationWrapper;
import org.ar.rtm.internal.RemoteInvitationWrapper;

/**
 * Every callback is abstract. Invitations arrive as the internal wrapper types, not as
 * ILocalCallInvitation or IRemoteCallInvitation.
 */
public abstract class IRtmCallEventHandler {

    /**
     *
     * Callback: local invitation has been received by remote peer.
     *
     * @param localInvitation Local call invitation object.
     */
    public abstract void onLocalInvitationReceivedByPeer(LocalInvitationWrapper localInvitation);

    public abstract void onLocalInvitationCanceled(LocalInvitationWrapper localInvitation);

    /**
     * Only the two failure callbacks carry an error code.
     */
    public abstract void onLocalInvitationFailure(LocalInvitationWrapper localInvitation, int errorCode);

    /**
     * Acceptance and refusal both deliver the callee's response string.
     */
    public abstract void onLocalInvitationAccepted(LocalInvitationWrapper localInvitation, String response);

    public abstract void onLocalInvitationRefused(LocalInvitationWrapper localInvitation, String response);

    /**
     * @param remoteInvitation Remote call invitation object.
     */
    public abstract void onRemoteInvitationRefused(RemoteInvitationWrapper remoteInvitation);

    /**
     * @param remoteInvitation Remote call invitation object.
     */
    public abstract void onRemoteInvitationAccepted(RemoteInvitationWrapper remoteInvitation);

    /**
     * callee 수신 invitation delegate
     *
     * @param remoteInvitation Remote call invitation object.
     */
    public abstract void onRemoteInvitationReceived(RemoteInvitationWrapper remoteInvitation);

    /**
     * @param remoteInvitation Remote call invitation object.
     * @param errorCode Error code of failure reason.
     */
    public abstract void onRemoteInvitationFailure(RemoteInvitationWrapper remoteInvitation, int errorCode);

    /**
     * @param remoteInvitation Remote call invitation object.
     */
    public abstract void onRemoteInvitationCanceled(RemoteInvitationWrapper remoteInvitation);

}
