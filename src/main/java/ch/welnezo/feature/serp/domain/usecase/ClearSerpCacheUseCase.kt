/*
 * Declares a use case whose Completable signals that the result cache was cleared.
 */
package ch.welnezo.feature.serp.domain.usecase

import io.reactivex.Completable

interface ClearSerpCacheUseCase {
    fun execute(): Completable
}
