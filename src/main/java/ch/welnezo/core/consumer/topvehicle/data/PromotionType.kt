/*
 * Two promotion kinds, each carrying a fixed integer value, 1 or 2.
 */
package ch.welnezo.core.consumer.topvehicle.data

enum class PromotionType(val value: Int) {
    TOP_CAR(1),
    PROMOTED_CAR(2),
}
