/*
 * Holds either a value or a throwable, with suspend combinators that run their function only on
 * Success. An Error is rebuilt with the same throwable under the new type parameter. ignoreResult
 * drops the value to give a CompletableResource.
 */
package ch.welnezo.core.consumer

sealed class Resource<T : Any> {
    data class Success<T : Any>(val data: T) : Resource<T>()
    data class Error<T : Any>(val error: Throwable) : Resource<T>()

    suspend fun <O : Any> flatMap(function: suspend (T) -> Resource<O>): Resource<O> =
        when (this) {
            is Success -> function(this.data)
            is Error -> Error(this.error)
        }

    /**
     * If the function returns Error, that Error is the result and the original value is lost.
     */
    suspend fun <O : Any> zipWith(function: suspend (T) -> Resource<O>): Resource<Pair<T, O>> =
        when (this) {
            is Success -> {
                val data = this.data
                // data is captured first so that each successful result O becomes the pair (data,
                // O).
                function(data).map { data to it }
            }
            is Error -> Error(this.error)
        }

    suspend fun <O : Any> map(function: suspend (T) -> O): Resource<O> =
        when (this) {
            is Success -> Success(function(this.data))
            is Error -> Error(this.error)
        }

    /**
     * The function's Unit result is discarded, and this same instance is returned whatever the
     * branch.
     */
    suspend fun doOnSuccess(function: suspend (T) -> Unit): Resource<T> {
        if (this is Success) function(this.data)
        return this
    }

    fun ignoreResult(): CompletableResource =
        when (this) {
            is Success -> CompletableResource.Completed
            is Error -> CompletableResource.Failed(this.error)
        }
}
