/*
 * Stores a language value under the old Localization/CurrentLanguage entry and runs
 * Migration001CoreModule on the App's component. It then checks that the core reports Italian and
 * that the old entry is deleted. The class-wide AppTestBackend rule provides the App whose
 * component is used.
 */
package ch.welnezo.welnezo.migration

import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.migration.impl.Migration001CoreModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * P10 5: the older app's language choice moves into the core once, then the old entry is gone.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun legacyLanguageMovesToTheCore() {
        val component = (RuntimeEnvironment.getApplication() as App).as24Component
        // The assertion below expects the migration to read this stored value as Language.Italian.
        component.dataStoreService().put("Localization", "CurrentLanguage", 2)

        Migration001CoreModule().migrate(component)

        assertEquals(Language.Italian, component.localizationUseCase().getCurrentLanguage())
        // The migration must delete the old entry, not just copy it.
        assertFalse(component.dataStoreService().exists("Localization", "CurrentLanguage"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
