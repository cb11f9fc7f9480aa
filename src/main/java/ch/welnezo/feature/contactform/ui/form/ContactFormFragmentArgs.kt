package ch.welnezo.feature.contactform.ui.form

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Carries the one required navigation argument, a Vehicle stored under the key "extra.vehicle";
 * every reader and writer below must use that same key.
 */
data class ContactFormFragmentArgs(
  val extraVehicle: Vehicle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a Vehicle that implements both is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putParcelable("extra.vehicle", this.extraVehicle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putSerializable("extra.vehicle", this.extraVehicle as Serializable)
    } else {
      // Reached only if Vehicle implements neither interface; the checks run on the class, so this
      // fails on every call, not per value.
      throw UnsupportedOperationException(Vehicle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.set("extra.vehicle", this.extraVehicle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.set("extra.vehicle", this.extraVehicle as Serializable)
    } else {
      throw UnsupportedOperationException(Vehicle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ContactFormFragmentArgs {
      // Sets the class loader before reading so the Vehicle object can be unmarshalled from the
      // bundle.
      bundle.classLoader = ContactFormFragmentArgs::class.java.classLoader
      val __extraVehicle : Vehicle?
      if (bundle.containsKey("extra.vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // The untyped get is deprecated, hence the suppression above; it returns whichever of
          // the Parcelable or Serializable forms was written.
          __extraVehicle = bundle.get("extra.vehicle") as Vehicle?
          if (__extraVehicle == null) {
            throw IllegalArgumentException("Argument \"extra.vehicle\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra.vehicle\" is missing and does not have an android:defaultValue")
      }
      return ContactFormFragmentArgs(__extraVehicle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactFormFragmentArgs {
      val __extraVehicle : Vehicle?
      if (savedStateHandle.contains("extra.vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // Mirrors fromBundle for SavedStateHandle, with the same key and the same rules for
          // missing and null values.
          __extraVehicle = savedStateHandle.get<Vehicle?>("extra.vehicle")
          if (__extraVehicle == null) {
            throw IllegalArgumentException("Argument \"extra.vehicle\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra.vehicle\" is missing and does not have an android:defaultValue")
      }
      return ContactFormFragmentArgs(__extraVehicle)
    }
  }
}
