/*
 * Caches search jobs and their sync metadata in memory, in front of a DAO-backed database. Reads
 * check the in-memory fields first and query the DAO only when a field is null, then fill that
 * field from the result. storeSearchJobs replaces the stored jobs and metadata in both the
 * database and memory, while removeAll clears both. The cached fields are plain vars shared by
 * every call.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

class SearchJobLocalDataSourceImpl @Inject constructor(
    private val searchJobDao: SearchJobDao
) : SearchJobLocalDataSource {

    /**
     * Null means not loaded yet. Any non-null value is served without querying the DAO, including
     * the empty list that removeAll sets.
     */
    private var searchJobMetadata: SearchJobMetadata? = null
    private var searchJobs: List<SearchJob>? = null

    // In-memory cache first, the database fills it when empty.
    override fun getSearchJobs(): Single<List<SearchJob>> {
        return Maybe.fromCallable<List<SearchJob>> { searchJobs }
            .switchIfEmpty(
                searchJobDao.getSearchJobs()
                    .map { it.toSearchJobs() }
                    .doOnSuccess { searchJobs = it }
            )
    }

    /**
     * Blocks the calling thread until the metadata is available, running the DAO query on the io
     * scheduler. An empty result gives a null date.
     */
    override fun getDateModified(deviceToken: String): Date? =
        Maybe.fromCallable { searchJobMetadata }
            .switchIfEmpty(
                searchJobDao.getSearchJobMetadata(deviceToken)
                    .doOnSuccess { searchJobMetadata = it }
            ).subscribeOn(Schedulers.io())
            .blockingGet()
            ?.dateModified

    /**
     * Deleting before inserting leaves only the given list in the table. Each cache field is set
     * only after its DAO write returns.
     */
    override fun storeSearchJobs(deviceToken: String, searchJobs: List<SearchJob>, dateModified: Date?) {
        searchJobDao.deleteAllSearchJobs()
        searchJobDao.insertSearchJobs(searchJobs.toLocalDataModels())
        this.searchJobs = searchJobs
        val metadata = SearchJobMetadata(
            deviceToken,
            dateModified
        )
        searchJobDao.saveSearchJobMetadata(metadata)
        searchJobMetadata = metadata
    }

    override fun removeAll() {
        searchJobDao.deleteAllSearchJobs()
        searchJobDao.deleteSearchJobMetadata()
        searchJobMetadata = null
        searchJobs = emptyList()
    }
}
