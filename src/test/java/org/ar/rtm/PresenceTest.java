/*
 * Checks peer presence and channel member counts against the in-process service that
 * ShadowARRtmServiceJNI runs under Robolectric. Each test logs clients in through
 * Recorder.loggedIn, then blocks on a Recorder.Result for each request or on a Recorder's event
 * lines for pushed events. Ids come from Recorder.id, so state left in the JVM-wide service by
 * other tests cannot leak in.
 */
package org.ar.rtm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ar.rtm.Recorder.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Presence of peers and the member counts of channels.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenceTest {

    @Test
    public void aQueryTellsWhoIsOnline() throws Exception {
        // Only the online id ever logs in. The absent id is new from Recorder.id, so no other test
        // can have logged it in, and the query must report it as false.
        String online = Recorder.id("online");
        String absent = Recorder.id("absent");
        RtmClient client = Recorder.loggedIn(new Recorder(), online);
        Result<Map<String, Boolean>> query = new Result<>();
        client.queryPeersOnlineStatus(new HashSet<>(Arrays.asList(online, absent)), query);
        Map<String, Boolean> expected = new HashMap<>();
        expected.put(online, true);
        expected.put(absent, false);
        assertEquals(expected, query.ok());
    }

    @Test
    public void aSubscriberIsToldWhenThePeerComesAndGoes() throws Exception {
        String peerId = Recorder.id("peer");
        Set<String> peer = Collections.singleton(peerId);
        Recorder events = new Recorder();
        RtmClient subscriber = Recorder.loggedIn(events, Recorder.id("subscriber"));
        Result<Void> subscribe = new Result<>();
        subscriber.subscribePeersOnlineStatus(peer, subscribe);
        subscribe.ok();
        // Subscribing pushes the peer's current state at once. The peer has not logged in yet, so
        // the state arrives as 2, the OFFLINE value the shadow service sends.
        events.await("status {" + peerId + "=2}");

        Result<Set<String>> subscribed = new Result<>();
        subscriber.queryPeersBySubscriptionOption(0, subscribed);
        assertEquals(peer, subscribed.ok());

        RtmClient peerClient = Recorder.loggedIn(new Recorder(), peerId);
        // Logging the peer in makes the service tell its subscribers again, now with the ONLINE
        // value 0. await skips the lines before it, such as connection states.
        events.await("status {" + peerId + "=0}");
        Result<Void> logout = new Result<>();
        peerClient.logout(logout);
        logout.ok();
        events.await("status {" + peerId + "=2}");

        Result<Void> unsubscribe = new Result<>();
        subscriber.unsubscribePeersOnlineStatus(peer, unsubscribe);
        unsubscribe.ok();
        Recorder.loggedIn(new Recorder(), peerId);
        // After unsubscribing, a new login of the same peer must give this subscriber no status
        // line. awaitNone passes once 300 ms go by with no line at all.
        events.awaitNone("status {" + peerId + "=0}");
    }

    @Test
    public void memberCountsCountTheJoinedMembers() throws Exception {
        String joined = Recorder.id("joined");
        String empty = Recorder.id("empty");
        RtmClient client = Recorder.loggedIn(new Recorder(), Recorder.id("counter"));
        Result<Void> join = new Result<>();
        client.createChannel(joined, new Recorder()).join(join);
        join.ok();

        Result<List<RtmChannelMemberCount>> counts = new Result<>();
        // The counter's own joined channel is the only member of its channel, and the never-joined
        // id counts 0. These checks rely on the results coming back in the order the ids were
        // requested.
        client.getChannelMemberCount(Arrays.asList(joined, empty), counts);
        List<RtmChannelMemberCount> result = counts.ok();
        assertEquals(joined, result.get(0).getChannelID());
        assertEquals(1, result.get(0).getMemberCount());
        assertEquals(empty, result.get(1).getChannelID());
        assertEquals(0, result.get(1).getMemberCount());
    }
}
