package ch.welnezo.feature.insertion.domain.mylisting

/**
 * Numeric values for Booster
 * 1. Available/Eligible
 * 2. Not Available
 * 3. Booked
 */

enum class BoosterStatus(private val statusId: Int) {
    AVAILABLE(1),
    UNAVAILABLE(2),
    BOUGHT(3);

    companion object {
        fun findBooster(id: Int): BoosterStatus {
            // Unknown ids fall back to UNAVAILABLE rather than throwing, so a new server-side
            // status is shown as not bookable.
            return values().firstOrNull { it.statusId == id } ?: UNAVAILABLE
        }
    }
}
