/*
 * Assembles a vehicle's detail by calling each section transformer in turn and collecting the
 * results into three lists. items holds every entry, including the rating prompt and share-sheet
 * model that are never displayed. visibleItems holds only the rows for display, and sellerItems
 * only the seller rows. The external-services result is both shown and copied into the model's
 * link fields. updateFavorite later reuses the vehicle and leasing stored in the model to rebuild
 * just the summary.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import javax.inject.Inject

/**
 * Builds the detail of a vehicle in the order it is shown: app rating (all items only), gallery,
 * summary, properties, external services, fuel info, energy, equipment, comment, quali logo, cash
 * sentinel, documents, share buttons, seller (also the contact card), similar vehicles, footer and
 * the share-sheet model (all items only). Sections without data are left out.
 */
open class VehicleDetailTransformerImpl(
    private val galleryTransformer: DetailGalleryTransformer,
    private val summaryTransformer: DetailSummaryTransformer,
    private val propertiesTransformer: DetailPropertiesTransformer,
    private val externalServiceTransformer: DetailExternalServiceTransformer,
    private val energyTransformer: DetailEnergyTransformer,
    private val commentTransformer: DetailCommentTransformer,
    private val qualiLogoTransformer: DetailQualiLogoTransformer,
    private val equipmentTransformer: DetailEquipmentTransformer,
    private val cashSentinelTransformer: DetailCashSentinelTransformer,
    private val documentTransformer: DetailDocumentTransformer,
    private val shareTransformer: DetailShareTransformer,
    private val sellerTransformer: DetailSellerTransformer,
    private val alternativeTransformer: DetailAlternativeTransformer?,
    private val footerTransformer: DetailFooterTransformer,
    appRatingTransformer: DetailAppRatingTransformerImpl,
    override val localizationService: ILocalizationService
) : VehicleDetailTransformer {

    /**
     * Injection uses this constructor, which takes concrete Impl types and forwards them as
     * interfaces. The cast on the first argument makes the delegation resolve to the primary
     * constructor instead of to this same overload.
     */
    @Inject
    constructor(
        galleryTransformer: DetailGalleryTransformerImpl, summaryTransformer: DetailSummaryTransformerImpl,
        propertiesTransformer: DetailPropertiesTransformerImpl, externalServiceTransformer: DetailExternalServiceTransformerImpl,
        energyTransformer: DetailEnergyTransformerImpl, commentTransformer: DetailCommentTransformerImpl,
        qualiLogoTransformer: DetailQualiLogoTransformerImpl, equipmentTransformer: DetailEquipmentTransformerImpl,
        cashSentinelTransformer: DetailCashSentinelTransformerImpl, documentTransformer: DetailDocumentTransformerImpl,
        shareTransformer: DetailShareTransformerImpl, sellerTransformer: DetailSellerTransformerImpl,
        alternativeTransformer: DetailAlternativeTransformerImpl?, footerTransformer: DetailFooterTransformerImpl,
        appRatingTransformer: DetailAppRatingTransformerImpl, localizationService: ILocalizationService
    ) : this(galleryTransformer as DetailGalleryTransformer, summaryTransformer, propertiesTransformer, externalServiceTransformer,
        energyTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer,
        documentTransformer, shareTransformer, sellerTransformer, alternativeTransformer, footerTransformer,
        appRatingTransformer, localizationService)

    /**
     * Built once at construction, not per transform, so every detail from this instance shares the
     * same prompt object. It is added below without a null check.
     */
    private val appRatingUiModel = appRatingTransformer.transform()

    override fun transform(
        vehicle: Vehicle,
        sharingOptions: Map<String, SharingOption>?,
        alternatives: List<AlternativeVehicle>?,
        leasing: Leasing?
    ): VehicleDetailUiModel {
        val items = ArrayList<VehicleDetailUiModel.Item>()
        val visibleItems = ArrayList<VehicleDetailUiModel.Item>()
        val sellerItems = ArrayList<VehicleDetailUiModel.Item>()
        // A null result from any transformer is dropped here. A non-null item always lands in both
        // items and visibleItems, in call order.
        fun show(item: VehicleDetailUiModel.Item?) = item?.let { items.add(it); visibleItems.add(it) }
        // A null list is ignored, and each element goes through show.
        fun showAll(list: List<VehicleDetailUiModel.Item>?) = list?.forEach { show(it) }

        // Added first, and to items only, so it is never a displayed row.
        items.add(appRatingUiModel)
        show(galleryTransformer.transform(vehicle))
        show(summaryTransformer.transform(vehicle, leasing))
        showAll(propertiesTransformer.transform(vehicle))
        // Kept in a local because its four link fields are copied into the returned model.
        val externalServices = externalServiceTransformer.transform(vehicle, leasing)
        show(externalServices)
        showAll(propertiesTransformer.transformFuelInfo(vehicle))
        showAll(energyTransformer.transformEnergy(vehicle))
        show(equipmentTransformer.transform(vehicle))
        show(commentTransformer.transform(vehicle))
        show(qualiLogoTransformer.transform(vehicle))
        show(cashSentinelTransformer.transform(vehicle))
        showAll(documentTransformer.transform(vehicle))
        // isNullOrEmpty lets Kotlin smart-cast sharingOptions to non-null here, so the transformer
        // receives a non-empty map.
        if (!sharingOptions.isNullOrEmpty()) show(shareTransformer.transform(sharingOptions))
        // Seller rows go to both display lists and also to sellerItems. A null result adds nothing
        // to any of the three.
        sellerTransformer.transform(vehicle)?.let { showAll(it); sellerItems.addAll(it) }
        // Similar vehicles need both an alternatives list and a transformer.
        // VehicleDetailWithoutSimilarVehiclesImpl passes a null transformer, so it never shows
        // them.
        if (alternatives != null) showAll(alternativeTransformer?.transform(alternatives))
        show(footerTransformer.transform(vehicle, leasing))
        // Added to items only, after the footer, so the share-sheet model comes last but is never
        // displayed.
        shareTransformer.transformShareAndroidUiModel(vehicle)?.let { items.add(it) }

        // The inputs are stored in the model so that updateFavorite can rebuild the summary
        // without the caller passing them again.
        return VehicleDetailUiModel(items, visibleItems, sellerItems,
            externalServices?.insuranceTitle, externalServices?.insuranceUrl,
            externalServices?.leasingTitle, externalServices?.leasingUrl,
            vehicle, sharingOptions, leasing, alternatives)
    }

    /** Rebuilds the summary, whose favourite state may have changed, in place. */
    override fun updateFavorite(uiModel: VehicleDetailUiModel): VehicleDetailUiModel {
        // If the model has no summary row, or the rebuilt summary is null, the model is returned
        // unchanged.
        uiModel.first(DetailSummaryUiModel::class.java)?.let { summary ->
            summaryTransformer.transform(uiModel.vehicle, uiModel.leasing)?.let { uiModel.update(summary, it) }
        }
        return uiModel
    }
}
