/*
 * Opens the fullscreen ad screen under Robolectric with markup in the companion's static content,
 * a close-button delay extra of 1 and no forced native close button. It then checks three things
 * in order: the close button is hidden at first and visible after the delay, a back press finishes
 * the activity, and closing empties the shared content and sends a broadcast whose action the test
 * names.
 */
package com.melnoto.sdk.internal.adformats.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import io.refiner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RTBFullscreenActivityTest {

    @Test
    public void showsTheCloseButtonAfterTheDelayAndReportsTheClose() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the way RTBFullscreenAd.presentAd opens the screen
        RTBFullscreenActivity.Companion.setAdContent("<html><body>ad</body></html>");
        Intent intent = new Intent(app, RTBFullscreenActivity.class)
                .putExtra("Close_button_delay", 1)
                .putExtra("Force_native_close_button", false);
        RTBFullscreenActivity activity = Robolectric.buildActivity(RTBFullscreenActivity.class, intent).setup().get();

        View close = activity.findViewById(R.id.close_button);
        assertEquals(View.GONE, close.getVisibility());
        // The real sleep lets wall-clock time pass the delay, and idling the paused main looper
        // then runs whatever was posted to it in the meantime, so the visibility change can take
        // effect before the assertion.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, close.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("", RTBFullscreenActivity.Companion.getAdContent());
        // get(0) expects this finish broadcast to be the first one the application recorded in
        // this test.
        assertEquals("MRAID_FULLSCREEN_ACTIVITY_FINISH", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
