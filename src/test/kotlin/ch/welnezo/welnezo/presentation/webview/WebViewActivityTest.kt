/*
 * Starts the web view through its static startWebView helper, takes the intent Robolectric
 * recorded, and builds the activity from it. The activity's title and the URL its WebView last
 * loaded must match what was passed in. The page URL points at the class-rule backend, which is
 * shared by every test in the class.
 */
package ch.welnezo.welnezo.presentation.webview

import android.content.Intent
import ch.welnezo.welnezo.AppTestBackend
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * P9 4: the in-app web view loads the page it is started with and shows its title.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun pageIsLoadedWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        // Under Robolectric this start is only recorded, so the next line fetches the intent and
        // the activity is built from it by hand.
        WebViewActivity.startWebView(app, "Neuwagen", backend.backend.url() + "/web/newcars")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("Neuwagen", activity.title)
        assertEquals(backend.backend.url() + "/web/newcars", shadowOf(activity.findViewById<android.webkit.WebView>(ch.welnezo.welnezo.R.id.webView)).lastLoadedUrl)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
