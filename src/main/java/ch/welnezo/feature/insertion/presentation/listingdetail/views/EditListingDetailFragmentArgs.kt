/*
 * Carries the vehicle id argument for the listing-edit destination and converts it to and from a
 * Bundle or SavedStateHandle under the key "extra.vehicleId". MyListingDetailActivity builds one
 * and passes toBundle() as the navigation graph's start arguments.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditListingDetailFragmentArgs(
    val extraVehicleId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key matches EXTRA_VEHICLE_ID in MyListingDetailActivity, so the intent extra and
        // this argument share one name.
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
        fun fromBundle(bundle: Bundle): EditListingDetailFragmentArgs {
            bundle.setClassLoader(EditListingDetailFragmentArgs::class.java.getClassLoader())
            val __extraVehicleId : Int
            // A missing key throws rather than falling back, since getInt would otherwise silently
            // return 0.
            if (bundle.containsKey("extra.vehicleId")) {
                __extraVehicleId = bundle.getInt("extra.vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            return EditListingDetailFragmentArgs(__extraVehicleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditListingDetailFragmentArgs {
            val __extraVehicleId : Int?
            if (savedStateHandle.contains("extra.vehicleId")) {
                __extraVehicleId = savedStateHandle["extra.vehicleId"]
                // A key that is present but holds null is rejected separately from a missing key,
                // so the Int constructor never receives null.
                if (__extraVehicleId == null) {
                    throw IllegalArgumentException("Argument \"extra.vehicleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            return EditListingDetailFragmentArgs(__extraVehicleId)
        }
    }
}
