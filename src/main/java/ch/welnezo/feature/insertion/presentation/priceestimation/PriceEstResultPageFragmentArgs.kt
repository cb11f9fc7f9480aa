/*
 * Carries the single navigation argument of the price-estimate result page, a
 * PriceEstimateUiModel, and moves it into and out of a Bundle or a SavedStateHandle under the key
 * "priceEstUiModel". Writing checks at runtime whether the model class is Parcelable or
 * Serializable and stores the value in that form; any other class is rejected with
 * UnsupportedOperationException. Reading applies the same type check, then requires the key to be
 * present and its value non-null, throwing IllegalArgumentException otherwise.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel

import java.io.Serializable

data class PriceEstResultPageFragmentArgs(
	val priceEstUiModel: PriceEstimateUiModel
) : NavArgs {
	@Suppress("CyclomaticComplexMethod")
	fun toBundle(): Bundle {
		val result = Bundle()
		// The check is on the declared class, not the instance, so every call takes the same
		// branch; Parcelable wins when both interfaces apply.
		if (Parcelable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
			result.putParcelable("priceEstUiModel", this.priceEstUiModel as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
			result.putSerializable("priceEstUiModel", this.priceEstUiModel as Serializable)
		} else {
			throw UnsupportedOperationException(
				PriceEstimateUiModel::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum."
			)
		}
		return result
	}

	@Suppress("CyclomaticComplexMethod")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
			// Same type choice as toBundle, so a handle built here can be read back by
			// fromSavedStateHandle.
			result.set("priceEstUiModel", this.priceEstUiModel as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
			result.set("priceEstUiModel", this.priceEstUiModel as Serializable?)
		} else {
			throw UnsupportedOperationException(
				PriceEstimateUiModel::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum."
			)
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PriceEstResultPageFragmentArgs {
			// Set before reading so the bundle can rebuild the app's own Parcelable class.
			bundle.classLoader = PriceEstResultPageFragmentArgs::class.java.classLoader
			val __priceEstUiModel : PriceEstimateUiModel?
			if (bundle.containsKey("priceEstUiModel")) {
				if (Parcelable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java) ||
					Serializable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
					// The nullable cast lets a stored null through to the check below, but a value
					// of another type throws ClassCastException here.
					__priceEstUiModel = bundle.get("priceEstUiModel") as PriceEstimateUiModel?
				} else {
					throw UnsupportedOperationException(
						PriceEstimateUiModel::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum."
					)
				}
				// A key present with a null value is rejected separately from a missing key, so
				// the two failures give different messages.
				if (__priceEstUiModel == null) {
					throw IllegalArgumentException(
						"Argument \"priceEstUiModel\" is marked as non-null but was passed a null value."
					)
				}
			} else {
				// No default value exists, so a missing key always fails instead of producing
				// args.
				throw IllegalArgumentException(
					"Required argument \"priceEstUiModel\" is missing and does not have an android:defaultValue"
				)
			}
			return PriceEstResultPageFragmentArgs(__priceEstUiModel)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceEstResultPageFragmentArgs {
			val __priceEstUiModel : PriceEstimateUiModel?
			if (savedStateHandle.contains("priceEstUiModel")) {
				if (Parcelable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java) ||
					Serializable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
					__priceEstUiModel =
						savedStateHandle.get<PriceEstimateUiModel?>("priceEstUiModel")
				} else {
					throw UnsupportedOperationException(
						PriceEstimateUiModel::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum."
					)
				}
				// Same null-versus-missing distinction as fromBundle.
				if (__priceEstUiModel == null) {
					throw IllegalArgumentException("Argument \"priceEstUiModel\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"priceEstUiModel\" is missing and does not have an android:defaultValue")
			}
			return PriceEstResultPageFragmentArgs(__priceEstUiModel)
		}
	}
}
