/*
 * Implements the search job repository by pairing remote calls with the locally stored list. Each
 * change first goes to the server, then rewrites the local list and pushes a copy of it to a
 * shared subject. Fetches can send the stored last-modified date so the server can answer 304,
 * which falls back to the cached list. HTTP failures when adding are mapped to domain exceptions,
 * while other errors pass through unchanged.
 */
package ch.welnezo.core.consumer.internal.searchjob

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
import ch.welnezo.core.consumer.searchjob.SearchJobRepository
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class SearchJobRepositoryImpl @Inject constructor(
    private val localData: SearchJobLocalDataSource,
    private val remoteData: SearchJobRemoteDataSource
) : SearchJobRepository {

    /**
     * A PublishSubject does not replay, so a subscriber sees only changes made after it subscribed
     * and must call getSearchJobs for the current list.
     */
    private val searchJobSubject = PublishSubject.create<List<SearchJob>>()

    override fun onSearchJobsChanges() = searchJobSubject as Observable<List<SearchJob>>

    override fun getSearchJobs(): Single<List<SearchJob>> = localData.getSearchJobs()

    override fun fetchSearchJobs(token: String, forceFetch: Boolean): Single<List<SearchJob>> {
        // With forceFetch the header is null, so the 304 branch below is only reached when a
        // stored date was sent.
        val lastModifiedHeader = if (forceFetch) null else localData.getDateModified(token)
        return remoteData
            .getSearchJobs(token, lastModifiedHeader)
            .doOnSuccess {
                // The stored lastModified becomes the header of the next fetch that is not forced,
                // and the emitted ArrayList is a separate copy from the list handed to storage.
                localData.storeSearchJobs(token, it.results, it.lastModified)
                searchJobSubject.onNext(ArrayList(it.results))
            }
            .map<List<SearchJob>> { it.results }
            .onErrorResumeNext { error ->
                // 304: nothing changed on the server, serve the cached list
                if (error is ApiError && error.httpCode == 304) {
                    // The cached list is returned, but nothing is pushed to the subject because
                    // nothing changed.
                    localData.getSearchJobs()
                } else {
                    Single.error(error)
                }
            }
    }

    override fun addSearchJob(
        token: String,
        title: String,
        queryString: String
    ): Single<SearchJob> {
        val requestModel = AddSearchJobRequestModel(
            title = title,
            queryString = queryString,
            isContact = false,
            isEmail = false,
            isPush = true
        )
        return remoteData.addSearchJobs(token, requestModel)
            .flatMap { newItem ->
                localData.getSearchJobs().map { items ->
                    val newList = items.toMutableList().apply { add(0, newItem) }
                    // The new job goes in front, so a cached list [A, B] plus a new C is stored as
                    // [C, A, B].
                    localData.storeSearchJobs(token, newList, null)
                    searchJobSubject.onNext(ArrayList(newList))
                    newItem
                }
            }
            .onErrorResumeNext { error ->
                when ((error as? ApiError)?.httpCode) {
                    // A 400 from the server is reported as TooManyHitsException.
                    400 -> Single.error(TooManyHitsException())
                    // A 409 becomes IllegalSearchJobParamException when the query string has a
                    // value for "age", and TooManySearchJobsException otherwise.
                    409 -> if (QueryStringUtil.hasValue(requestModel.queryString, "age")) {
                        Single.error(IllegalSearchJobParamException())
                    } else {
                        Single.error(TooManySearchJobsException())
                    }
                    else -> Single.error(error)
                }
            }
    }

    override fun deleteSearchJob(token: String, searchJobId: Int): Completable =
        remoteData
            .deleteSearchJob(token, searchJobId)
            .onErrorResumeNext { error ->
                // 404: already gone on the server, still remove it locally
                if (error is ApiError && error.httpCode == 404) {
                    // A 404 counts as success, so the local removal below still runs.
                    Completable.complete()
                } else {
                    Completable.error(error)
                }
            }
            .andThen(localData.getSearchJobs())
            .doOnSuccess { items ->
                val result = items.filter { it.searchJobId != searchJobId }
                // If no stored entry has this id, the unchanged list is still stored and emitted.
                localData.storeSearchJobs(token, result, null)
                searchJobSubject.onNext(ArrayList(result))
            }
            .ignoreElement()

    override fun deleteAll(token: String): Completable =
        remoteData
            .deleteAllSearchJobs(token)
            .doOnComplete {
                // This runs only when the remote delete completes, so on an error the local data
                // and subscribers are left untouched.
                localData.removeAll()
                searchJobSubject.onNext(ArrayList())
            }

    override fun extendSearchJobs(token: String, ids: List<Int>): Completable {
        val fetchedLatestSearchJobs = remoteData.extendSearchJobs(token, ids)
        val searchJobs = localData.getSearchJobs()

        // zip fails if either source fails, and in that case nothing is stored or emitted.
        return Single.zip(
            fetchedLatestSearchJobs, searchJobs,
            BiFunction<SearchJobListResponse, List<SearchJob>, List<SearchJob>> { newExtendedData, items ->
                val newItems = newExtendedData.results.associate { it.searchJobId to it }
                // Cached jobs are replaced by id, keeping the cache order, and returned jobs
                // missing from the cache are dropped. For example, a cache of [1, 2, 3] and a
                // response of [2'] give [1, 2', 3].
                items.map { item -> newItems[item.searchJobId] ?: item }
            }
        ).doOnSuccess { newItems ->
            localData.storeSearchJobs(token, newItems, null)
            searchJobSubject.onNext(ArrayList(newItems))
        }.ignoreElement()
    }
}
