/*
 * Extension predicates and lookups on vehicle models: condition checks compare ids with
 * ConditionType constants, and fuel ids map to FuelType.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.welnezo.shared.vehicle.models.QualiLogo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.ConditionType
import ch.welnezo.core.vehicle.data.models.vehicle.FuelType

fun Vehicle.isNewVehicleDailyRegistration(): Boolean =
    this.conditionTypeId == ConditionType.PreRegistrationVehicle.id


fun Vehicle.isNewVehicle(): Boolean =
    this.conditionTypeId == ConditionType.NewVehicle.id

/**
 * Linear search over FuelType values, where the first match wins and an unmatched id yields
 * FuelType.Unknown.
 */
fun Vehicle.getFuelType(): FuelType = FuelType.values().firstOrNull {
    this.fuelTypeId == it.id
} ?: FuelType.Unknown

/**
 * A null, empty or whitespace-only imageUrl counts as no logo.
 */
fun QualiLogo.hasQualiLogo(): Boolean = !this.imageUrl.isNullOrBlank()
