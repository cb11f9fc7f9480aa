/*
 * Holds the four navigation arguments of the model-search screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "year", "makeId", "makeName" and "modelId". The two
 * writers store every field, including a null modelId, so the matching reader finds all four keys.
 * Both readers require every key to be present. They also reject null for year, makeId and
 * makeName, and throw IllegalArgumentException on any missing key or disallowed null.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PriceEstSearchModelFragmentArgs(
    val year: Int,
    val makeId: String,
    val makeName: String,
    val modelId: String?
) : NavArgs {
    /**
     * Writes all four keys even when modelId is null. putString with a null value still creates
     * the key, which fromBundle needs.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("year", this.year)
        result.putString("makeId", this.makeId)
        result.putString("makeName", this.makeName)
        result.putString("modelId", this.modelId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("year", this.year)
        result.set("makeId", this.makeId)
        result.set("makeName", this.makeName)
        result.set("modelId", this.modelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceEstSearchModelFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read from it.
            bundle.classLoader = PriceEstSearchModelFragmentArgs::class.java.classLoader
            val __year : Int
            if (bundle.containsKey("year")) {
                // Bundle.getInt returns 0 when the stored value is not an Int, so a wrongly typed
                // "year" yields 0 rather than an error.
                __year = bundle.getInt("year")
            } else {
                throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
            }
            val __makeId : String?
            if (bundle.containsKey("makeId")) {
                __makeId = bundle.getString("makeId")
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed value is rejected here as well.
                if (__makeId == null) {
                    throw IllegalArgumentException("Argument \"makeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makeId\" is missing and does not have an android:defaultValue")
            }
            val __makeName : String?
            if (bundle.containsKey("makeName")) {
                __makeName = bundle.getString("makeName")
                if (__makeName == null) {
                    throw IllegalArgumentException("Argument \"makeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makeName\" is missing and does not have an android:defaultValue")
            }
            // modelId is the only argument allowed to be null. Its key must still exist, so a
            // bundle built without it throws below.
            val __modelId : String?
            if (bundle.containsKey("modelId")) {
                __modelId = bundle.getString("modelId")
            } else {
                throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
            }
            return PriceEstSearchModelFragmentArgs(__year, __makeId, __makeName, __modelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PriceEstSearchModelFragmentArgs {
            // Declared as nullable because a handle can hold null under a present key. That case
            // is rejected just below, since year is a non-null Int.
            val __year : Int?
            if (savedStateHandle.contains("year")) {
                __year = savedStateHandle["year"]
                if (__year == null) {
                    throw IllegalArgumentException("Argument \"year\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
            }
            val __makeId : String?
            if (savedStateHandle.contains("makeId")) {
                __makeId = savedStateHandle["makeId"]
                if (__makeId == null) {
                    throw IllegalArgumentException("Argument \"makeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makeId\" is missing and does not have an android:defaultValue")
            }
            val __makeName : String?
            if (savedStateHandle.contains("makeName")) {
                __makeName = savedStateHandle["makeName"]
                if (__makeName == null) {
                    throw IllegalArgumentException("Argument \"makeName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makeName\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, null is accepted for modelId but an absent key is not.
            val __modelId : String?
            if (savedStateHandle.contains("modelId")) {
                __modelId = savedStateHandle["modelId"]
            } else {
                throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
            }
            return PriceEstSearchModelFragmentArgs(__year, __makeId, __makeName, __modelId)
        }
    }
}
