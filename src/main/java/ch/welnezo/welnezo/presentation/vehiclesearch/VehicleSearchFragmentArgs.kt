/*
 * Carries the search screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "extra.queryString" and "extra.historyTab". Missing keys fall
 * back to the constructor defaults, so an empty bundle yields VehicleSearchFragmentArgs(null,
 * false).
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VehicleSearchFragmentArgs(
    val extraQueryString: String? = null,
    val extraHistoryTab: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null query is still stored under its key, so fromBundle finds the key and reads back
        // null, which gives the same result as a missing key.
        result.putString("extra.queryString", this.extraQueryString)
        result.putBoolean("extra.historyTab", this.extraHistoryTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("extra.queryString", this.extraQueryString)
        result.set("extra.historyTab", this.extraHistoryTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleSearchFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VehicleSearchFragmentArgs::class.java.classLoader)
            val __extraQueryString : String?
            if (bundle.containsKey("extra.queryString")) {
                __extraQueryString = bundle.getString("extra.queryString")
            } else {
                __extraQueryString = null
            }
            val __extraHistoryTab : Boolean
            if (bundle.containsKey("extra.historyTab")) {
                // getBoolean yields false when the stored value is not a boolean.
                __extraHistoryTab = bundle.getBoolean("extra.historyTab")
            } else {
                __extraHistoryTab = false
            }
            return VehicleSearchFragmentArgs(__extraQueryString, __extraHistoryTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleSearchFragmentArgs {
            val __extraQueryString : String?
            if (savedStateHandle.contains("extra.queryString")) {
                __extraQueryString = savedStateHandle["extra.queryString"]
            } else {
                __extraQueryString = null
            }
            val __extraHistoryTab : Boolean?
            if (savedStateHandle.contains("extra.historyTab")) {
                __extraHistoryTab = savedStateHandle["extra.historyTab"]
                // A present but null history flag is rejected because the boolean property cannot
                // hold null, while a null query string is accepted.
                if (__extraHistoryTab == null) {
                    throw IllegalArgumentException("Argument \"extra.historyTab\" of type boolean does not support null values")
                }
            } else {
                __extraHistoryTab = false
            }
            return VehicleSearchFragmentArgs(__extraQueryString, __extraHistoryTab)
        }
    }
}
