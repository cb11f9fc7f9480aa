/*
 * A Throwable callback that logs top vehicle list failures at error level, message text only.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import timber.log.Timber

internal object TopVehicleListErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e("Failed to get top vehicle list with error: $error")
    }
}
