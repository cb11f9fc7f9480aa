/*
 * One listing with its vehicle data, hit counters, dates, booster and images. Ids and states are
 * plain Ints, and status keeps the numeric value beside statusText. boosterDetail, modelId, makeId
 * and several URLs and dates may be null. getListing and the edit methods of the use case return
 * this type.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

interface MyListingItem {
    val id: Int

    val bitwiseEquipment: Long

    val editAdUrl: String?

    val firstRegMonth: Int

    val firstRegYear: Int

    val km: Int

    val bodyColorId: Int

    val conditionTypeId: Int

    val comments: String?

    val productsUrl: String?

    val publicationUrl: String?

    val statusText: String

    val status: Int

    val hits: Int

    val hitsYesterday: Int

    val hitsPerDay: Int

    val dateHitsReset: String?

    val dateTopListing: String?

    val dateNewFlagExpires: String?

    val dateValidFrom: String?

    val price: Int

    val teaser: String?

    val boosterDetail: Booster?

    val typeName: String?

    val make: String?

    val vehicleTypeId: Int

    val priceOriginal: Int

    val modelId: Int?

    val makeId: Int?

    val providerId: Int

    val maxNumberOfImages: Int

    val images: Image

    val publicationDurationDaysLeft: Int?

    val checkoutUrl: String?
}
