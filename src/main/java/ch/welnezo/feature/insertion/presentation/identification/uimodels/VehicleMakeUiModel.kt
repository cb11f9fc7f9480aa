/*
 * Implements VehicleMake by passing its three properties through, and adds an isSelected flag that
 * exists only in this UI model.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake

data class VehicleMakeUiModel(
    override val makeId: String,
    override val makeName: String,
    override val isPopular: Boolean,
    val isSelected: Boolean,
) : VehicleMake
