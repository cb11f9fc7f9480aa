/*
 * A VehicleDetailItem whose list is typed Any, so its element types go unchecked at compile time.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleQualiLogo(
    val list: List<Any>
) : VehicleDetailItem
