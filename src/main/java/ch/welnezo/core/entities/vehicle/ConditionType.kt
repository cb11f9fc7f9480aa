/*
 * Pairs each vehicle condition with a fixed numeric id value.
 */
package ch.welnezo.core.entities.vehicle

enum class ConditionType(val id: Int) {
    NewVehicle(47),
    PreRegistrationVehicle(250),
}
