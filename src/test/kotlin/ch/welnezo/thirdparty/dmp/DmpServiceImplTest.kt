/*
 * Checks that DmpServiceImpl sends a user profile only once the Targeting purpose is granted in
 * the consent SDK. A Retrofit client with a lenient Gson converter targets t.backend, and every
 * dispatcher is Unconfined. The first update, without consent, must leave dmpProfiles empty; after
 * consent is granted, the second is polled for up to 10 seconds and its email and source fields
 * are checked. The finally block withdraws the consent before stopping the core.
 */
package ch.welnezo.thirdparty.dmp

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.thirdparty.dmp.remote.BivrostApiService
import ch.welnezo.thirdparty.gdpr.manager.ConsentCategory
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerServiceImpl
import ch.welnezo.welnezo.shared.services.ApiUtil
import com.google.gson.GsonBuilder
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DmpServiceImplTest {

    @Test
    fun sendsTheUserProfileOnlyWithTargetingConsent() {
        val t = TestCore()
        // Created outside try so finally can withdraw the purpose it granted.
        val consentTool = OTPublishersHeadlessSDK(t.app)
        try {
            t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
            val consent = GdprConsentManagerServiceImpl(t.core.localizationUseCase(), Domain.As24, false,
                Dispatchers.Unconfined, Dispatchers.Unconfined)
            consent.initialize(t.app, {})
            val api = Retrofit.Builder().baseUrl(t.backend.url())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build().create(BivrostApiService::class.java)
            // The third argument is the value later read back from the profile's source field.
            val dmp = DmpServiceImpl(api, ApiUtil.getBivrostDevApiKey(), "autoscout", Dispatchers.Unconfined, consent)

            dmp.updateUserProfile("42", "refused@example.com")
            // Checked at once: with no Targeting consent no profile is stored.
            assertTrue(t.backend.dmpProfiles.isEmpty())

            consentTool.updatePurposeConsent(ConsentCategory.Targeting.categoryId, true)
            dmp.updateUserProfile("42", "user@example.com")
            // A deadline of 10,000 ms from now, polled every 20 ms.
            val end = System.currentTimeMillis() + 10_000
            while (t.backend.dmpProfiles.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals("user@example.com", t.backend.dmpProfiles["42"]!!.get("email").asString)
            assertEquals("autoscout", t.backend.dmpProfiles["42"]!!.get("source").asString)
        } finally {
            // The granted Targeting consent is withdrawn even when an assertion fails.
            consentTool.updatePurposeConsent(ConsentCategory.Targeting.categoryId, false)
            t.stop()
        }
    }
}
