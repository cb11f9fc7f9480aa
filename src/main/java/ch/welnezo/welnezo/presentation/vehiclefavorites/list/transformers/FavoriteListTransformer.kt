/*
 * Contract for turning favourites data into list row models. It makes vehicle rows from a list of
 * integer ids, single rows for the empty, log-in request and open-map states, and a financial
 * model from a Financial. It declares shapes only; the behaviour comes from the implementing
 * class.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial

interface FavoriteListTransformer {
    fun transformFavoriteItem(ids: List<Int>): List<VehicleItemUiModel>
    fun transformEmptyItem(): EmptyItemUiModel
    fun transformRequestLoginItem(): RequestLoginItemUiModel
    fun transformOpenMapItem(): OpenMapItemUiModel
    fun transformFinancialUiModel(financial: Financial): FinancialUiModel
}
