/*
 * Runs call invitations between two logged-in clients, each with its own RtmCallManager and a
 * Recorder as event listener, set up fresh before every test. The invite helper sends one
 * invitation and waits until both sides report it. Later answer calls then act on the invitation
 * the callee's Recorder kept as remoteInvitation. Every answer and cancel is checked on both
 * listeners.
 */
package org.ar.rtm;

import static org.junit.Assert.assertEquals;

import org.ar.rtm.Recorder.Result;
import org.ar.rtm.jni.INVITATION_API_CALL_ERR_CODE;
import org.ar.rtm.jni.LOCAL_INVITATION_ERR_CODE;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Call invitations between a caller and a callee, answered, canceled or failed.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    private final Recorder callerEvents = new Recorder();
    private final Recorder calleeEvents = new Recorder();
    private final String callerId = Recorder.id("caller");
    private final String calleeId = Recorder.id("callee");
    private RtmCallManager caller;
    private RtmCallManager callee;

    @Before
    public void logInBoth() throws Exception {
        // Each listener is set right after its call manager is obtained and before any invitation
        // is sent.
        caller = Recorder.loggedIn(new Recorder(), callerId).getRtmCallManager();
        caller.setEventListener(callerEvents);
        callee = Recorder.loggedIn(new Recorder(), calleeId).getRtmCallManager();
        callee.setEventListener(calleeEvents);
    }

    /** Sends the callee an invitation, which it receives with the caller, content and channel. */
    private LocalInvitation invite(String content) throws Exception {
        LocalInvitation invitation = caller.createLocalInvitation(calleeId);
        assertEquals(calleeId, invitation.getCalleeId());
        invitation.setContent(content);
        invitation.setChannelId("room-1");
        Result<Void> sent = new Result<>();
        caller.sendLocalInvitation(invitation, sent);
        sent.ok();
        // Both sides are awaited before returning, so the callee's Recorder already holds the
        // remote invitation when a test answers it.
        callerEvents.await("local received by " + calleeId + ", state 2");
        calleeEvents.await("remote from " + callerId + ": " + content + " in room-1, state 1");
        return invitation;
    }

    @Test
    public void eachAnswerReachesBothSides() throws Exception {
        invite("accept me");
        // The response set on the remote invitation before accepting is the text the caller's
        // accepted event carries.
        calleeEvents.remoteInvitation.setResponse("on my way");
        Result<Void> accept = new Result<>();
        callee.acceptRemoteInvitation(calleeEvents.remoteInvitation, accept);
        accept.ok();
        calleeEvents.await("remote accepted, state 4");
        callerEvents.await("local accepted: on my way, state 3");

        invite("refuse me");
        calleeEvents.remoteInvitation.setResponse("busy");
        Result<Void> refuse = new Result<>();
        callee.refuseRemoteInvitation(calleeEvents.remoteInvitation, refuse);
        refuse.ok();
        calleeEvents.await("remote refused, state 3");
        callerEvents.await("local refused: busy, state 4");

        // The third invitation is kept so the caller can cancel it, and the cancel reaches the
        // callee as well.
        LocalInvitation canceled = invite("never mind");
        Result<Void> cancel = new Result<>();
        caller.cancelLocalInvitation(canceled, cancel);
        cancel.ok();
        callerEvents.await("local canceled, state 5");
        calleeEvents.await("remote canceled, state 5");
    }

    @Test
    public void anInvitationFailsForAnAbsentCalleeAndGoesOutOnce() throws Exception {
        Result<Void> sent = new Result<>();
        caller.sendLocalInvitation(caller.createLocalInvitation(Recorder.id("absent")), sent);
        sent.ok();
        // Sending to a user who is not logged in still succeeds as a call. The failure comes later
        // as an event with the peer-offline code value.
        callerEvents.await("local failure " + LOCAL_INVITATION_ERR_CODE.LOCAL_INVITATION_ERR_PEER_OFFLINE.swigValue());

        LocalInvitation invitation = invite("hello");
        Result<Void> again = new Result<>();
        caller.sendLocalInvitation(invitation, again);
        // Sending an invitation that already went out fails at once with the already-sent code.
        again.fails(INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_SENT);
    }
}
