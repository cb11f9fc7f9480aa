/*
 * Turns one Vehicle, its display flags and its list position into a SearchResultItem row.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem

interface SearchResultItemTransformer {
    fun transform(vehicle: Vehicle, affordBigImage: Boolean, isFavoriteVehicle: Boolean, isVisited: Boolean, position: Int): SearchResultItem
}
