/*
 * Logs a failure at debug level through the injected Timber forest, returning Unit.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import timber.log.Timber

internal class SpecifyOptionErrorLogger(
    private val forest: Timber.Forest
) {
    suspend operator fun invoke(e: Throwable) =
        forest.d(e)
}
