/*
 * Checks the plugin's channel answers inside a launched MainActivity. Before each test a fresh
 * activity is set up and a Dart is bound to it. The tests then send calls and read the reply maps,
 * whose code is "200" on success or the location stub's failure code otherwise. Start, send and
 * stop need init and auth first, which authorise performs.
 */
package com.welnoria.bulk_driver_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainActivity> app;
    private Dart dart;

    @Before
    public void launch() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        dart = new Dart(app.get());
    }

    /**
     * Casts the reply to a map; a call answered with no reply gives null here.
     */
    private Map<?, ?> answer(String method, Object arguments) {
        return (Map<?, ?>) dart.call(method, arguments);
    }

    private void authorise() {
        dart.call("init", null);
        assertEquals("200", answer("auth", Dart.AUTH).get("code"));
    }

    @Test
    public void startsAndAnswersThePlatformVersion() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DzzlApplication);
        assertEquals("Android " + Build.VERSION.RELEASE, dart.call("getPlatformVersion", null));
    }

    @Test
    public void initAnswersGo() {
        assertEquals("go", dart.call("init", null));
    }

    @Test
    public void authAnswersDataOrTheFailure() {
        dart.call("init", null);
        assertEquals("200", answer("auth", Dart.AUTH).get("code"));
        // A second auth still succeeds, and its data is text that begins as a JSON array.
        assertTrue(((String) answer("auth", Dart.AUTH).get("data")).startsWith("["));
        HashMap<String, String> empty = new HashMap<>(Dart.AUTH);
        empty.put("environment", "");
        // An empty environment fails before authorising: the reply holds code 101 and the message
        // only, with no data key.
        assertEquals(Map.of("code", "101", "message", "empty auth value"), answer("auth", empty));
    }

    @Test
    public void startSendAndStopReportTheWaybill() {
        authorise();
        HashMap<String, String> waybill = Dart.waybill("W-100");
        for (String method : new String[]{"start", "send", "stop"}) {
            Map<?, ?> reply = answer(method, waybill);
            // Each step passes the method name as the assertion message, so a failure names the
            // step.
            assertEquals(method, "200", reply.get("code"));
            assertTrue(method, ((String) reply.get("data")).contains("\"shippingNoteNumber\":\"W-100\""));
        }
        // Stop removed the waybill, so sending it again fails with 104, and so does stopping one
        // that was never started.
        assertEquals("104", answer("send", waybill).get("code"));
        assertEquals("104", answer("stop", Dart.waybill("W-never-started")).get("code"));
    }

    @Test
    public void aNonNumericCoordinateThrowsBeforeAnyReplyOrSdkCall() {
        authorise();
        HashMap<String, String> waybill = Dart.waybill("W-200");
        waybill.put("endLongitude", "east");
        assertThrows(NumberFormatException.class, () -> dart.call("start", waybill));
        // call cleared the reply before sending, so null shows that no success came before the
        // throw.
        assertNull(dart.reply);
        waybill.put("endLongitude", "117.20");
        // Had the failed call started the waybill, this retry would get 103 instead of 200.
        assertEquals("200", answer("start", waybill).get("code"));
    }

    @Test
    public void anUnknownMethodIsNotImplemented() {
        dart.call("pause", null);
        assertTrue(dart.notImplemented);
    }

    @Test
    public void aDestroyedActivityNoLongerReachesThePlugin() {
        app.destroy();
        dart.call("getPlatformVersion", null);
        // After destroy the plugin is detached from the engine, and the channel call is expected
        // to come back not implemented.
        assertTrue(dart.notImplemented);
    }
}
