/*
 * Checks that settings come from the backend on the first initialize and can still be read after a
 * second initialize. The backend answers that second call with 304, so an unchanged response must
 * not clear the stored values.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.TestCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MasterDataSettingsUseCaseTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun settingsComeFromTheBackendAndSurviveAnUnchangedUpdate() {
        val settings = t.core.settingsUseCase()
        settings.initialize().blockingAwait()
        assertEquals("1.0.0", settings.getSettingsValue("minimalAppVersionAndroid"))

        settings.initialize().blockingAwait() // now answered 304
        assertEquals("21", settings.getSettingsValue("minimalOSVersionAndroid"))
    }
}
