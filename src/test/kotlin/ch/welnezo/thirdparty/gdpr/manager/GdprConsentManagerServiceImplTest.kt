/*
 * Grants Performance consent through the consent SDK before the service exists, then initialises
 * GdprConsentManagerServiceImpl with two ConsentRetriever objects. It checks that the start
 * callback ran, isInitialized emits true, and each retriever got its category's status: Accepted
 * for Performance, NA for the untouched Targeting. With Unconfined dispatchers all of this has
 * happened when initialize returns. It then shows that a language change marks the service for
 * reconfiguration until reConfig runs.
 */
package ch.welnezo.thirdparty.gdpr.manager

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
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
class GdprConsentManagerServiceImplTest {

    @Test
    fun startsTheConsentToolAndReportsEachCategoryAsTheUserDecided() {
        val t = TestCore()
        try {
            t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
            // The purpose is stored before the service is built, so initialisation reads
            // Performance as Accepted.
            OTPublishersHeadlessSDK(t.app).updatePurposeConsent(ConsentCategory.Performance.categoryId, true)
            val service = GdprConsentManagerServiceImpl(t.core.localizationUseCase(), Domain.As24, false,
                Dispatchers.Unconfined, Dispatchers.Unconfined)
            val reported = mutableMapOf<ConsentCategory, ConsentStatus>()
            var started = false

            // Each retriever records its status under the category passed to its own constructor.
            service.initialize(t.app, { started = true },
                object : ConsentRetriever(ConsentCategory.Performance) {
                    override fun onConsentReady(consentStatus: ConsentStatus) { reported[consentCategory] = consentStatus }
                },
                object : ConsentRetriever(ConsentCategory.Targeting) {
                    override fun onConsentReady(consentStatus: ConsentStatus) { reported[consentCategory] = consentStatus }
                })

            assertTrue(started)
            assertEquals(true, service.isInitialized().blockingFirst())
            assertEquals(mapOf(ConsentCategory.Performance to ConsentStatus.Accepted, ConsentCategory.Targeting to ConsentStatus.NA), reported)
            // The form is still due on a first start, even with Performance already consented.
            assertTrue("first start", service.shouldShowConsentForm())

            // Switching from German to French sets needToReConfig; reConfig with an empty callback
            // clears it.
            t.core.localizationUseCase().changeLanguage(Language.French).blockingAwait()
            assertTrue(service.needToReConfig())
            service.reConfig {}
            assertFalse(service.needToReConfig())
        } finally {
            // Performance consent is withdrawn even if an assertion fails.
            OTPublishersHeadlessSDK(t.app).updatePurposeConsent(ConsentCategory.Performance.categoryId, false)
            t.stop()
        }
    }
}
