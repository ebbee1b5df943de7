package org.ar.rtm;

/**
 * Call invitations of one client; obtain it through RtmClient.getRtmCallManager. Events reach the
 * listener given to setEventListener.
 */
public abstract class RtmCallManager {
    public abstract void setEventListener(RtmCallEventListener listener);

    /**
     * RtmCallManagerImpl casts invitations to its own wrapper classes, so pass only invitations
     * this manager created or delivered to its listener.
     */
    public abstract LocalInvitation createLocalInvitation(String calleeId);

    public abstract void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback);

    public abstract void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback);

    public abstract void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback);

    public abstract void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback);
}
