/*
 * Publishes the app's dynamic launcher shortcuts. Once injectDependencies has filled viewModel,
 * setupAppShortcut asks it for shortcut models off the main thread. It turns each model into a
 * ShortcutInfo that opens the splash screen with the target id. Back on the main thread, it
 * replaces the system's dynamic shortcuts and tells the view model the update is done.
 * injectDependencies must run before setupAppShortcut, because viewModel is lateinit and would
 * throw if read unset.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.appshortcuts.DaggerAppShortcutComponent
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutUiModel
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.shared.services.AutoScout24Component

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AppShortcutController {

    @Inject
    lateinit var viewModel: AppShortcutViewModel

    fun injectDependencies(as24Component: AutoScout24Component) {
        DaggerAppShortcutComponent.builder()
            .autoScout24Component(as24Component)
            .build()
            .inject(this)
    }

    /**
     * Returns the subscription so the caller can dispose it. If getShortcuts completes empty,
     * neither callback runs, so the current shortcuts and the stored marker are left untouched.
     */
    fun setupAppShortcut(context: Context): Disposable =
        viewModel.getShortcuts()
            .map { transformShortcutInfoList(context, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If no ShortcutManager is returned, the ?. call skips the assignment, but
                // setAppShortcutUpdated below still runs.
                context.getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = it
                viewModel.setAppShortcutUpdated()
            }, {
                // Failures are only logged, and setAppShortcutUpdated is not called, so the stored
                // marker keeps its old value.
                Timber.e(it)
            })

    private fun transformShortcutInfoList(
        context: Context,
        shortcuts: List<AppShortcutUiModel>
    ): MutableList<ShortcutInfo> =
        mutableListOf<ShortcutInfo>().apply {
            // Rank follows list order, so the first model gets rank 0 and the third gets rank 2.
            shortcuts.forEachIndexed { index, shortcut ->
                val shortcutInfo = ShortcutInfo
                    .Builder(context, shortcut.target.id)
                    .setLongLabel(shortcut.longLabel)
                    .setShortLabel(shortcut.shortLabel)
                    .setRank(index)
                    .setIcon(getIcon(context, shortcut.target))
                    .setIntents(
                        arrayOf(
                            Intent(context, SplashScreenActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setAction(Intent.ACTION_VIEW)
                                .putExtra("extra.appShortcutTarget", shortcut.target.id)
                        )
                    ).build()
                add(shortcutInfo)
            }
        }

    private fun getIcon(context: Context, target: AppShortcutTarget): android.graphics.drawable.Icon {
        // The when has no else branch, so adding an AppShortcutTarget value makes this fail to
        // compile until it gets an icon.
        val resource = when (target) {
            AppShortcutTarget.LastSearches -> R.drawable.shortcuts_ic_lastsearches
            AppShortcutTarget.Favorites -> R.drawable.shortcuts_ic_favorite
            AppShortcutTarget.MyListings -> R.drawable.shortcuts_ic_mylistings
        }
        return Icon.createWithResource(context, resource)
    }
}
