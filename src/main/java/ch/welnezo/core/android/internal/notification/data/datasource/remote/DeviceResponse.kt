/*
 * Wraps one device record returned by the remote notification API. Gson reads the device from the
 * result field and the envelope data from metaData, and href and normalizedQuery stay null when
 * the JSON leaves them out.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import ch.welnezo.core.android.internal.notification.data.datasource.model.DeviceDataModel
import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

internal data class DeviceResponse(
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("result")
    val result: DeviceDataModel,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null
)
