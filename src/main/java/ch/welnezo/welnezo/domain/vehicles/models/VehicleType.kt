package ch.welnezo.welnezo.domain.vehicles.models

/** The kind of a vehicle as the backend numbers it; an unknown id counts as a car. */
enum class VehicleType(val typeId: Int) {
    Car(10), CommercialVehicle(20), Truck(30), Motor(60), Camper(70), Trailer(80);

    fun isCar() = this == Car
    fun isCommercialVehicle() = this == CommercialVehicle
    fun isTruck() = this == Truck
    fun isMotor() = this == Motor
    fun isCamper() = this == Camper
    fun isNotCamper() = this != Camper
    fun isTrailer() = this == Trailer
    fun isNotTrailer() = this != Trailer

    companion object {
        @JvmStatic
        fun findById(typeId: Int): VehicleType = values().firstOrNull { it.typeId == typeId } ?: Car
    }
}
