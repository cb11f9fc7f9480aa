/*
 * Implements PriceEstimateModel as a Parcelable data class. Alongside the interface's fields, it
 * carries the year as text, the make and model names and the provider vehicle id, which override
 * nothing.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import android.os.Parcelable
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceEstimateUiModel(
        val year: String,
        override val bodyTypeId: Int,
        override val doors: Int?,
        override val driveTypeId: Int,
        override val email: String,
        override val fuelTypeId: Int,
        val makeName: String,
        override val makeId: Int,
        override val mileage: Int,
        val modelName: String,
        override val modelId: Int,
        override val powerHP: Int,
        override val registrationDate: String,
        override val seats: Int?,
        override val transmissionId: Int,
        override val type: String,
        val providerVehicleId: Int
): PriceEstimateModel, Parcelable
