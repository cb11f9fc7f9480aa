/*
 * Holds one listing entry as parsed from JSON by Gson, with each @SerializedName fixing the JSON
 * key a property is read from, so renaming a Kotlin property does not change what is parsed.
 * Because the class implements MyListingItem itself, a parsed response can be handed on as a
 * domain item without a separate mapping step.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote.model

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem

import com.google.gson.annotations.SerializedName

/**
 * Every property but contactUrl and isNew overrides a MyListingItem member, so those two are
 * visible only through this type. The boosterDetail and images overrides use nested response
 * types, which Kotlin allows only if the interface declares a supertype of each. Adding or
 * removing an interface member therefore means changing this constructor as well.
 */
data class MyListingItemModelResponse(
    @SerializedName("bitwiseEquipment") override val bitwiseEquipment: Long,
    @SerializedName("bodyColorId") override val bodyColorId: Int,
    @SerializedName("boosterDetail") override val boosterDetail: BoosterDetailResponse?,
    @SerializedName("checkoutUrl") override val checkoutUrl: String?,
    @SerializedName("comments") override val comments: String?,
    @SerializedName("conditionTypeId") override val conditionTypeId: Int,
    @SerializedName("contactUrl") val contactUrl: String?,
    @SerializedName("dateHitsReset") override val dateHitsReset: String?,
    @SerializedName("dateNewFlagExpires") override val dateNewFlagExpires: String?,
    @SerializedName("dateTopListing") override val dateTopListing: String?,
    @SerializedName("dateValidFrom") override val dateValidFrom: String?,
    @SerializedName("editAdUrl") override val editAdUrl: String?,
    @SerializedName("firstRegMonth") override val firstRegMonth: Int,
    @SerializedName("firstRegYear") override val firstRegYear: Int,
    @SerializedName("hits") override val hits: Int,
    @SerializedName("hitsPerDay") override val hitsPerDay: Int,
    @SerializedName("hitsYesterday") override val hitsYesterday: Int,
    @SerializedName("id") override val id: Int,
    @SerializedName("images") override val images: ImagesResponse,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("km") override val km: Int,
    @SerializedName("make") override val make: String?,
    @SerializedName("makeId") override val makeId: Int?,
    @SerializedName("maxNumberOfImages") override val maxNumberOfImages: Int,
    @SerializedName("modelId") override val modelId: Int?,
    @SerializedName("price") override val price: Int,
    @SerializedName("priceOriginal") override val priceOriginal: Int,
    @SerializedName("productsUrl") override val productsUrl: String?,
    @SerializedName("providerId") override val providerId: Int,
    @SerializedName("publicationDurationDaysLeft") override val publicationDurationDaysLeft: Int?,
    @SerializedName("publicationUrl") override val publicationUrl: String?,
    @SerializedName("status") override val status: Int,
    @SerializedName("statusText") override val statusText: String,
    @SerializedName("teaser") override val teaser: String?,
    @SerializedName("typeName") override val typeName: String?,
    @SerializedName("vehicleTypeId") override val vehicleTypeId: Int,
) : MyListingItem
