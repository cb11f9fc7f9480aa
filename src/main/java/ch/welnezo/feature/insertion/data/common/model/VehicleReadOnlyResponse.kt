/*
 * Holds one vehicle record parsed from JSON by Gson and hands it to domain code through the
 * VehicleReadOnly interface, so callers typed against that interface can use it without a separate
 * mapping step. Data flows one way: a JSON object is read into this class, its nested images and
 * equipment objects are parsed into their own response types, and consumers then read the values
 * through the interface. Every property is a val set only by the constructor, so an instance never
 * changes after parsing and holds no state shared with other code. Nothing needs to be called in
 * any particular order.
 */
package ch.welnezo.feature.insertion.data.common.model

import ch.welnezo.feature.insertion.data.mylisting.remote.model.ImagesResponse
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import com.google.gson.annotations.SerializedName

data class VehicleReadOnlyResponse(
    @SerializedName("typeNameFull")
    override val typeNameFull: String?,
    @SerializedName("vehicleTypeId")
    override val vehicleTypeId: Int,
    @SerializedName("makeId")
    override val makeId: Int,
    @SerializedName("modelId")
    override val modelId: Int,
    @SerializedName("id")
    override val id: Int,
    @SerializedName("providerVehicleId")
    override val providerVehicleId: Long,
    @SerializedName("statusId")
    override val statusId: Int,
    @SerializedName("publicationUrl")
    override val publicationUrl: String?,
    @SerializedName("images")
    override val images: ImagesResponse?,
    @SerializedName("typeName")
    override val typeName: String?,
    @SerializedName("firstRegYear")
    override val firstRegYear: Int,
    @SerializedName("firstRegMonth")
    override val firstRegMonth: Int,
    @SerializedName("modelYear")
    override val modelYear: Int,
    @SerializedName("modelMonth")
    override val modelMonth: Int,
    @SerializedName("dateLastInspection")
    override val dateLastInspection: String?,
    @SerializedName("certificationCode")
    override val certificationCode: String?,
    @SerializedName("chassisCode")
    override val chassisCode: String?,
    @SerializedName("customerVehicleCode")
    override val customerVehicleCode: String?,
    @SerializedName("conditionTypeId")
    override val conditionTypeId: Int,
    @SerializedName("bodyTypeId")
    override val bodyTypeId: Int,
    @SerializedName("segmentationTypeId")
    override val segmentationTypeId: Int,
    @SerializedName("fuelTypeId")
    override val fuelTypeId: Int,
    @SerializedName("transmissionTypeId")
    override val transmissionTypeId: Int,
    @SerializedName("transmissionShaftId")
    override val transmissionShaftId: Int,
    @SerializedName("driveTypeId")
    override val driveTypeId: Int,
    @SerializedName("pollutionNormTypeId")
    override val pollutionNormTypeId: Int,
    @SerializedName("licenseCategoryTypeId")
    override val licenseCategoryTypeId: Int,
    @SerializedName("consumptionRatingTypeId")
    override val consumptionRatingTypeId: Int,
    @SerializedName("cylinderDesignTypeId")
    override val cylinderDesignTypeId: Int,
    @SerializedName("doors")
    override val doors: Int,
    @SerializedName("seats")
    override val seats: Int,
    @SerializedName("consumptionCity")
    override val consumptionCity: Double,
    @SerializedName("consumptionLand")
    override val consumptionLand: Double,
    @SerializedName("consumptionTotal")
    override val consumptionTotal: Double,
    @SerializedName("consumptionGasCity")
    override val consumptionGasCity: Double,
    @SerializedName("consumptionGasLand")
    override val consumptionGasLand: Double,
    @SerializedName("consumptionGasTotal")
    override val consumptionGasTotal: Double,
    @SerializedName("consumptionPower")
    override val consumptionPower: Double,
    @SerializedName("isBodyColorMetallic")
    override val isBodyColorMetallic: Boolean,
    @SerializedName("ccm")
    override val ccm: Int,
    @SerializedName("hp")
    override val hp: Float,
    @SerializedName("kw")
    override val kw: Float,
    @SerializedName("weightKerb")
    override val weightKerb: Int,
    @SerializedName("weightTotal")
    override val weightTotal: Int,
    @SerializedName("payLoad")
    override val payLoad: Int,
    @SerializedName("length")
    override val length: Int,
    @SerializedName("width")
    override val width: Int,
    @SerializedName("height")
    override val height: Int,
    @SerializedName("trailerLoadBreaked")
    override val trailerLoadBreaked: Int,
    @SerializedName("bodyColorId")
    override val bodyColorId: Int,
    @SerializedName("interiorColorId")
    override val interiorColorId: Int,
    @SerializedName("cylinders")
    override val cylinders: Int,
    @SerializedName("gears")
    override val gears: Int,
    @SerializedName("price")
    override val price: Double,
    @SerializedName("priceNew")
    override val priceNew: Double,
    @SerializedName("co2Emission")
    override val co2Emission: Int,
    @SerializedName("km")
    override val km: Int,
    @SerializedName("longitude")
    override val longitude: Double,
    @SerializedName("latitude")
    override val latitude: Double,
    @SerializedName("sleepingBerths")
    override val sleepingBerths: Int,
    @SerializedName("wheelbase")
    override val wheelbase: Int,
    @SerializedName("axis")
    override val axis: Int,
    @SerializedName("bootHeight")
    override val bootHeight: Int,
    @SerializedName("bootWidth")
    override val bootWidth: Int,
    @SerializedName("bootLength")
    override val bootLength: Int,
    @SerializedName("bootVolume")
    override val bootVolume: Float,
    @SerializedName("teaser")
    override val teaser: String?,
    @SerializedName("comments")
    override val comments: String?,
    @SerializedName("hasWarranty")
    override val hasWarranty: Boolean,
    @SerializedName("warrantyType")
    override val warrantyType: Int,
    @SerializedName("warrantyMonths")
    override val warrantyMonths: Int,
    @SerializedName("warrantyDate")
    override val warrantyDate: String?,
    @SerializedName("warrantyMaxKm")
    override val warrantyMaxKm: Int,
    @SerializedName("warrantyText")
    override val warrantyText: String,
    @SerializedName("isProviderDetached")
    override val isProviderDetached: String,
    @SerializedName("equipment")
    override val equipment: EquipmentResponse?,
) : VehicleReadOnly
