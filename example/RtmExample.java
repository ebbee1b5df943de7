/*
 * Runs two clients through one session in a fixed order: log in, create and join the same channel,
 * send two channel messages and two peer messages, log out, then release. Each request goes
 * through step, which blocks until its callback answers or five seconds pass, so the steps never
 * overlap. Incoming messages are counted on one shared latch that the client listeners and the
 * channel listeners of both clients all decrement.
 */
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.ar.rtm.ErrorInfo;
import org.ar.rtm.ResultCallback;
import org.ar.rtm.RtmChannel;
import org.ar.rtm.RtmChannelAttribute;
import org.ar.rtm.RtmChannelListener;
import org.ar.rtm.RtmChannelMember;
import org.ar.rtm.RtmClient;
import org.ar.rtm.RtmClientListener;
import org.ar.rtm.RtmMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two clients, alice and bob, log in, join one channel, send each other a channel message and a
 * peer message, and log out. Every step prints what it returns and what arrives. Run it with
 * mvn -q test -Dtest=RtmExample; the service behind it is the stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class RtmExample {

    @Test
    public void twoClientsTalk() throws Exception {
        // Starts at 4, the number of incoming messages the test waits for; every client-level and
        // channel-level onMessageReceived counts it down once.
        CountDownLatch arrived = new CountDownLatch(4);
        RtmClient alice = createClient("alice", arrived);
        RtmClient bob = createClient("bob", arrived);

        // The token is passed as null and the user id doubles as the peer id that
        // sendMessageToPeer targets later.
        step("alice logs in", cb -> alice.login(null, "alice", cb));
        step("bob logs in", cb -> bob.login(null, "bob", cb));

        // Both clients use the same channel id, so they meet in one channel, while each client
        // gets its own channel object and listener.
        RtmChannel aliceChannel = alice.createChannel("lobby", channelListener("alice", arrived));
        RtmChannel bobChannel = bob.createChannel("lobby", channelListener("bob", arrived));
        step("alice joins lobby", aliceChannel::join);
        step("bob joins lobby", bobChannel::join);

        step("alice sends to lobby", cb -> aliceChannel.sendMessage(alice.createMessage("hello lobby, from alice"), cb));
        step("bob sends to lobby", cb -> bobChannel.sendMessage(bob.createMessage("hello lobby, from bob"), cb));
        step("alice sends to bob", cb -> alice.sendMessageToPeer("bob", alice.createMessage("hi bob"), cb));
        step("bob sends to alice", cb -> bob.sendMessageToPeer("alice", bob.createMessage("hi alice"), cb));
        // await returns false if fewer than four counts arrive within five seconds; the result is
        // only printed and the test does not fail on it.
        System.out.println("all four messages arrived: " + arrived.await(5, TimeUnit.SECONDS));

        // Logout comes before release, because after release RtmClientImpl fails each request at
        // once with a not-initialized code.
        step("alice logs out", alice::logout);
        step("bob logs out", bob::logout);
        alice.release();
        bob.release();
    }

    /**
     * The shape of any request whose last argument is a ResultCallback<Void>: lambdas fill in the
     * other arguments, and method references such as aliceChannel::join fit as they are.
     */
    private interface Call {
        void start(ResultCallback<Void> callback);
    }

    /**
     * Starts one call and prints its result once it arrives.
     */
    private static void step(String name, Call call) throws InterruptedException {
        // A fresh latch of one per step; onSuccess and onFailure both count it down, so either
        // answer ends the wait.
        CountDownLatch done = new CountDownLatch(1);
        call.start(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                System.out.println(name + ": ok");
                done.countDown();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                System.out.println(name + ": failed, " + errorInfo);
                done.countDown();
            }
        });
        // On timeout the step prints and returns, and the test moves on; a late callback can still
        // print afterwards.
        if (!done.await(5, TimeUnit.SECONDS)) {
            System.out.println(name + ": no answer");
        }
    }

    private static RtmClient createClient(String name, CountDownLatch arrived) throws Exception {
        // The Robolectric application supplies the Context that RtmClientImpl reads its
        // directories and device details from.
        return RtmClient.createInstance(RuntimeEnvironment.getApplication(), "example-app", new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
                System.out.println(name + " connection state " + state + ", reason " + reason);
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
                System.out.println(name + " got a peer message from " + peerId + ": " + message.getText());
                // A peer message counts toward the same total as channel messages.
                arrived.countDown();
            }

            @Override
            public void onTokenExpired() {
                System.out.println(name + " token expired");
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
                System.out.println(name + " peers online status " + peersStatus);
            }
        });
    }

    private static RtmChannelListener channelListener(String name, CountDownLatch arrived) {
        return new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int memberCount) {
                System.out.println(name + " sees " + memberCount + " member(s) in lobby");
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
                System.out.println(name + " sees lobby attributes " + attributes);
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                // A channel message counts down the shared latch like a peer message does.
                System.out.println(name + " got a lobby message from " + fromMember.getUserId() + ": " + message.getText());
                arrived.countDown();
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
                System.out.println(name + " sees " + member.getUserId() + " join lobby");
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
                System.out.println(name + " sees " + member.getUserId() + " leave lobby");
            }
        };
    }
}
