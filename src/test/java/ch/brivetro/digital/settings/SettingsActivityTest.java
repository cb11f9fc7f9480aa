/*
 * Opens the SDK's debug screen from a plain activity and checks its contents. showDebugUi starts
 * SettingsActivity, and the test builds it from the recorded intent. The test then lays out its
 * list of nine rows, tries to switch on the dev configuration row and presses share. With no dev
 * URL set, the switch stays off and a toast asks for the URL. The share intent carries the app id.
 */
package ch.brivetro.digital.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActivityTest {

    @Test
    public void debugScreenListsTheSdkStateAndRefusesDevConfigWithoutItsUrl() throws Exception {
        Backend backend = Backend.start(0);
        try {
            BeagleNative.initialize(RuntimeEnvironment.getApplication(), "autoscout", backend.url() + "/beagle");
            // The SDK keeps its state in statics: an app started earlier in this JVM set a dev URL (two-argument initialize).
            Field devUrl = BeagleNative.class.getDeclaredField("sdkDevBaseUrl");
            devUrl.setAccessible(true);
            // The field is static, so the target object is null; clearing it leaves the SDK with
            // no dev URL.
            devUrl.set(null, null);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            BeagleNative.showDebugUi(host);
            // Robolectric records started activities instead of launching them, so the intent is
            // read back here and built into an activity below.
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
            // Lets queued main-thread work fill the list's adapter before its rows are counted.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = settings.findViewById(R.id.tsadRecyclerView);
            assertEquals(9, list.getAdapter().getItemCount());
            // Laid out here: after other screens ran in this JVM the window may not have laid the list out yet.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);

            // The first row is the dev configuration toggle; clicking it without a dev URL leaves
            // its switch unchecked.
            list.getChildAt(0).performClick();
            SwitchCompat devSwitch = list.getChildAt(0).findViewById(R.id.tsrwSwitchView);
            assertFalse(devSwitch.isChecked());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please setup dev configuration URL first"));

            settings.findViewById(R.id.shareButton).performClick();
            Intent share = shadowOf(settings).getNextStartedActivity();
            // The share button sends the debug text with ACTION_SENDTO.
            assertEquals(Intent.ACTION_SENDTO, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("App Id: autoscout-android"));
        } finally {
            backend.stop();
        }
    }
}
