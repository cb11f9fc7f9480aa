/*
 * Readable boolean shorthands over VehicleType, each comparing the receiver with one enum
 * constant, with negated forms for Trailer and Camper.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.core.entities.vehicle.VehicleType

fun VehicleType.isCar() = this == VehicleType.Car
fun VehicleType.isCommercialVehicle() = this == VehicleType.CommercialVehicle
fun VehicleType.isTruck() = this == VehicleType.Truck
fun VehicleType.isMotor() = this == VehicleType.Motor
fun VehicleType.isTrailer() = this == VehicleType.Trailer
fun VehicleType.isNotTrailer() = this != VehicleType.Trailer
fun VehicleType.isCamper() = this == VehicleType.Camper
fun VehicleType.isNotCamper() = this != VehicleType.Camper
