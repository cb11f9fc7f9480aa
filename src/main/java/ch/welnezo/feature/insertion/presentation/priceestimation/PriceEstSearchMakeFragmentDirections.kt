/*
 * Builds navigation directions from the make-search screen to the model-search screen. The
 * companion factory wraps year, make and optional model in a private NavDirections, whose
 * arguments Bundle is rebuilt on every read under fixed string keys that the receiving destination
 * must read back.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.feature.insertion.R

class PriceEstSearchMakeFragmentDirections private constructor() {
    private data class ActionPriceEstSearchMakeFragmentToPriceEstSearchModelFragment(
        val year: Int,
        val makeId: String,
        val makeName: String,
        val modelId: String?
    ) : NavDirections {
        override val actionId get() = R.id.action_priceEstSearchMakeFragment_to_priceEstSearchModelFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access; a null modelId is still written, as a null
                // string under its key.
                val result = Bundle()
                result.putInt("year", this.year)
                result.putString("makeId", this.makeId)
                result.putString("makeName", this.makeName)
                result.putString("modelId", this.modelId)
                return result
            }
    }

    companion object {
        fun actionPriceEstSearchMakeFragmentToPriceEstSearchModelFragment(
            year: Int,
            makeId: String,
            makeName: String,
            modelId: String?
        ): NavDirections =
            ActionPriceEstSearchMakeFragmentToPriceEstSearchModelFragment(year, makeId, makeName, modelId)
    }
}
