package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/** The links to the insurance and leasing offers for the vehicle. */
data class DetailExternalServiceUiModel(
    @JvmField val insuranceTitle: String?,
    @JvmField val insuranceUrl: String?,
    @JvmField val leasingTitle: String?,
    @JvmField val leasingUrl: String?
) : VehicleDetailUiModel.Item
