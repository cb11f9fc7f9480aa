/*
 * Names the custom gateway error kinds.
 */
package ch.welnezo.core.exceptions

enum class CustomError {
    INVALID_PHONE,
    INVALID_EMAIL,
    EMAIL_OR_PHONE_NOT_BLANK,
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive name match; for example "invalid_email" returns UNKNOWN.
         */
        fun findCustomError(name: String): CustomError = values().find { it.name == name }
            ?: UNKNOWN
    }
}
