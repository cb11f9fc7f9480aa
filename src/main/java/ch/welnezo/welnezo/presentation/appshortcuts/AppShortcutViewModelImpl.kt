/*
 * Supplies launcher shortcut models and tracks whether they are current. A marker made from a
 * fixed version part and the current language is compared with the one stored in appConfigUsecase.
 * getShortcuts yields three localized models only when the two differ. setAppShortcutUpdated saves
 * the marker once the caller has applied the shortcuts, so a language change produces new labels.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

import io.reactivex.Maybe

import javax.inject.Inject

class AppShortcutViewModelImpl @Inject constructor(
    private val appConfigUsecase: AppConfigUsecase,
    private val localizationService: ILocalizationService
) : AppShortcutViewModel {

    /**
     * Rebuilt on each call, so it reflects the language at that moment; a language switch between
     * getShortcuts and setAppShortcutUpdated stores the newer language.
     */
    private fun getCurrentConfig(): String = "v=5.2.1+604442&lng=${localizationService.getCurrentIsoLanguage()}"

    override fun setAppShortcutUpdated() {
        appConfigUsecase.appShortcutConfig = getCurrentConfig()
    }

    // Completes empty when the shortcuts already match the current config
    override fun getShortcuts(): Maybe<List<AppShortcutUiModel>> =
        Maybe.fromCallable {
            if (appConfigUsecase.isAppShortcutConfigUpToDate(getCurrentConfig()).not()) {
                generateAppShortcutList()
            } else {
                // In RxJava, a null from fromCallable makes the Maybe complete without a value.
                null
            }
        }

    /**
     * Each short label and long label share a key, so they show the same text, and list order sets
     * the shortcut rank.
     */
    private fun generateAppShortcutList(): List<AppShortcutUiModel> =
        listOf(
            AppShortcutUiModel(
                target = AppShortcutTarget.LastSearches,
                shortLabel = localizationService.localize("search.toggle.history"),
                longLabel = localizationService.localize("search.toggle.history")
            ),
            AppShortcutUiModel(
                target = AppShortcutTarget.Favorites,
                shortLabel = localizationService.localize("favorites.navbartitle"),
                longLabel = localizationService.localize("favorites.navbartitle")
            ),
            AppShortcutUiModel(
                target = AppShortcutTarget.MyListings,
                shortLabel = localizationService.localize("mylistings.navbartitle"),
                longLabel = localizationService.localize("mylistings.navbartitle")
            )
        )
}
