/*
 * Checks login and logout on a client whose connection-state events are recorded, the arguments
 * login refuses, and that logging the same user id into a second client aborts the first session.
 * Token expiry is driven from the test through ShadowARRtmServiceJNI.expireToken.
 */
package org.ar.rtm;

import org.ar.rtm.Recorder.Result;
import org.ar.rtm.jni.LOGIN_ERR_CODE;
import org.ar.rtm.jni.ShadowARRtmServiceJNI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in and out, the connection states and the rules of login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginAndLogoutChangeTheConnectionState() throws Exception {
        Recorder events = new Recorder();
        RtmClient client = Recorder.client(events);
        String userId = Recorder.id("user");
        Result<Void> login = new Result<>();
        client.login("token", userId, login);
        login.ok();
        // A login produces these two state events in this order, and logout then yields one more.
        events.await("state 2 1");
        events.await("state 3 2");

        ShadowARRtmServiceJNI.expireToken(userId);
        events.await("token expired");

        Result<Void> logout = new Result<>();
        client.logout(logout);
        logout.ok();
        events.await("state 1 6");
    }

    @Test
    public void loginRefusesAnEmptyUserIdAndASecondLogin() throws Exception {
        RtmClient client = Recorder.client(new Recorder());
        Result<Void> empty = new Result<>();
        client.login(null, "", empty);
        empty.fails(LOGIN_ERR_CODE.LOGIN_ERR_INVALID_ARGUMENT);

        Result<Void> first = new Result<>();
        client.login(null, Recorder.id("user"), first);
        Result<Void> second = new Result<>();
        // The second login is made before the first one is checked, and it fails as already logged
        // in. The first is checked only afterwards and still succeeds.
        client.login(null, Recorder.id("user"), second);
        second.fails(LOGIN_ERR_CODE.LOGIN_ERR_ALREADY_LOGGED_IN);
        first.ok();
    }

    @Test
    public void loginFailsForAnEmptyAppId() throws Exception {
        Recorder events = new Recorder();
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", events);
        Result<Void> login = new Result<>();
        client.login(null, Recorder.id("user"), login);
        login.fails(LOGIN_ERR_CODE.LOGIN_ERR_INVALID_APP_ID);
        // An empty app id fails the login callback and also emits a state event.
        events.await("state 1 3");
    }

    @Test
    public void aLoginElsewhereAbortsTheFirstSession() throws Exception {
        String userId = Recorder.id("twice");
        Recorder first = new Recorder();
        Recorder.loggedIn(first, userId);
        Recorder.loggedIn(new Recorder(), userId);
        // The first client's listener gets a state event once the same user id logs in on another
        // client.
        first.await("state 5 8");
    }
}
