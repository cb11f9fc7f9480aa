package ch.welnezo.core.consumer.vehicle

import ch.welnezo.core.vehicle.data.models.vehicle.FuelType

/**
 * True for the master data value of the electric fuel type.
 */
fun String.isElectro(): Boolean = FuelType.isElectro(this)
