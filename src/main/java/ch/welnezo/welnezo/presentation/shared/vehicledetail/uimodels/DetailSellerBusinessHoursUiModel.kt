package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import android.util.Pair

/** A block of opening hours: the section header (first block only), its title, a note and the days. */
data class DetailSellerBusinessHoursUiModel(
    @JvmField val header: String?,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val hours: List<Pair<String, String>>
) : VehicleDetailUiModel.Item
