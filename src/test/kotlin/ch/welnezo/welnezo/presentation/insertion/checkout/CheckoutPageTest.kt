/*
 * Checks the checkout URL built by the checkout view model against the test backend run by the
 * LegacyServices test core. Each test first refreshes translations through the core, then asks
 * getUrl for vehicle 3002 and splits the result by its query keys.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout

import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModelImpl
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P6 job 7: the checkout web page opens with the user's security token and the listing, wired as CheckOutModule does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutPageTest {
    /**
     * One LegacyServices per test instance. Its test core is stopped in tearDown, so the view
     * model must not outlive a test.
     */
    private val s = LegacyServices()
    /**
     * Lazy, so the view model is built on first use inside a test, when the Robolectric
     * application already exists.
     */
    private val vm by lazy {
        CheckoutViewModelImpl(s.application, s.userService, BaseTrackingService(s.t.app, s.gtm), s.localization, null,
            s.t.notificationUseCase { "push-token" })
    }

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun loggedInUserPaysWithHisSecurityToken() {
        s.t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val url = vm.getUrl(3002).blockingGet()
        // The token is the text between securitytoken= and the next ampersand. For
        // ...?securitytoken=abc&vehid=3002 this yields abc.
        val token = url.substringAfter("securitytoken=").substringBefore("&")
        assertTrue(url, url.startsWith(s.t.backend.url() + "/web/checkout?securitytoken="))
        assertTrue(token.isNotEmpty())
        assertEquals("3002", url.substringAfter("vehid=").substringBefore("&"))
        assertTrue(url.contains("nativeapp=1"))
        // A second call for the same vehicle must give the same URL, so the token stays the same
        // within one login.
        assertEquals(url, vm.getUrl(3002).blockingGet())
    }

    @Test
    fun anonymousUserGetsNoToken() {
        s.t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        // Without a login the token is empty, so the key is followed directly by the ampersand.
        assertTrue(vm.getUrl(3002).blockingGet().contains("securitytoken=&"))
    }
}
