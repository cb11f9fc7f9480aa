/*
 * Turns last-search actions into GTM events through the shared gtmService. Search runs send the
 * start URI's search parameters plus the clamped search count. Removals send a zero-padded count,
 * and search-job steps send the raw vehicle count.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services

import android.app.Application
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import java.util.Locale

/** Last-search events to GTM, as the older Java service sends them, plus the search-job switch. */
class VehicleLastSearchTrackingServiceImpl(
    application: Application,
    private val gtmService: IGtmService,
    @Suppress("UNUSED_PARAMETER") branchService: BranchService,
    private val masterDataUsecase: MasterDataUsecase
) : BaseTrackingService(application, gtmService), VehicleLastSearchTrackingService {

    /**
     * Builds the map once and pushes it twice, under the interaction category and under
     * app_Search_KPI, so both receive identical parameters.
     */
    override fun executeSearch(lastSearchCount: Int, startUri: String) {
        // A negative count is clamped, so -2 is sent as 0.
        val parameters = GtmDataBuilder().addSearchParameters(startUri, masterDataUsecase)
            .addNumber("numberOfLastSearches", maxOf(0, lastSearchCount)).create()
        gtmService.pushEvent(CATEGORY, "Last_Search", parameters)
        gtmService.pushEvent("app_Search_KPI", "Last_Search", parameters)
    }

    /**
     * The count is not clamped here, so -1 formats as "-01".
     */
    override fun remove(lastSearchCount: Int) = push("Delete_Search", lastSearchCount)

    override fun removeAll(lastSearchCount: Int) = push("Delete_All_Searches", maxOf(0, lastSearchCount))

    override fun activateSearchJobAttempt(numberOfVehicles: Int) = pushJob("Activate_SearchJob_Attempt", numberOfVehicles)

    override fun activateSearchJobSuccess(numberOfVehicles: Int) = pushJob("Activate_SearchJob_Success", numberOfVehicles)

    override fun activateSearchJobFailure(numberOfVehicles: Int) = pushJob("Activate_SearchJob_Failure", numberOfVehicles)

    override fun activateSearchJobTooManyHitsError(numberOfVehicles: Int) = pushJob("Activate_SearchJob_TooManyHits", numberOfVehicles)

    /**
     * Formats with Locale.US and %03d, padding to at least three ASCII digits: 7 becomes "007" and
     * 1234 stays "1234".
     */
    private fun push(action: String, count: Int) =
        gtmService.pushEvent(CATEGORY, action, hashMapOf<String, Any>("numberOfLastSearches" to String.format(Locale.US, "%03d", count)))

    /**
     * The vehicle count is sent as an Int, not a padded string.
     */
    private fun pushJob(action: String, numberOfVehicles: Int) =
        gtmService.pushEvent(CATEGORY, action, hashMapOf<String, Any>("numberOfVehicles" to numberOfVehicles))

    private companion object {
        const val CATEGORY = "app_Interaction_PI-Search"
    }
}
