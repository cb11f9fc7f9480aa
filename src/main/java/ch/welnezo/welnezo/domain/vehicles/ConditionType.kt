package ch.welnezo.welnezo.domain.vehicles

/** The condition of a vehicle as the backend numbers it. */
enum class ConditionType(val id: Int) {
    NewVehicle(47),
    PreRegistrationVehicle(250)
}
