package ch.welnezo.welnezo.injection

import android.content.Context
import timber.log.Timber

/**
 * The More tab's "Settings" entry, listed only in non-live builds; this build has no debug settings screen.
 */
object DebugUtil {
    @JvmStatic
    fun openSetting(context: Context?) = Timber.d("No debug settings in this build")
}
