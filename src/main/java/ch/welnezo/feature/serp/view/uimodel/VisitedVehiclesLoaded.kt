/*
 * Carries the ids of the vehicles already visited, as one list.
 */
package ch.welnezo.feature.serp.view.uimodel

data class VisitedVehiclesLoaded(val vehicleIds: List<Int>)
