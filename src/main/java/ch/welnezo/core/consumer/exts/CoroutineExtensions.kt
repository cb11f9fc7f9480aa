/*
 * Turns suspend calls into values: a result becomes Resource.Success or
 * CompletableResource.Completed, and a thrown Exception becomes Resource.Error or
 * CompletableResource.Failed instead of propagating.
 */
package ch.welnezo.core.consumer.exts

import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import kotlinx.coroutines.Job

suspend fun <T : Any> executeForResult(func: suspend () -> T): Resource<T> = try {
    Resource.Success(func())
} catch (e: Exception) {
    Resource.Error(e)
}

/**
 * A call with only a lambda argument resolves to the overload above, since Kotlin prefers the
 * candidate that needs no defaults; here the transformer can replace the caught exception before
 * it is wrapped.
 */
suspend fun <T : Any> executeForResult(
    func: suspend () -> T,
    errorTransformer: suspend (Throwable) -> Throwable = { it }
): Resource<T> = try {
    Resource.Success(func())
} catch (e: Exception) {
    Resource.Error(errorTransformer(e))
}

suspend fun execute(func: suspend () -> Unit): CompletableResource = try {
    func()
    CompletableResource.Completed
} catch (e: Exception) {
    CompletableResource.Failed(e)
}

// Cancels the job, ignoring any failure raised while cancelling.
fun Job.cancelSafely() {
    try {
        cancel()
    } catch (e: Throwable) {
    }
}
