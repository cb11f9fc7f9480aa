/*
 * Holds one device token record that Gson fills from JSON, and exposes it through the Device
 * interface.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.model

import ch.welnezo.core.android.internal.notification.entities.Device
import com.google.gson.annotations.SerializedName
import java.util.Date

internal data class DeviceDataModel(
    @SerializedName("tokenId")
    override val tokenId: Int,
    @SerializedName("value")
    override val value: String,
    @SerializedName("osType")
    override val osType: String,
    @SerializedName("dateLastModified")
    override val dateLastModified: Date? = null
) : Device {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy, and starts as null.
     */
    override val dateLastActive: Date? = null
}
