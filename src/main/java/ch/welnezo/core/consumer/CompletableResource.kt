/*
 * Result of a value-less operation: completed, or failed carrying its error.
 */
package ch.welnezo.core.consumer

sealed class CompletableResource {
    object Completed : CompletableResource()
    data class Failed(val error: Throwable) : CompletableResource()
}
