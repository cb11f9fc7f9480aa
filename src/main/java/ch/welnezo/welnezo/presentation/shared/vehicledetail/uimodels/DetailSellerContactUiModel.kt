package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import android.net.Uri

/** A way to reach the seller: 1 map, 2 e-mail, else a phone number; uri is what it opens. */
data class DetailSellerContactUiModel(
    @JvmField val contactType: Int,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val uri: Uri?,
    @JvmField val isEnabled: Boolean,
    @JvmField val data: ContactData
) : VehicleDetailUiModel.Item
