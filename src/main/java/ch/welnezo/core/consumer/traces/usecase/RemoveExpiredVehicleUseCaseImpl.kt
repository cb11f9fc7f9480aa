/*
 * Computes a cutoff two months before the given date and asks the traces repository to remove
 * expired visited vehicles, passing the cutoff as epoch milliseconds.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.traces.TracesRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RemoveExpiredVehicleUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : RemoveExpiredVehicleUseCase {
    override suspend fun execute(currentDate: Date): CompletableResource {
        val calendar = Calendar.getInstance().apply {
            time = currentDate
            // Calendar clamps the day of month, so 30 April minus two months gives the last day of
            // February.
            add(Calendar.MONTH, -MONTHS_TO_EXPIRE)
        }
        return tracesRepository.removeExpiredVehicles(calendar.time.time)
    }

    companion object {
        /**
         * Also read by SyncVisitedVehicleListUseCaseImpl, so both use cases share one window.
         */
        const val MONTHS_TO_EXPIRE = 2
    }
}
