/*
 * Leaves completion untouched and passes every upstream error on to the subscriber after mapping
 * it through toApiError.
 */
package ch.welnezo.core.api.transformers

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

/**
 * Transforms any error into an ApiError
 */
class ApiCompletableTransformer : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource =
        upstream.onErrorResumeNext { throwable -> Completable.error(throwable.toApiError()) }
}
