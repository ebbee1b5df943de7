/*
 * Serves the tests as both event listener and request callback. As a listener of every kind, it
 * turns each callback arriving on the service's event thread into one text line on a blocking
 * queue, and await or awaitNone read those lines on the test thread in arrival order. Result turns
 * an asynchronous ResultCallback into a blocking call: a test starts a request, then ok() or
 * fails() waits up to five seconds for its outcome. id, client and loggedIn give each test unique
 * users and ready clients.
 */
package org.ar.rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a listener of every kind that records each event as a line, and a callback that
 * waits for its result.
 */
class Recorder implements RtmClientListener, RtmChannelListener, RtmCallEventListener {
    /**
     * Shared by all tests in the JVM, so every id from id() differs. For example, the very first
     * call, id("peer"), gives "peer-1", and any later call gets a higher number.
     */
    private static final AtomicInteger IDS = new AtomicInteger();
    /**
     * Filled on the callback thread and drained by the test thread; the blocking queue hands lines
     * between the two in order.
     */
    private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * Holds every line that await has taken off the queue, used only in its failure message. It is
     * never cleared, so that message also lists lines from this Recorder's earlier waits.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Written on the callback thread and read by the test thread; volatile makes the latest
     * invitation visible across the two.
     */
    volatile RemoteInvitation remoteInvitation;

    /** An id no other test uses. */
    static String id(String name) {
        return name + "-" + IDS.incrementAndGet();
    }

    static RtmClient client(Recorder listener) throws Exception {
        // Uses a non-empty app id, because the shadow service fails the login of a client whose
        // app id is null or empty.
        return RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test-app", listener);
    }

    /** A client that is logged in as userId. */
    static RtmClient loggedIn(Recorder listener, String userId) throws Exception {
        RtmClient client = client(listener);
        Result<Void> login = new Result<>();
        // The token is a fixed string. ok() throws if login fails or gives no result within five
        // seconds, so callers only ever get back a logged-in client.
        client.login("token", userId, login);
        login.ok();
        return client;
    }

    /** Waits for the event, passing over the ones before it. */
    void await(String expected) throws InterruptedException {
        // One five-second deadline covers the whole wait, not each event. Math.max keeps the poll
        // timeout positive, so after the deadline each poll waits 1 ms and the loop ends at the
        // first empty poll.
        long end = System.currentTimeMillis() + 5000;
        String event;
        while ((event = events.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
            // Lines before the expected one are consumed here and are lost to later waits; lines
            // after it stay queued for the next call.
            seen.add(event);
            if (event.equals(expected)) {
                return;
            }
        }
        fail("no event '" + expected + "' among " + seen);
    }

    /** Asserts that the next event, if one comes within a short time, is not this one. */
    void awaitNone(String unexpected) throws InterruptedException {
        String event;
        // Drains every line that arrives until 300 ms pass with none and checks each one. It
        // therefore returns only after the service has gone quiet, and it consumes every line it
        // saw.
        while ((event = events.poll(300, TimeUnit.MILLISECONDS)) != null) {
            assertTrue("unexpected event " + event, !event.equals(unexpected));
        }
    }

    private void record(String event) {
        events.add(event);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        record("state " + state + " " + reason);
    }

    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
        // Gives one line per peer message, e.g. "peer peer-1: hi (offline)" when the message is
        // flagged as offline.
        record("peer " + peerId + ": " + message.getText() + (message.isOfflineMessage() ? " (offline)" : ""));
    }

    @Override
    public void onTokenExpired() {
        record("token expired");
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
        // The map's toString gives the lines that tests match, e.g. "status {peer-2=0}" for a
        // single peer.
        record("status " + peersStatus);
    }

    @Override
    public void onMemberCountUpdated(int memberCount) {
        record("count " + memberCount);
    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
        // Keys and values follow in list order, e.g. "attributes a=1 b=2", or just "attributes"
        // for an empty list.
        StringBuilder event = new StringBuilder("attributes");
        for (RtmChannelAttribute attribute : attributes) {
            event.append(" ").append(attribute.getKey()).append("=").append(attribute.getValue());
        }
        record(event.toString());
    }

    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
        record("channel " + fromMember.getChannelId() + " " + fromMember.getUserId() + ": " + message.getText());
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
        record("joined " + member.getUserId());
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
        record("left " + member.getUserId());
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        record("local received by " + localInvitation.getCalleeId() + ", state " + localInvitation.getState());
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        record("local accepted: " + response + ", state " + localInvitation.getState());
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        record("local refused: " + response + ", state " + localInvitation.getState());
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        record("local canceled, state " + localInvitation.getState());
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        record("local failure " + errorCode);
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        // The invitation is stored before its line is queued, so a test that has awaited the
        // "remote from" line can then read it.
        this.remoteInvitation = remoteInvitation;
        record("remote from " + remoteInvitation.getCallerId() + ": " + remoteInvitation.getContent()
                + " in " + remoteInvitation.getChannelId() + ", state " + remoteInvitation.getState());
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        record("remote accepted, state " + remoteInvitation.getState());
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        record("remote refused, state " + remoteInvitation.getState());
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        record("remote canceled, state " + remoteInvitation.getState());
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        record("remote failure " + errorCode);
    }

    /** A callback whose result a test waits for. */
    static class Result<T> implements ResultCallback<T> {
        /**
         * Holds only the first outcome, since later complete calls are ignored. A success is
         * stored as a one-element array and a failure as the ErrorInfo itself. The wrapper lets a
         * null result, as with Void, complete and still be told apart from a failure.
         */
        private final CompletableFuture<Object> outcome = new CompletableFuture<>();

        @Override
        public void onSuccess(T result) {
            outcome.complete(new Object[] {result});
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            outcome.complete(errorInfo);
        }

        @SuppressWarnings("unchecked")
        T ok() throws Exception {
            // Throws TimeoutException if no outcome comes within five seconds. fail throws before
            // the cast, so the cast below only ever sees the wrapped success.
            Object result = outcome.get(5, TimeUnit.SECONDS);
            if (result instanceof ErrorInfo) {
                fail("failed: " + result);
            }
            return (T) ((Object[]) result)[0];
        }

        /** Asserts that it failed with the code and name of this constant of a jni enum class. */
        void fails(Object error) throws Exception {
            Object result = outcome.get(5, TimeUnit.SECONDS);
            assertTrue("expected " + error + ", got a success", result instanceof ErrorInfo);
            // The constant's toString must match the failure's description. Its swigValue, read by
            // reflection so that any jni enum class works, must equal the code. A constant without
            // a swigValue method makes getMethod throw.
            assertEquals(error.toString(), ((ErrorInfo) result).getErrorDescription());
            assertEquals(error.getClass().getMethod("swigValue").invoke(error), ((ErrorInfo) result).getErrorCode());
        }
    }
}
