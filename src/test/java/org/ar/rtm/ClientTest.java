/*
 * Checks the client outside messaging: createInstance with and without a context, the SDK version,
 * the settings calls and their return codes, and the enum lookup helpers of RtmSdkContext. It also
 * checks that a released client and its existing channel refuse later calls.
 */
package org.ar.rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.ar.rtm.Recorder.Result;
import org.ar.rtm.jni.ATTRIBUTE_OPERATION_ERR;
import org.ar.rtm.jni.INVITATION_API_CALL_ERR_CODE;
import org.ar.rtm.jni.JOIN_CHANNEL_ERR;
import org.ar.rtm.jni.LOGIN_ERR_CODE;
import org.ar.rtm.jni.PEER_MESSAGE_ERR_CODE;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The client itself: creating and releasing it, the SDK settings and the enum helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    @Test
    public void createInstanceGivesAClientAndNullForNoContext() throws Exception {
        assertNotNull(Recorder.client(new Recorder()));
        // A null context gives no client instead of an exception.
        assertNull(RtmClient.createInstance(null, "test-app", new Recorder()));
        assertEquals(BuildConfig.VERSION_NAME, RtmClient.getSdkVersion());
    }

    @Test
    public void settingsTakeGoodValuesAndTheLogFills() throws Exception {
        RtmClient client = Recorder.client(new Recorder());
        File log = File.createTempFile("rtm", ".log");
        // Each setter returns 0 when it accepts the value; the log file is set before login so the
        // login is written to it.
        assertEquals(0, client.setParameters("{\"rtm.region\": \"local\"}"));
        assertEquals(0, client.setLogFile(log.getPath()));
        assertEquals(0, client.setLogFilter(0x0f));
        assertEquals(0, client.setLogFileSize(1024));
        Result<Void> login = new Result<>();
        client.login(null, Recorder.id("logger"), login);
        login.ok();
        // Only the "login logger-" prefix is matched, so the check does not depend on the rest of
        // the id Recorder.id builds.
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("login logger-"));

        // A string that is not a JSON object gives a negative return instead of 0.
        assertTrue(client.setParameters("not a json object") < 0);
    }

    @Test
    public void swigValueHelpersFindKnownCodesOnly() {
        // A known code maps to its enum constant or constant name, e.g. 6 to
        // JOIN_CHANNEL_ERR_ALREADY_JOINED. An unknown code such as 99 gives null or an empty
        // string.
        assertEquals(JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_ALREADY_JOINED, RtmSdkContext.swigValueToEnumSafe(6, JOIN_CHANNEL_ERR.class));
        assertNull(RtmSdkContext.swigValueToEnumSafe(99, INVITATION_API_CALL_ERR_CODE.class));
        assertEquals("PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN", RtmSdkContext.swigValueToStringSafe(102, PEER_MESSAGE_ERR_CODE.class));
        assertEquals("", RtmSdkContext.swigValueToStringSafe(99, INVITATION_API_CALL_ERR_CODE.class));
    }

    @Test
    public void callsAfterReleaseFail() throws Exception {
        RtmClient client = Recorder.loggedIn(new Recorder(), Recorder.id("released"));
        RtmChannel channel = client.createChannel(Recorder.id("room"), new Recorder());
        // The channel is created before release so the test can check that a channel that already
        // exists is refused afterwards too.
        client.release();

        Result<Void> login = new Result<>();
        client.login(null, Recorder.id("again"), login);
        login.fails(LOGIN_ERR_CODE.LOGIN_ERR_NOT_INITIALIZED);
        Result<Void> join = new Result<>();
        channel.join(join);
        join.fails(JOIN_CHANNEL_ERR.JOIN_CHANNEL_ERR_REJECTED);
        Result<Void> clear = new Result<>();
        client.clearLocalUserAttributes(clear);
        clear.fails(ATTRIBUTE_OPERATION_ERR.ATTRIBUTE_OPERATION_ERR_NOT_INITIALIZED);
        assertNull(client.createChannel(Recorder.id("room"), new Recorder()));
    }
}
