/*
 * Checks the Beagle SDK end to end against a stub backend. The SDK is initialized with the
 * backend's /beagle URL, an event is tracked and flushed, and the test reads back what the backend
 * received. awaitSdk follows each step that hands work to the SDK, and sent finds a received event
 * by its messageType. After opting out, the opt-out message must arrive and a later event must
 * not. The finally block opts back in, because the SDK keeps this state for later tests in the
 * same JVM.
 */
package ch.brivetro.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.brivetro.digital.managers.AsyncManager;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeagleNativeTest {

    /**
     * Queues a latch count-down on the SDK's AsyncManager and blocks until that task has run,
     * failing the test if it takes more than 10 seconds.
     */
    static void awaitSdk() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncManager.getInstance().runAsync(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    static JsonObject sent(Backend backend, String topic) {
        // Scans while holding the list's monitor, so the scan never overlaps other code that locks
        // the same list.
        synchronized (backend.beagleEvents) {
            for (JsonObject e : backend.beagleEvents) if (topic.equals(e.get("messageType").getAsString())) return e;
        }
        // Returns the first event with that messageType, or null when none has arrived.
        return null;
    }

    @Test
    public void sendsTrackedEventsUntilTheUserOptsOut() throws Exception {
        Backend backend = Backend.start(0);
        try {
            BeagleNative.initialize(RuntimeEnvironment.getApplication(), "autoscout", backend.url() + "/beagle");
            BeagleNativeSettings.getInstance().initSettings();
            awaitSdk();

            BeagleNative.getEventTracker().trackEvent("search", Collections.singletonMap("make", "vw"));
            BeagleNative.flush();
            awaitSdk();
            JsonObject search = sent(backend, "search");
            // The appId reaching the backend is the name given to initialize with "-android"
            // appended.
            assertEquals("autoscout-android", search.get("appId").getAsString());
            assertEquals("vw", search.getAsJsonObject("messageData").get("make").getAsString());

            BeagleNative.optOut();
            BeagleNative.getEventTracker().trackEvent("afterOptOut", null);
            BeagleNative.flush();
            awaitSdk();
            assertTrue(BeagleNative.isOptedOut());
            assertTrue(sent(backend, "optOut") != null);
            // The event tracked after optOut never reaches the backend.
            assertEquals(null, sent(backend, "afterOptOut"));
        } finally {
            BeagleNative.optIn();
            assertFalse(BeagleNative.isOptedOut());
            backend.stop();
        }
    }
}
