/*
 * Maps a listing's booster data to the detail model the row displays.
 */
package ch.welnezo.welnezo.mylistings.list.transformers

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel
import ch.welnezo.welnezo.shared.vehicle.models.Booster

interface BoosterTransformer {
    fun transform(booster: Booster): BoosterDetailUiModel
}
