/*
 * Gateway failure tagged with a CustomError code, plus an optional message and cause.
 */
package ch.welnezo.core.exceptions

class ApiGatewayCustomError(
        val code: CustomError,
        message: String? = null,
        cause: Throwable? = null
) : CoreException(message, cause)
