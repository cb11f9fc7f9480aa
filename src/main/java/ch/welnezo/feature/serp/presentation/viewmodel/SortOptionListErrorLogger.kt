/*
 * A Throwable callback that logs sort option list failures at error level, message text only.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import timber.log.Timber

internal object SortOptionListErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e("Failed to get sort option list with error: $error")
    }
}
