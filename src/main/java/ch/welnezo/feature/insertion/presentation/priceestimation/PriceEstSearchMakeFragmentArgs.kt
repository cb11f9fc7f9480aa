/*
 * Carries the make-search page's navigation arguments, a year and an optional make id, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "year" and "makeId".
 * Both keys must exist on reading, even though makeId may hold null.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PriceEstSearchMakeFragmentArgs(
	val year: Int,
	val makeId: String?
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putInt("year", this.year)
		// putString writes the key even for a null makeId, so fromBundle finds it and returns null
		// rather than failing.
		result.putString("makeId", this.makeId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("year", this.year)
		result.set("makeId", this.makeId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PriceEstSearchMakeFragmentArgs {
			bundle.classLoader = PriceEstSearchMakeFragmentArgs::class.java.classLoader
			val __year : Int
			if (bundle.containsKey("year")) {
				// getInt yields 0 for an absent key, so presence is checked first; otherwise a
				// missing year would silently read as 0.
				__year = bundle.getInt("year")
			} else {
				throw IllegalArgumentException(
					"Required argument \"year\" is missing and does not have an android:defaultValue"
				)
			}
			val __makeId : String?
			if (bundle.containsKey("makeId")) {
				// A present key with a null value gives a null makeId; only an absent key fails.
				__makeId = bundle.getString("makeId")
			} else {
				throw IllegalArgumentException(
					"Required argument \"makeId\" is missing and does not have an android:defaultValue"
				)
			}
			return PriceEstSearchMakeFragmentArgs(__year, __makeId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceEstSearchMakeFragmentArgs {
			val __year : Int?
			if (savedStateHandle.contains("year")) {
				__year = savedStateHandle["year"]
                // A year of type Int cannot be null, so a stored null is rejected here;
                // requireNotNull also lets __year be passed as Int to the constructor.
                requireNotNull(__year) {"Argument \"year\" of type integer does not support null values"}
			} else {
				throw IllegalArgumentException(
					"Required argument \"year\" is missing and does not have an android:defaultValue"
				)
			}
			val __makeId : String?
			if (savedStateHandle.contains("makeId")) {
				// As in fromBundle, a stored null is accepted for makeId; only a missing key
				// throws.
				__makeId = savedStateHandle["makeId"]
			} else {
				throw IllegalArgumentException(
					"Required argument \"makeId\" is missing and does not have an android:defaultValue"
				)
			}
			return PriceEstSearchMakeFragmentArgs(__year, __makeId)
		}
	}
}
