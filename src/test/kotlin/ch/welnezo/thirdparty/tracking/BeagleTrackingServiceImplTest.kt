/*
 * Checks, under Robolectric, that BeagleTrackingServiceImpl passes an event's data to the Beagle
 * SDK, adds the active language and drops the userOrigin key, and that setting and clearing the
 * user id reaches the SDK. The test sets localization to Italian and builds a GDPR consent manager
 * and the service on it. It then points BeagleNative at the TestCore backend's /beagle path, so
 * flushed events can be read back from t.backend.beagleEvents. Because the SDK works through
 * AsyncManager, awaitSdk is called after setup and again after flush, before the backend is read.
 */
package ch.welnezo.thirdparty.tracking

import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.BeagleNativeSettings
import ch.brivetro.digital.managers.AsyncManager
import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerServiceImpl
import ch.welnezo.welnezo.shared.tracking.services.GtmService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BeagleTrackingServiceImplTest {

    /**
     * Posts a countdown to AsyncManager and fails the test unless it runs within 10 seconds; the
     * test uses it as a barrier after SDK setup and after flush.
     */
    private fun awaitSdk() = CountDownLatch(1).let { done ->
        AsyncManager.getInstance().runAsync(done::countDown)
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun tracksEventsWithTheDefaultDataAndLanguageButWithoutTheUserOrigin() {
        val t = TestCore()
        try {
            val localization = t.core.localizationUseCase()
            t.core.initializeLocalizationUseCase().initialize(Language.Italian).blockingAwait()
            // Both dispatchers are Unconfined, so consent work starts in the calling thread and
            // runs there until its first suspension.
            val consent = GdprConsentManagerServiceImpl(localization, Domain.As24, false, Dispatchers.Unconfined, Dispatchers.Unconfined)
            consent.initialize(t.app, {})
            val service = BeagleTrackingServiceImpl("autoscout", false, GtmService(t.app, Domain.As24, null, localization),
                localization, consent)
            service.initialize(t.app)
            // the SDK's hosts are the stand-in here
            BeagleNative.initialize(t.app, "autoscout", t.backend.url() + "/beagle")
            BeagleNativeSettings.getInstance().initSettings()
            awaitSdk()

            service.setUserID(42, false)
            // userOrigin is passed in so the check below can show the service removes it, while
            // vehicleId 7 must arrive unchanged.
            service.trackEvent("vehicle_view", mapOf("vehicleId" to 7, "userOrigin" to "push"))
            BeagleNative.flush()
            awaitSdk()

            // first throws if no vehicle_view event reached the backend, and that fails the test.
            val event = t.backend.beagleEvents.first { it["messageType"].asString == "vehicle_view" }
            val data = event.getAsJsonObject("messageData")
            assertEquals(7, data["vehicleId"].asInt)
            // The service adds activeLanguage from localization; Italian was initialised above, so
            // the expected value is it.
            assertEquals("it", data["activeLanguage"].asString)
            assertFalse(data.has("userOrigin"))
            // setUserID takes the Int 42, and the SDK reports it back as the string "42".
            assertEquals("42", BeagleNative.getLoggedInUserId())
            service.logout()
            assertEquals(null, BeagleNative.getLoggedInUserId())
        } finally {
            // stop runs in finally, so the backend is shut down even when an assertion fails.
            t.stop()
        }
    }
}
