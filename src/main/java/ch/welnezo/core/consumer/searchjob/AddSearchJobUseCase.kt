/*
 * Validates a request to save a search job, then either returns a stored job with the same query
 * string or creates a new one with a generated title. addSearchJob rejects too many vehicles and
 * query strings that carry an "age" value, then gets a notification token. executeAddSearchJob
 * uses that token both to fetch the current jobs and to add the new one. buildSearchJobTitle
 * prefers the localized label of the "vehtyp" option and otherwise falls back to a name chosen by
 * the domain.
 */
package ch.welnezo.core.consumer.searchjob

import androidx.annotation.VisibleForTesting
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.internal.searchjob.findByQueryString
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.getLabel
import ch.welnezo.core.util.QueryStringUtil

import io.reactivex.Single

import javax.inject.Inject

class AddSearchJobUseCase @Inject constructor(
    private val domain: Domain,
    private val repository: SearchJobRepository,
    private val masterDataUsecase: MasterDataUsecase,
    private val notificationUseCase: NotificationUseCase,
    private val localizationUseCase: LocalizationUseCase
) {

    /**
     * Adds a search job to the repository.
     * If a search job with the same query string already exists, it will return the existing one.
     * @param queryString The query string of the search job.
     * @param numberOfVehicles The total number of vehicles in the search job. (Defaults to 0)
     * @return Single The return value is of type SearchJob.
     */
    fun addSearchJob(
        queryString: String,
        numberOfVehicles: Int = 0
    ): Single<SearchJob> {
        // Single.defer runs the checks at subscription time, so each subscriber evaluates them
        // again; the limit check is strict, so 1000 vehicles passes and 1001 fails with
        // TooManyHitsException.
        return Single.defer {
            when {
                numberOfVehicles > maxAllowedNumberOfVehicles -> Single.error(TooManyHitsException())
                QueryStringUtil.hasValue(queryString, "age") -> Single.error(IllegalSearchJobParamException())
                else -> notificationUseCase.setupAndGetToken().flatMap { token -> executeAddSearchJob(token, queryString)}
            }
        }
    }

    private fun executeAddSearchJob(
        token: String,
        queryString: String
    ): Single<SearchJob> {

        // Matching on the query string means a repeated request returns the already stored job
        // instead of adding a duplicate.
        return repository.fetchSearchJobs(token, false).flatMap { searchJobs ->
            when (val foundById = searchJobs.findByQueryString(queryString)) {
                null -> repository.addSearchJob(
                    token = token,
                    searchJobName = buildSearchJobTitle(domain, queryString),
                    queryString = queryString
                )
                else -> Single.just(foundById)
            }
        }
    }

    @VisibleForTesting
    internal fun buildSearchJobTitle(domain: Domain, queryString: String): String {
        // The builder stays empty if the query string has no "vehtyp" value, the master data has
        // no such option, or the option has no label for the current language.
        val vehTyp = StringBuilder().apply {
            QueryStringUtil.extractValue(queryString, "vehtyp")?.let { value ->
                val option = masterDataUsecase.getOption("vehtyp", value)
                option?.getLabel(localizationUseCase.getCurrentLanguage())?.let { label ->
                    append(label)
                }
            }
        }

        // For example, a query whose vehtyp resolves to a label yields that label; without one,
        // isAs24 picks "WelneZo" and any other domain gets "MotoScout24".
        return when {
            vehTyp.isNotEmpty() -> vehTyp.toString()
            domain.isAs24 -> "WelneZo"
            else -> "MotoScout24"
        }
    }

    @VisibleForTesting
    val maxAllowedNumberOfVehicles: Int
        get() = SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES

    companion object {
        private const val SEARCH_JOB_MAX_ALLOWED_NUMBER_OF_VEHICLES = 1000
    }
}
