/*
 * A callback that pairs its fixed vehicle list with the visited vehicle ids it receives, returning
 * both unchanged.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.domain.SerpVehicleList

internal class VisitedListPairer(
    private val serpVehicleList: SerpVehicleList
) : (List<Int>) -> Pair<SerpVehicleList, List<Int>> {
    override fun invoke(visitedVehicles: List<Int>): Pair<SerpVehicleList, List<Int>> =
        serpVehicleList to visitedVehicles
}
