/*
 * Drives RtmChannel through two logged-in members who join, message and leave while one member's
 * channel listener is watched. It also uses a single client whose calls the channel refuses when
 * it is logged out, outside the channel or released. Channel events reach the Recorder passed to
 * createChannel. Each step waits on its Result before the next, so the awaited events come in
 * order.
 */
package org.ar.rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.ar.rtm.Recorder.Result;
import org.ar.rtm.jni.GET_MEMBERS_ERR;
import org.ar.rtm.jni.JOIN_CHANNEL_ERR;
import org.ar.rtm.jni.LEAVE_CHANNEL_ERR;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Channels: joining, members, messages and leaving, and the calls a channel refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Test
    public void membersSeeEachOtherJoinTalkAndLeave() throws Exception {
        String channelId = Recorder.id("room");
        String firstId = Recorder.id("first");
        String secondId = Recorder.id("second");
        Recorder firstEvents = new Recorder();
        RtmChannel first = Recorder.loggedIn(new Recorder(), firstId).createChannel(channelId, firstEvents);
        RtmClient secondClient = Recorder.loggedIn(new Recorder(), secondId);
        // Both clients create a channel object for the same id; they share members and messages
        // only after both join.
        RtmChannel second = secondClient.createChannel(channelId, new Recorder());
        assertEquals(channelId, second.getId());

        Result<Void> joinFirst = new Result<>();
        first.join(joinFirst);
        joinFirst.ok();
        Result<Void> joinSecond = new Result<>();
        second.join(joinSecond);
        joinSecond.ok();
        // The first member's listener sees the second member join and then a member count of 2.
        firstEvents.await("joined " + secondId);
        firstEvents.await("count 2");

        Result<Void> sent = new Result<>();
        second.sendMessage(secondClient.createMessage("hi all"), sent);
        sent.ok();
        firstEvents.await("channel " + channelId + " " + secondId + ": hi all");
        Result<Void> sentWithOptions = new Result<>();
        // Sending with a default SendMessageOptions delivers the same kind of channel event as the
        // overload without options.
        second.sendMessage(secondClient.createMessage("hi again"), new SendMessageOptions(), sentWithOptions);
        sentWithOptions.ok();
        firstEvents.await("channel " + channelId + " " + secondId + ": hi again");

        Result<List<RtmChannelMember>> members = new Result<>();
        first.getMembers(members);
        // Members are compared as a set of user ids, so the order getMembers returns does not
        // matter.
        HashSet<String> memberIds = new HashSet<>();
        for (RtmChannelMember member : members.ok()) {
            memberIds.add(member.getUserId());
        }
        assertEquals(new HashSet<>(Arrays.asList(firstId, secondId)), memberIds);

        Result<Void> leave = new Result<>();
        second.leave(leave);
        leave.ok();
        firstEvents.await("left " + secondId);
        firstEvents.await("count 1");
    }

    @Test
    public void aChannelRefusesCallsOutOfTurn() throws Exception {
        String channelId = Recorder.id("room");
        RtmClient client = Recorder.client(new Recorder());
        RtmChannel channel = client.createChannel(channelId, new Recorder());
        assertNotNull(channel);
        // A second createChannel for an id this client already holds returns null until the first
        // channel is released.
        assertNull(client.createChannel(channelId, new Recorder()));

        Result<Void> joinLoggedOut = new Result<>();
        channel.join(joinLoggedOut);
        // Before login, join and getMembers fail with their not-logged-in codes.
        joinLoggedOut.fails(JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN);
        Result<List<RtmChannelMember>> membersLoggedOut = new Result<>();
        channel.getMembers(membersLoggedOut);
        membersLoggedOut.fails(GET_MEMBERS_ERR.GET_MEMBERS_ERR_USER_NOT_LOGGED_IN);

        Result<Void> login = new Result<>();
        client.login(null, Recorder.id("outsider"), login);
        login.ok();
        Result<List<RtmChannelMember>> membersOutside = new Result<>();
        channel.getMembers(membersOutside);
        // Once logged in but not joined, getMembers and leave fail with their not-in-channel
        // codes.
        membersOutside.fails(GET_MEMBERS_ERR.GET_MEMBERS_ERR_NOT_IN_CHANNEL);
        Result<Void> leaveOutside = new Result<>();
        channel.leave(leaveOutside);
        leaveOutside.fails(LEAVE_CHANNEL_ERR.LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL);

        channel.release();
        Result<Void> joinReleased = new Result<>();
        channel.join(joinReleased);
        // After release the channel rejects join, and the client can again create a channel for
        // the same id.
        joinReleased.fails(JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_REJECTED);
        assertNotNull(client.createChannel(channelId, new Recorder()));
    }
}
