/*
 * Checks that IronSourceForwarder passes each of its six calls on only to the listener that
 * IronSourceNetwork.b holds under the call's instance id. Also checks the line IronSourceLogger
 * writes to the Android log under the tag Appodeal. IronSourceNetwork.b is static, so unregister
 * clears it after each test.
 */
package app.ironsource;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;

import d.i.d.v3.c_2;
import d.i.d.v3.d_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IronSourceForwarderTest {

    /** An instance's own listener, as the network registers it. */
    static class Listener implements d.i.d.y3.c_2 {
        /**
         * Each call is recorded as the method's letter and the id, plus the error's text for the
         * two-argument forms.
         */
        final List<String> got = new ArrayList<>();

        public void a(String id) { got.add("a " + id); }
        public void b(String id) { got.add("b " + id); }
        public void c(String id) { got.add("c " + id); }
        public void d(String id) { got.add("d " + id); }
        public void a(String id, c_2 error) { got.add("a " + id + " " + error); }
        public void b(String id, c_2 error) { got.add("b " + id + " " + error); }
    }

    @After
    public void unregister() {
        IronSourceNetwork.b.clear();
    }

    private static void sendAll(IronSourceForwarder forwarder, String id, c_2 error) {
        forwarder.a(id);
        forwarder.b(id);
        forwarder.c(id);
        forwarder.d(id);
        forwarder.a(id, error);
        forwarder.b(id, error);
    }

    @Test
    public void eventsReachOnlyTheRegisteredInstanceListener() {
        Listener listener = new Listener();
        IronSourceForwarder forwarder = new IronSourceForwarder();
        c_2 error = new c_2(509, "no fill");
        sendAll(forwarder, "inst1", error); // nothing registered yet: dropped
        IronSourceNetwork.b.put("inst1", listener);
        sendAll(forwarder, "inst1", error);
        // inst2 has no listener, so none of these calls may reach inst1's listener.
        sendAll(forwarder, "inst2", error);
        assertEquals(asList("a inst1", "b inst1", "c inst1", "d inst1",
                "a inst1 errorCode:509, errorMessage:no fill", "b inst1 errorCode:509, errorMessage:no fill"), listener.got);
    }

    @Test
    public void loggerWritesTagAndMessageToTheMediationLog() {
        ShadowLog.clear();
        new IronSourceLogger(new IronSourceNetwork()).a(d_2.a.NETWORK, "init done", 1);
        // The expected line is "Network [Log]: IronSource " then the level name, a colon and the
        // message; the last argument, 1, does not appear.
        assertEquals("Network [Log]: IronSource NETWORK:init done", ShadowLog.getLogsForTag("Appodeal").get(0).msg);
    }
}
