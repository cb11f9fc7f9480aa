/*
 * Maps numeric vehicle status codes to named constants.
 */
package ch.welnezo.core.entities.vehicle

enum class VehicleStatus(private val statusCode: Int) {
    STATUS_ACTIVE(30),
    STATUS_DELETED(31),
    STATUS_DRAFT(32),
    STATUS_INACTIVE(33),
    STATUS_UNDER_REVIEW(34),
    STATUS_VERIFY(38),
    STATUS_DEF_BLOCKED(39),
    STATUS_BLOCKED(93),
    STATUS_WARNING(94),
    STATUS_EXPIRED(99),
    STATUS_EXTERNAL_BLOCKED(35),
    STATUS_UNDEFINED(0);

    companion object {
        /**
         * Linear search over all constants; the codes are distinct, so at most one matches, and an
         * unknown code such as 36 falls back to STATUS_UNDEFINED.
         */
        fun findByStatusCode(code: Int): VehicleStatus =
            values().find { it.statusCode == code } ?: STATUS_UNDEFINED
    }
}
