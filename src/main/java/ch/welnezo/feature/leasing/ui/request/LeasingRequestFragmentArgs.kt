/*
 * Converts the five navigation arguments of the leasing request screen between a Bundle or a
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write each field under the
 * same "extra.*" keys that fromBundle and fromSavedStateHandle read back, so renaming a key in one
 * place means renaming it in all four. Both readers require every key, including the nullable
 * calculator name. They check keys in field order and throw IllegalArgumentException at the first
 * one that is absent.
 */
package ch.welnezo.feature.leasing.ui.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The four Int fields can never be null; only extraCalculatorName accepts null, and a null name
 * still round-trips because its key is written either way.
 */
data class LeasingRequestFragmentArgs(
    val extraVehicleId: Int,
    val extraDeposit: Int,
    val extraContractLength: Int,
    val extraMileage: Int,
    val extraCalculatorName: String?
) : NavArgs {
    /**
     * Builds a new Bundle on each call; putString stores the key even when extraCalculatorName is
     * null, which fromBundle relies on because it tests containsKey rather than the value.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("extra.vehicleId", this.extraVehicleId)
        result.putInt("extra.deposit", this.extraDeposit)
        result.putInt("extra.contractLength", this.extraContractLength)
        result.putInt("extra.mileage", this.extraMileage)
        result.putString("extra.calculatorName", this.extraCalculatorName)
        return result
    }

    /**
     * Writes the same keys and values as toBundle; a null calculator name becomes a present key
     * holding null, which fromSavedStateHandle accepts.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["extra.vehicleId"] = this.extraVehicleId
        result["extra.deposit"] = this.extraDeposit
        result["extra.contractLength"] = this.extraContractLength
        result["extra.mileage"] = this.extraMileage
        result["extra.calculatorName"] = this.extraCalculatorName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeasingRequestFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = LeasingRequestFragmentArgs::class.java.classLoader
            val extraVehicleId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real value of 0.
            if (bundle.containsKey("extra.vehicleId")) {
                extraVehicleId = bundle.getInt("extra.vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            val extraDeposit : Int
            if (bundle.containsKey("extra.deposit")) {
                extraDeposit = bundle.getInt("extra.deposit")
            } else {
                throw IllegalArgumentException("Required argument \"extra.deposit\" is missing and does not have an android:defaultValue")
            }
            val extraContractLength : Int
            if (bundle.containsKey("extra.contractLength")) {
                extraContractLength = bundle.getInt("extra.contractLength")
            } else {
                throw IllegalArgumentException("Required argument \"extra.contractLength\" is missing and does not have an android:defaultValue")
            }
            val extraMileage : Int
            if (bundle.containsKey("extra.mileage")) {
                extraMileage = bundle.getInt("extra.mileage")
            } else {
                throw IllegalArgumentException("Required argument \"extra.mileage\" is missing and does not have an android:defaultValue")
            }
            // The key must exist but its value may be null; a null from getString is passed to the
            // constructor unchanged.
            val extraCalculatorName : String?
            if (bundle.containsKey("extra.calculatorName")) {
                extraCalculatorName = bundle.getString("extra.calculatorName")
            } else {
                throw IllegalArgumentException("Required argument \"extra.calculatorName\" is missing and does not have an android:defaultValue")
            }
            return LeasingRequestFragmentArgs(extraVehicleId, extraDeposit,
                    extraContractLength, extraMileage, extraCalculatorName)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LeasingRequestFragmentArgs {
            // Declared Int? because reading from the handle is nullable; the null check below
            // rejects a stored null and smart-casts the value to Int for the constructor call.
            val extraVehicleId : Int?
            if (savedStateHandle.contains("extra.vehicleId")) {
                extraVehicleId = savedStateHandle["extra.vehicleId"]
                if (extraVehicleId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"extra.vehicleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra.vehicleId\" is missing and does not have an android:defaultValue")
            }
            val extraDeposit : Int?
            if (savedStateHandle.contains("extra.deposit")) {
                extraDeposit = savedStateHandle["extra.deposit"]
                if (extraDeposit == null) {
                    throw java.lang.IllegalArgumentException("Argument \"extra.deposit\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra.deposit\" is missing and does not have an android:defaultValue")
            }
            val extraContractLength : Int?
            if (savedStateHandle.contains("extra.contractLength")) {
                extraContractLength = savedStateHandle["extra.contractLength"]
                if (extraContractLength == null) {
                    throw java.lang.IllegalArgumentException("Argument \"extra.contractLength\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra.contractLength\" is missing and does not have an android:defaultValue")
            }
            val extraMileage : Int?
            if (savedStateHandle.contains("extra.mileage")) {
                extraMileage = savedStateHandle["extra.mileage"]
                if (extraMileage == null) {
                    throw java.lang.IllegalArgumentException("Argument \"extra.mileage\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra.mileage\" is missing and does not have an android:defaultValue")
            }
            val extraCalculatorName : String?
            if (savedStateHandle.contains("extra.calculatorName")) {
                // Unlike the integer fields, a stored null is accepted here; only an absent key
                // fails.
                extraCalculatorName = savedStateHandle["extra.calculatorName"]
            } else {
                throw IllegalArgumentException("Required argument \"extra.calculatorName\" is missing and does not have an android:defaultValue")
            }
            return LeasingRequestFragmentArgs(extraVehicleId, extraDeposit,
                    extraContractLength, extraMileage, extraCalculatorName)
        }
    }
}
