/*
 * Builds navigation actions from the price estimation screen to the make search, model search and
 * result page screens. Each private data class pairs one action id with the arguments it packs
 * into a Bundle. The companion factories are the only way to create these classes, and they expose
 * only the NavDirections interface. Bundle keys equal the parameter names, so receiving screens
 * must read "year", "makeId", "makeName", "modelId" and "priceEstUiModel" with exactly those
 * strings.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so callers use only the companion factories.
 */
class PriceEstimationFragmentDirections private constructor() {
    private data class ActionPriceEstimationFragmentToPriceEstSearchMakeFragment(
        val year: Int,
        val makeId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_priceEstimationFragment_to_priceEstSearchMakeFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("year", this.year)
            // A null makeId is stored under its key as a null value, not left out.
            result.putString("makeId", this.makeId)
            return result
        }
    }

    private data class ActionPriceEstimationFragmentToPriceEstSearchModelFragment(
        val year: Int,
        val makeId: String,
        val makeName: String,
        val modelId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_priceEstimationFragment_to_priceEstSearchModelFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("year", this.year)
            result.putString("makeId", this.makeId)
            result.putString("makeName", this.makeName)
            result.putString("modelId", this.modelId)
            return result
        }
    }

    private data class ActionPriceEstimationFragmentToPriceEstResultPageFragment(
        val priceEstUiModel: PriceEstimateUiModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_priceEstimationFragment_to_priceEstResultPageFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the model class at runtime. If PriceEstimateUiModel implements
            // Parcelable it is parcelled; otherwise, if it implements Serializable, it is
            // serialized. A type implementing both takes the Parcelable path.
            if (Parcelable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
                result.putParcelable("priceEstUiModel", this.priceEstUiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PriceEstimateUiModel::class.java)) {
                result.putSerializable("priceEstUiModel", this.priceEstUiModel as Serializable)
            } else {
                // This branch means the model fits a Bundle in neither way, so building arguments
                // for the result page fails with this exception.
                throw UnsupportedOperationException(PriceEstimateUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionPriceEstimationFragmentToPriceEstSearchMakeFragment(
            year: Int,
            makeId: String?
        ): NavDirections = ActionPriceEstimationFragmentToPriceEstSearchMakeFragment(year, makeId)

        fun actionPriceEstimationFragmentToPriceEstSearchModelFragment(
            year: Int,
            makeId: String,
            makeName: String,
            modelId: String?
        ): NavDirections =
            ActionPriceEstimationFragmentToPriceEstSearchModelFragment(year, makeId, makeName, modelId)

        fun actionPriceEstimationFragmentToPriceEstResultPageFragment(priceEstUiModel: PriceEstimateUiModel):
                NavDirections = ActionPriceEstimationFragmentToPriceEstResultPageFragment(priceEstUiModel)
    }
}
