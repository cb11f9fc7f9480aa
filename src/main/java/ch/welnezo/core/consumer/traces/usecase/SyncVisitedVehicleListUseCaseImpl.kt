/*
 * Syncs the visited-vehicle list through the traces repository for this installation, identified
 * by the application service's udid. It passes a cutoff two months before the given date. The
 * cutoff uses RemoveExpiredVehicleUseCaseImpl.MONTHS_TO_EXPIRE, so sync and removal compute the
 * same cutoff.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.traces.TracesRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SyncVisitedVehicleListUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository,
    private val applicationService: IApplicationService
) : SyncVisitedVehicleListUseCase {
    override suspend fun execute(currentDate: Date): CompletableResource {
        val calendar = Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.MONTH, -RemoveExpiredVehicleUseCaseImpl.MONTHS_TO_EXPIRE)
        }

        // timeInMillis equals the calendar.time.time value the removal use case passes.
        return tracesRepository.syncVisitedVehicleList(
            applicationService.udid,
            calendar.timeInMillis
        )
    }
}
