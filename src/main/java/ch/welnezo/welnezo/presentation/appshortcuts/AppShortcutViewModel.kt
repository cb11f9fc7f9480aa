/*
 * Shortcut view model contract; getShortcuts returns a Maybe, so it may complete with no list at
 * all.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutUiModel
import io.reactivex.Maybe

interface AppShortcutViewModel {
    fun setAppShortcutUpdated()
    fun getShortcuts(): Maybe<List<AppShortcutUiModel>>
}
