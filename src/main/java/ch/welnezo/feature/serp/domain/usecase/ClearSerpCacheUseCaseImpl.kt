/*
 * Wraps clearing the repository cache in a Completable that does the work on each subscription.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.domain.SerpRepository
import io.reactivex.Completable
import javax.inject.Inject

class ClearSerpCacheUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : ClearSerpCacheUseCase {

    override fun execute(): Completable = Completable.create {
        // Completable.create turns an exception thrown here into onError, so onComplete is
        // skipped.
        serpRepository.clearCache()
        it.onComplete()
    }
}
