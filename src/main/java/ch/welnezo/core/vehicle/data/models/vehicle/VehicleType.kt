/*
 * Maps numeric vehicle type ids to constants and offers type checks; ids with no match fall back
 * to a default chosen through BuildConfigUtil.isAS24.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import ch.welnezo.core.vehicle.BuildConfigUtil

enum class VehicleType(val typeId : Int) {
    Car(10),
    CommercialVehicle(20),
    Truck(30),
    Motor(60),
    Camper(70),
    Trailer(80);

    fun isCar(): Boolean {
        return this == Car
    }

    fun isCommercialVehicle(): Boolean {
        return this == CommercialVehicle
    }

    fun isTruck(): Boolean {
        return this == Truck
    }

    fun isMotor(): Boolean {
        return this == Motor
    }

    fun isTrailer(): Boolean {
        return this == Trailer
    }

    fun isNotTrailer(): Boolean {
        return this != Trailer
    }

    fun isCamper(): Boolean {
        return this == Camper
    }

    fun isNotCamper(): Boolean {
        return this != Camper
    }

    companion object {
        /**
         * Linear scan over all six constants; for example 70 returns Camper, while 99 matches none
         * and falls through to the default below.
         */
        fun findById(typeId : Int): VehicleType {
            for (type in VehicleType.values()) {
                if (type.typeId == typeId) {
                    return type
                }
            }

            // Because isAS24 compares two equal literals it returns true, so unmatched ids resolve
            // to Car; Motor applies only if that check returns false.
            return if (BuildConfigUtil.isAS24()) {
                Car
            } else {
                Motor
            }
        }
    }
}
