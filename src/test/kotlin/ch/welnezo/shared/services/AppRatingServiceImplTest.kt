/*
 * Checks two services on one TestCore: after a remote config fetch, FeedbackSurveyConfigImpl's
 * German survey URL equals the config's DE entry, and AppRatingServiceImpl sets hasAppRating on
 * the fifth counted search and keeps it off once answered. The core is stopped in finally, so a
 * failing assertion still releases it.
 */
package ch.welnezo.shared.services

import android.os.Looper
import ch.welnezo.core.TestCore
import ch.welnezo.core.localization.models.Language
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.firebase.FirebaseConfigImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppRatingServiceImplTest {

    @Test
    fun asksForARatingAfterFiveSearchesUntilAnsweredAndUsesRemoteConfigDefaults() {
        val t = TestCore()
        try {
            // FirebaseRemoteConfig.getInstance() needs a default FirebaseApp, so one is
            // initialised first with only an application id.
            FirebaseApp.initializeApp(t.app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").build())
            val config = FirebaseConfigImpl(FirebaseRemoteConfig.getInstance())
            // The fetch is observed with a test observer; the main looper is idled before
            // assertComplete so work it posted can finish.
            val fetched = config.fetchFirebaseRemoteConfig().test()
            shadowOf(Looper.getMainLooper()).idle()
            fetched.assertComplete()
            // A positive CAPTCHA_FREE_MESSAGE_LIMIT shows the config's values can be read.
            assertTrue(config.getLong(FirebaseConfig.CAPTCHA_FREE_MESSAGE_LIMIT) > 0)
            // German is set before the survey config is built, so getCurrentSurveyUrl is compared
            // with the DE key.
            t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
            val survey = FeedbackSurveyConfigImpl(t.core.preferenceManager(), config, t.core.localizationUseCase())
            assertEquals(config.getString(FirebaseConfig.FEEDBACK_SURVEY_URL_DE), survey.getCurrentSurveyUrl())

            val rating = AppRatingServiceImpl(t.core.preferenceManager())
            // Clearing for version 1.0.0 resets the count: four searches leave hasAppRating false,
            // and the fifth turns it true.
            rating.clearAppRating("1.0.0")
            repeat(4) { rating.increaseSearchCountTime() }
            assertFalse(rating.hasAppRating)
            rating.increaseSearchCountTime()
            assertTrue(rating.hasAppRating)

            // Answering turns the prompt off; a clear for 1.1.0 plus five more searches must not
            // bring it back, as the assertion message's two-month rule states.
            rating.setAppRatingAnswered(true)
            assertFalse(rating.hasAppRating)
            rating.clearAppRating("1.1.0")
            repeat(5) { rating.increaseSearchCountTime() }
            assertFalse("answered less than two months ago", rating.hasAppRating)
        } finally {
            t.stop()
        }
    }
}
