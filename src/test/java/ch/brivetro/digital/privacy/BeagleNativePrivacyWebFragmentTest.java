/*
 * Opens the SDK's privacy web view in a Robolectric activity and checks that it loaded the given
 * page. It then simulates the page's opt-out link by calling the JavaScript bridge object the
 * dialog registered on its WebView. That call must opt the user out, run the close callback and
 * remove the dialog fragment. The finally block opts back in and stops the stub backend.
 */
package ch.brivetro.digital.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.R;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeagleNativePrivacyWebFragmentTest {

    @Test
    public void optOutLinkOnThePrivacyPageOptsOutAndClosesTheDialog() throws Exception {
        Backend backend = Backend.start(0);
        try {
            BeagleNative.initialize(RuntimeEnvironment.getApplication(), "autoscout", backend.url() + "/beagle");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FragmentManager fragments = host.getSupportFragmentManager();
            AtomicBoolean closed = new AtomicBoolean();
            String page = backend.url() + "/web/privacy";
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            BeagleNative.showPrivacyWebView(fragments, page, "optOutLink", () -> {
                closed.set(true);
                return Unit.INSTANCE;
            });
            // Runs queued main-thread work so the dialog fragment is added and its view created
            // before it is looked up by tag.
            shadowOf(Looper.getMainLooper()).idle();

            BeagleNativePrivacyWebFragment dialog = (BeagleNativePrivacyWebFragment) fragments.findFragmentByTag("PRIVACY_DIALOG_TAG");
            WebView webView = dialog.requireView().findViewById(R.id.tspWebView);
            assertEquals(page, shadowOf(webView).getLastLoadedUrl());

            Object page2App = shadowOf(webView).getJavascriptInterface("OptOutAndroidInterface");
            // The bridge object is reached through reflection. setAccessible lets the call through
            // even when its class is not public, which stands in for the page calling onClick from
            // JavaScript.
            Method onClick = page2App.getClass().getMethod("onClick");
            onClick.setAccessible(true);
            onClick.invoke(page2App);
            // Dismissal and the callback run on the main thread, so the looper is drained before
            // the assertions.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(BeagleNative.isOptedOut());
            assertTrue(closed.get());
            assertNull(fragments.findFragmentByTag("PRIVACY_DIALOG_TAG"));
        } finally {
            BeagleNative.optIn();
            backend.stop();
        }
    }
}
