/*
 * Holds either Success with data or Error with a Throwable; map, flatmap and fold apply suspend
 * functions to data only on Success and pass an Error through unchanged.
 */
package ch.welnezo.feature.insertion

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()

    suspend fun <O> map(function: suspend (T) -> O): Resource<O> =
        when (this) {
            is Success -> Success(function(data))
            is Error -> Error(error)
        }

    /**
     * The function's own Resource is returned unwrapped, so a Success can become an Error here.
     */
    suspend fun <O> flatmap(function: suspend (T) -> Resource<O>): Resource<O> =
        when (this) {
            is Success -> function(data)
            is Error -> Error(error)
        }

    suspend fun fold(
        handleSuccess: suspend (T) -> Any,
        handleError: suspend (Throwable) -> Any
    ): Any =
        when (this) {
            is Success -> handleSuccess(data)
            is Error -> handleError(error)
        }
}
