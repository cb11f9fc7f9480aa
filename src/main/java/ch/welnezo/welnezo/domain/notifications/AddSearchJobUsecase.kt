/*
 * Creates a push-only search job for a query, unless a job matching that query already exists.
 * After checking the hit count and the query, it gets the push token and loads the server's search
 * jobs. If the server answers 304 it uses the stored jobs instead. It returns a matching job if
 * there is one. Otherwise it builds a new job, titled from the vehicle type master data option.
 * Failures reach the caller as Single errors, not as thrown exceptions.
 */
package ch.welnezo.welnezo.domain.notifications

import androidx.annotation.VisibleForTesting

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.welnezo.domain.notifications.exceptions.IllegalSearchJobParamException
import ch.welnezo.welnezo.domain.notifications.exceptions.TooManyHitsException
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService
import ch.welnezo.welnezo.shared.services.StringUtil

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import javax.inject.Inject

class AddSearchJobUsecase @Inject constructor(
    internal val repository: SearchJobRepository,
    private val masterDataUsecase: MasterDataUsecase,
    internal val notificationService: IPushNotificationService,
    private val localizationService: ILocalizationService
) {

    /**
     * The checks run inside Single.defer, so they happen again on each subscription. The default
     * count of 0 always passes the limit check. A count of 1001 fails with TooManyHitsException,
     * while 1000 passes because the comparison is strictly greater-than.
     */
    fun addSearchJob(queryString: String, numberOfVehicles: Int = 0): Single<SearchJob> =
        Single.defer<SearchJob> {
            if (numberOfVehicles > getMaxAllowedNumberOfVehicles()) {
                Single.error(TooManyHitsException())
            } else if (StringUtil.hasValue(queryString, "age")) {
                Single.error(IllegalSearchJobParamException())
            } else {
                notificationService.getPushToken().flatMap { token ->
                    repository.fetchSearchJobs(token, false)
                        .onErrorResumeNext(Function<Throwable, SingleSource<out List<SearchJob>>> {
                            // 304: nothing changed on the server, fall back to the stored search jobs
                            if (it is ApiError && it.metaData?.httpStatusCode == 304) {
                                repository.getSearchJobs()
                            } else {
                                // Any other failure, including an API error with a status other
                                // than 304, ends the whole Single.
                                Single.error(it)
                            }
                        }).flatMap { searchJobs ->
                            searchJobs.firstOrNull { areSearchJobsTheSame(it.queryString, queryString) }
                                .let {
                                    // A matching job is returned unchanged, so repeated calls for
                                    // the same query do not add a duplicate job.
                                    if (it != null) {
                                        Single.just(it)
                                    } else {
                                        val searchJob = SearchJob()
                                        // Only a single leading question mark is stripped:
                                        // "?vehtyp=10" becomes "vehtyp=10", while "vehtyp=10"
                                        // stays as it is.
                                        val queryWithoutPrefix = queryString.replace("\\A\\?".toRegex(), "")
                                        searchJob.queryString = queryWithoutPrefix
                                        searchJob.title = buildSearchJobTitle(queryWithoutPrefix)
                                        // New jobs notify by push only, with email and contact
                                        // turned off.
                                        searchJob.isPush = true
                                        searchJob.isEmail = false
                                        searchJob.isContact = false
                                        repository.addSearchJob(token, searchJob)
                                    }
                                }
                        }
                }
            }
        }

    fun getMaxAllowedNumberOfVehicles(): Int = SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES

    @VisibleForTesting
    fun buildSearchJobTitle(queryString: String): String {
        // The title is the vehicle type label in the current language. If no option matches the
        // extracted vehtyp value, the builder stays empty and a fixed name chosen by
        // BuildConfigUtil.isAS24() is returned instead.
        StringBuilder().run {
            //Add vehicle type
            val vehicleTypeValue = StringUtil.extractValue(queryString, "vehtyp")
            masterDataUsecase.getOption("vehtyp", vehicleTypeValue)?.let {
                append(MasterDataUtil.getLabel(it, localizationService.getCurrentLanguage()))
            }

            return if (isNotEmpty()) toString() else if (BuildConfigUtil.isAS24()) "WelneZo" else "MotoScout24"
        }
    }

    companion object {
        const val SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES = 1000
    }
}
