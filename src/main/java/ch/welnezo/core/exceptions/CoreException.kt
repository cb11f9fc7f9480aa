/*
 * Common base for this module's errors; JvmOverloads lets Java callers omit trailing arguments.
 */
package ch.welnezo.core.exceptions

open class CoreException @JvmOverloads constructor(
        message: String? = null,
        cause: Throwable? = null
) : Exception(message, cause)
