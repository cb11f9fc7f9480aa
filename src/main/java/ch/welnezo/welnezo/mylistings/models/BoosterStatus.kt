/*
 * Maps numeric status ids to booster statuses, and any id without a matching constant, such as 0,
 * yields UNAVAILABLE.
 */
package ch.welnezo.welnezo.mylistings.models

enum class BoosterStatus(private val statusId: Int) {
    AVAILABLE(1), UNAVAILABLE(2), BOUGHT(3);

    companion object {
        fun findBooster(id: Int): BoosterStatus {
            for (booster in values()) {
                if (booster.statusId == id) return booster
            }
            return UNAVAILABLE
        }
    }
}
