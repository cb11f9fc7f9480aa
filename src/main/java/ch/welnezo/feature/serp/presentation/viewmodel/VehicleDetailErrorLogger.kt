/*
 * A callback logging vehicle detail failures at debug level, stack trace included.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import timber.log.Timber

internal object VehicleDetailErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
