package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.vehicle.models.SharingOption

/** The share buttons (Facebook, WhatsApp, SMS, e-mail) with what each one sends. */
data class DetailShareButtonsUiModel(
    @JvmField val title: String?,
    @JvmField val sharingOptions: Map<String, SharingOption>
) : VehicleDetailUiModel.Item
