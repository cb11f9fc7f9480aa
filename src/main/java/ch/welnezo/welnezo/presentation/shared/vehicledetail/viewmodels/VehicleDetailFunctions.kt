package ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels

import android.text.TextUtils
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import rx.functions.Func1
import rx.functions.Func4

/**
 * Builds the report-abuse link of the vehicle: no link gives "", no token the plain link, else the
 * token as "apisec" parameter.
 */
class FraudLinkMapper(private val uiModel: VehicleDetailUiModel) : Func1<String, String> {
    override fun call(token: String?): String {
        val url = uiModel.vehicle.reportAbuseUrl
        return when {
            TextUtils.isEmpty(url) -> ""
            TextUtils.isEmpty(token) -> url
            else -> StringUtil.update(url, "apisec", token)
        }
    }
}

/**
 * A failed online check keeps the vehicle as it is: it yields null, which the caller drops.
 */
class CheckOnlineFallback(@Suppress("UNUSED_PARAMETER") uiModel: VehicleDetailUiModel) : Func1<Throwable, Vehicle?> {
    override fun call(error: Throwable?): Vehicle? = null
}

/**
 * Joins the vehicle with its optional parts into one ui model.
 */
class CombineFunction(private val transformer: VehicleDetailTransformer) :
    Func4<Vehicle, Map<String, SharingOption>?, List<AlternativeVehicle>?, Leasing?, VehicleDetailUiModel> {
    override fun call(
        vehicle: Vehicle,
        sharingOptions: Map<String, SharingOption>?,
        alternatives: List<AlternativeVehicle>?,
        leasing: Leasing?
    ): VehicleDetailUiModel = transformer.transform(vehicle, sharingOptions, alternatives, leasing)
}
