package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

/** The calculator kind (typeId): 2 lets the user choose length and mileage, 3 fixes them. */
enum class LeasingType {
    @SerializedName("2") TYPE_2,
    @SerializedName("3") TYPE_3
}
