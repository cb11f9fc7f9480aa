/*
 * Extension checks on Vehicle and QualiLogo; a logo counts as present only when its image URL is
 * neither null nor blank.
 */
package ch.welnezo.core.vehicle.extensions

import ch.welnezo.welnezo.shared.vehicle.models.QualiLogo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.vehicle.data.models.vehicle.FuelType

fun Vehicle.getFuelType(): FuelType = FuelType.getFuelType(fuelTypeId)
fun Vehicle.isNewVehicleDailyRegistration(): Boolean = conditionTypeId == 250
fun QualiLogo.hasQualiLogo(): Boolean = !imageUrl.isNullOrBlank()
