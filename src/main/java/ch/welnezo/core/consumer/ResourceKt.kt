/*
 * Lets an Error be replaced by a fallback Resource built from its throwable.
 */
@file:JvmName("ResourceKt")

package ch.welnezo.core.consumer

suspend fun <T : Any> Resource<T>.onErrorResume(function: suspend (Throwable) -> Resource<T>) =
    when (this) {
        is Resource.Success -> this
        is Resource.Error -> function(this.error)
    }
