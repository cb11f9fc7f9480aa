/*
 * Pairs vehicle kinds with numeric ids and maps an id back to its kind, e.g. 60 yields Motor.
 */
package ch.welnezo.core.entities.vehicle

enum class VehicleType(val id: Int) {
    Car(10),
    CommercialVehicle(20),
    Truck(30),
    Motor(60),
    Camper(70),
    Trailer(80);

    companion object {
        /**
         * An unknown id counts as Car.
         */
        fun findVehicleType(id: Int): VehicleType = values().firstOrNull { it.id == id } ?: Car
    }
}
