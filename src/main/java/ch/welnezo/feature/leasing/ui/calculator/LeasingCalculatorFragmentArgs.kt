/*
 * Holds the one required vehicle id for the leasing calculator screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "extra.vehicleId". Reading from either container
 * throws IllegalArgumentException when the key is absent, so the id must be written before the
 * screen reads its arguments.
 */
package ch.welnezo.feature.leasing.ui.calculator

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LeasingCalculatorFragmentArgs(
    val extraVehicleId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("extra.vehicleId", this.extraVehicleId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("extra.vehicleId", this.extraVehicleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeasingCalculatorFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = LeasingCalculatorFragmentArgs::class.java.classLoader
            val __extraVehicleId: Int
            // The key is checked first because getInt returns 0 for a missing key, which could not
            // be told apart from a real id of 0.
            if (bundle.containsKey("extra.vehicleId")) {
                __extraVehicleId = bundle.getInt("extra.vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            return LeasingCalculatorFragmentArgs(__extraVehicleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeasingCalculatorFragmentArgs {
            val __extraVehicleId : Int?
            if (savedStateHandle.contains("extra.vehicleId")) {
                __extraVehicleId = savedStateHandle["extra.vehicleId"]
                // A SavedStateHandle can hold the key with a null value, and that is rejected
                // because the id is a non-null Int.
                if (__extraVehicleId == null) {
                    throw IllegalArgumentException("Argument \"extra.vehicleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            return LeasingCalculatorFragmentArgs(__extraVehicleId)
        }
    }
}
