package ch.welnezo.core.consumer.topvehicle.data.model

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import com.google.gson.annotations.SerializedName

/**
 * A vehicle of the top listing with its slot on the result page.
 */
class TopVehicleDataModel : Vehicle() {
    @SerializedName("slotLogo")
    val slotLogo: String? = null

    @SerializedName("slotId")
    val slotId: Int = 0

    @SerializedName("index")
    val index: Int = 0
}
