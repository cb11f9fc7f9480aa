/*
 * Exposes a vehicle's attributes as read-only properties, so code holding this interface cannot
 * reassign them. Most categorical attributes are integer ids such as makeId or fuelTypeId, while
 * free text, dates and URLs are mostly nullable strings. Equipment and images refer to nested
 * types, with Equipment holding the checkable item lists.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

import ch.welnezo.feature.insertion.domain.mylisting.model.Image

interface VehicleReadOnly {
    val axis: Int
    val bodyColorId: Int
    val bodyTypeId: Int
    val bootHeight: Int
    val bootLength: Int
    /**
     * Boot volume is a Float, while the boot's height, length and width are whole Ints.
     */
    val bootVolume: Float
    val bootWidth: Int
    val ccm: Int
    val certificationCode: String?
    val chassisCode: String?
    val co2Emission: Int
    val comments: String?
    val conditionTypeId: Int
    val consumptionCity: Double
    val consumptionGasCity: Double
    val consumptionGasLand: Double
    val consumptionGasTotal: Double
    val consumptionLand: Double
    val consumptionPower: Double
    val consumptionRatingTypeId: Int
    val consumptionTotal: Double
    val customerVehicleCode: String?
    val cylinderDesignTypeId: Int
    val cylinders: Int
    /**
     * Dates are nullable strings here, so parsing and format checks are left to callers.
     */
    val dateLastInspection: String?
    val doors: Int
    val driveTypeId: Int
    /**
     * Null when no equipment is attached; once present, its four lists are non-null.
     */
    val equipment: Equipment?
    val firstRegMonth: Int
    val firstRegYear: Int
    val fuelTypeId: Int
    val gears: Int
    val hasWarranty: Boolean
    val height: Int
    val hp: Float
    val id: Int
    val images: Image?
    val interiorColorId: Int
    val km: Int
    val kw: Float
    val latitude: Double
    val length: Int
    val licenseCategoryTypeId: Int
    val longitude: Double
    val makeId: Int
    val modelId: Int
    val modelMonth: Int
    val modelYear: Int
    val payLoad: Int
    val pollutionNormTypeId: Int
    val price: Double
    val priceNew: Double
    val providerVehicleId: Long
    val publicationUrl: String?
    val seats: Int
    val segmentationTypeId: Int
    val sleepingBerths: Int
    val statusId: Int
    val teaser: String?
    val trailerLoadBreaked: Int
    val transmissionShaftId: Int
    val transmissionTypeId: Int
    val typeName: String?
    val typeNameFull: String?
    val vehicleTypeId: Int
    val warrantyDate: String?
    val warrantyMaxKm: Int
    val warrantyMonths: Int
    /**
     * Non-null, unlike the other text fields, so every implementation must supply a string.
     */
    val warrantyText: String
    val warrantyType: Int
    val weightKerb: Int
    val weightTotal: Int
    val wheelbase: Int
    val width: Int
    val isBodyColorMetallic: Boolean
    /**
     * Typed as String despite its is-prefix, so it cannot be used directly as a boolean condition.
     */
    val isProviderDetached: String
}
