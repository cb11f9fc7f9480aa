/*
 * Maps integer ids to screen types. findById scans every constant in order and returns null when
 * no id matches.
 */
package ch.welnezo.core.consumer.topvehicle.data

enum class ScreenType(val id: Int) {
    SEARCH(1),
    ADVANCED_SEARCH(2),
    SERP(3);

    companion object {
        fun findById(id: Int): ScreenType? {
            for (screenType in values()) {
                if (screenType.id == id) {
                    return screenType
                }
            }
            return null
        }
    }
}
