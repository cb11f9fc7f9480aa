package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

/** The vehicle detail without the similar-vehicles section (for a dealer's own vehicles). */
class VehicleDetailWithoutSimilarVehiclesImpl @Inject constructor(
    galleryTransformer: DetailGalleryTransformerImpl, summaryTransformer: DetailSummaryTransformerImpl,
    propertiesTransformer: DetailPropertiesTransformerImpl, externalServiceTransformer: DetailExternalServiceTransformerImpl,
    energyTransformer: DetailEnergyTransformerImpl, commentTransformer: DetailCommentTransformerImpl,
    qualiLogoTransformer: DetailQualiLogoTransformerImpl, equipmentTransformer: DetailEquipmentTransformerImpl,
    cashSentinelTransformer: DetailCashSentinelTransformerImpl, documentTransformer: DetailDocumentTransformerImpl,
    shareTransformer: DetailShareTransformerImpl, sellerTransformer: DetailSellerTransformerImpl,
    footerTransformer: DetailFooterTransformerImpl, appRatingTransformer: DetailAppRatingTransformerImpl,
    localizationService: ILocalizationService
) : VehicleDetailTransformerImpl(galleryTransformer, summaryTransformer, propertiesTransformer, externalServiceTransformer,
    energyTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer,
    documentTransformer, shareTransformer, sellerTransformer, null, footerTransformer, appRatingTransformer,
    localizationService)
