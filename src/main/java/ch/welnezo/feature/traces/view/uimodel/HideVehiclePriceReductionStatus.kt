/*
 * Wraps a single VisitedListType value as a status object.
 */
package ch.welnezo.feature.traces.view.uimodel

data class HideVehiclePriceReductionStatus(val visitedListType: VisitedListType)
