/*
 * Builds AppShortcutViewModelImpl over an AppConfigUsecase that is backed by the shared data
 * store, then checks when it rebuilds its shortcuts. The first call yields three targets in order.
 * After setAppShortcutUpdated the next call yields null. After the core's language is changed to
 * French, the three shortcuts are built again.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.data.stats.AppStatsRepository
import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * P8 2: the dynamic shortcuts are built once per app version and language, as AppShortcutComponent wires them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppShortcutTest {
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun shortcutsAreRebuiltOnlyAfterALanguageChange() {
        val vm = AppShortcutViewModelImpl(AppConfigUsecase(AppStatsRepository(s.dataStore)), s.localization)

        val targets = vm.getShortcuts().blockingGet().map { it.target }
        assertEquals(listOf(AppShortcutTarget.LastSearches, AppShortcutTarget.Favorites, AppShortcutTarget.MyListings), targets)
        // After shortcuts are marked as built, the next call must emit null, not an empty list.
        vm.setAppShortcutUpdated()
        assertEquals(null, vm.getShortcuts().blockingGet())

        // The language changes through the core's use case, so the count only returns to 3 if
        // s.localization sees that change.
        s.t.core.localizationUseCase().changeLanguage(Language.French).blockingAwait()
        assertEquals(3, vm.getShortcuts().blockingGet().size)
    }
}
