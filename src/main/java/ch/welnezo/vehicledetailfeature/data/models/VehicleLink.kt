/*
 * Link entry that needs only id and label; the section fields, icon, url and trackingUrl default
 * to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleLink(
    val id: Int,
    val sectionLabel: String? = null,
    val sectionIcon: Int? = null,
    val sectionDescription: String? = null,
    val icon: Int? = null,
    val label: String,
    val url: String? = null,
    val trackingUrl: String? = null
)
