/*
 * Lets screens request tab navigation through FeatureMenu Int constants, which the implementer
 * turns into navigation destination ids.
 */
package ch.welnezo.welnezo.main

import androidx.annotation.IdRes
import androidx.annotation.IntDef

interface NavigationListener {

    /**
     * With SOURCE retention, only lint enforces these values; at runtime any Int is accepted.
     */
    @IntDef(value = [MENU_SEARCH, MENU_INSERTION, MENU_FAVORITE, MENU_NOTIFICATION, MENU_INSERTION_LANDING])
    @Retention(AnnotationRetention.SOURCE)
    annotation class FeatureMenu

    fun navigate(@FeatureMenu feature: Int)
    fun navigate(@FeatureMenu feature: Int, @FeatureMenu popUpToFeature: Int)
    fun navigateUp()

    @IdRes
    fun transformFeatureId(@FeatureMenu feature: Int): Int

    companion object {
        const val MENU_SEARCH = 1
        const val MENU_INSERTION = 2
        const val MENU_FAVORITE = 3
        const val MENU_NOTIFICATION = 4
        const val MENU_INSERTION_LANDING = 6
    }
}
