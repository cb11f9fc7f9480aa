/*
 * Declares how price-drop flags are tracked per vehicle and how listeners are told when a flag
 * changes.
 */
package ch.welnezo.core.consumer.traces.service

import kotlinx.coroutines.Job

interface PriceReductionService {
    fun hasPriceReduction(vehicleId: Int): Boolean

    fun observeVisitedVehicles(vehicleIds: List<Int>)

    fun onPriceDroppedVehicleVisited(
        vehicleId: Int,
    )

    /**
     * Cancelling the returned Job stops the notifications.
     */
    fun registerPriceReductionChangedListener(
        vehicleId: Int,
        onChanged: (hasPriceReduction: Boolean) -> Unit,
    ): Job
}
