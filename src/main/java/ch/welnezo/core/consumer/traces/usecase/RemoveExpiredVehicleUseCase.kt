package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.CompletableResource
import java.util.Date

interface RemoveExpiredVehicleUseCase {
    /**
     * Remove all visited vehicles older than currentDate - 2 months
     */
    suspend fun execute(currentDate: Date): CompletableResource
}
