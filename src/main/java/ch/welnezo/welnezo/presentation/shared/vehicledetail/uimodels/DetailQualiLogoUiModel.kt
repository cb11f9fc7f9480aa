package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel

/** The quality label of the seller: its title, its text blocks and its link. */
data class DetailQualiLogoUiModel(
    @JvmField val qualiLogoTitle: String?,
    @JvmField val description: List<TranslationBlockUiModel>?,
    @JvmField val extraLinkTitle: String?,
    @JvmField val extraLinkUrl: String?
) : VehicleDetailUiModel.Item
