/*
 * Contract for syncing the visited-vehicle list against a supplied current date.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.CompletableResource
import java.util.Date

interface SyncVisitedVehicleListUseCase {
    suspend fun execute(currentDate: Date): CompletableResource
}
