/*
 * Sends peer messages from a logged-in client and checks what the receiver's Recorder gets, or
 * which error the send callback reports.
 */
package org.ar.rtm;

import org.ar.rtm.Recorder.Result;
import org.ar.rtm.jni.PEER_MESSAGE_ERR_CODE;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Peer messages, delivered, unreachable or kept for a peer who is offline.
 */
@RunWith(RobolectricTestRunner.class)
public class PeerMessageTest {

    @Test
    public void aTextReachesThePeerWithTheSendersId() throws Exception {
        String sender = Recorder.id("sender");
        String receiver = Recorder.id("receiver");
        RtmClient client = Recorder.loggedIn(new Recorder(), sender);
        Recorder peer = new Recorder();
        Recorder.loggedIn(peer, receiver);

        Result<Void> sent = new Result<>();
        client.sendMessageToPeer(receiver, client.createMessage("hello"), sent);
        sent.ok();
        // The receiver's event names the sender's id before the text.
        peer.await("peer " + sender + ": hello");
    }

    @Test
    public void aPeerWhoIsNotLoggedInIsUnreachableUnlessOfflineMessagingIsOn() throws Exception {
        String sender = Recorder.id("sender");
        String absent = Recorder.id("absent");
        RtmClient client = Recorder.loggedIn(new Recorder(), sender);

        Result<Void> unreachable = new Result<>();
        client.sendMessageToPeer(absent, client.createMessage("lost"), unreachable);
        // Without options, a message to a user who is not logged in fails as unreachable.
        unreachable.fails(PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_PEER_UNREACHABLE);

        SendMessageOptions options = new SendMessageOptions();
        options.enableOfflineMessaging = true;
        Result<Void> cached = new Result<>();
        client.sendMessageToPeer(absent, client.createMessage("kept"), options, cached);
        // With offline messaging on, the send callback still reports a failure code, the
        // cached-by-server one, instead of success.
        cached.fails(PEER_MESSAGE_ERR_CODE.PEER_MESSAGE_ERR_CACHED_BY_SERVER);

        Recorder peer = new Recorder();
        Recorder.loggedIn(peer, absent);
        // The kept message is delivered once the absent user logs in, marked as offline.
        peer.await("peer " + sender + ": kept (offline)");
    }
}
