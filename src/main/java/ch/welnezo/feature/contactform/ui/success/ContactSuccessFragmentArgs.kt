/*
 * Carries the single vehicleId argument for the contact success screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "vehicleId". A missing key yields 0 in both
 * readers. A key that is present but holds null in the SavedStateHandle is rejected with an
 * IllegalArgumentException instead of falling back to 0.
 */
package ch.welnezo.feature.contactform.ui.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactSuccessFragmentArgs(
    val vehicleId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("vehicleId", this.vehicleId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("vehicleId", this.vehicleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactSuccessFragmentArgs {
      bundle.classLoader = ContactSuccessFragmentArgs::class.java.classLoader
      val __vehicleId : Int
      if (bundle.containsKey("vehicleId")) {
        __vehicleId = bundle.getInt("vehicleId")
      } else {
        __vehicleId = 0
      }
      return ContactSuccessFragmentArgs(__vehicleId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactSuccessFragmentArgs {
      // Declared nullable because reading from the handle can return null; after the null check
      // below it is smart-cast to Int for the constructor.
      val __vehicleId : Int?
      if (savedStateHandle.contains("vehicleId")) {
        __vehicleId = savedStateHandle["vehicleId"]
        if (__vehicleId == null) {
          throw IllegalArgumentException("Argument \"vehicleId\" of type integer does not support null values")
        }
      } else {
        __vehicleId = 0
      }
      return ContactSuccessFragmentArgs(__vehicleId)
    }
  }
}
