/*
 * Keeps search jobs and their last-modified date in two memory fields backed by a data store under
 * one module name. Reads try the memory copy first and fall back to the store, and a store read
 * fills the memory cache; the date is loaded lazily from the store the same way. Writes replace
 * the memory values and then mirror them to the store, deleting a key for an empty list or a null
 * date. removeAll drops the whole module and resets both fields, so the next read goes to the
 * store again.
 */
package ch.welnezo.welnezo.data.notifications.local

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.services.IDataStoreService
import io.reactivex.Single
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class SearchJobLocalDataSourceImpl @Inject
constructor(
    private val store: IDataStoreService
) : SearchJobLocalDataSource {

    private var mSearchJobs: List<SearchJob>? = null
    private var mLastModified: Date? = null

    // An empty in-memory cache makes the first Single fail, so the disk copy is read instead
    override val searchJobs: Single<List<SearchJob>>
        get() = getFromMemory().onErrorResumeNext(getFromDisk())

    override val modifiedDate: Date?
        get() {

            // While the field is null the store is checked on every call; after a write with a
            // null date the key is gone, so this keeps returning null.
            if (mLastModified == null && store.exists(MODULE, KEY_LAST_MODIFIED)) {
                mLastModified = store.get(MODULE, KEY_LAST_MODIFIED, Date::class.java)
            }

            return mLastModified
        }

    override fun storeSearchJobs(
        searchJobs: List<SearchJob>,
        dateModified: Date?
    ) {
        // Memory is updated before the store, so an IOException from the store is only logged and
        // leaves the new values cached even if the disk copy lags behind.
        try {
            this.mSearchJobs = ArrayList(searchJobs)
            this.mLastModified = dateModified

            if (searchJobs.isEmpty()) {
                this.store.remove(MODULE, KEY_SEARCH_JOBS)
            } else {
                this.store.putArray(MODULE, KEY_SEARCH_JOBS, *searchJobs
                    .toTypedArray())
            }

            if (dateModified != null) {
                this.store.put(MODULE, KEY_LAST_MODIFIED, dateModified)
            } else {
                this.store.remove(MODULE, KEY_LAST_MODIFIED)
            }

        } catch (e: IOException) {
            Timber.e(e)
        }

    }

    @Throws(IOException::class)
    override fun removeAll() {
        // The module is removed before the fields are cleared, so if this throws the cached values
        // remain.
        store.remove(MODULE)

        this.mSearchJobs = null
        this.mLastModified = null
    }

    private fun getFromMemory(): Single<List<SearchJob>> {
        return Single.fromCallable {
            this@SearchJobLocalDataSourceImpl.mSearchJobs
        }
    }

    private fun getFromDisk(): Single<List<SearchJob>> {
        // A missing key yields an empty list that is cached, so later reads skip the store until
        // removeAll; any read error also yields an empty list, but that one is not cached.
        return Single.fromCallable {

            val searchJobs: List<SearchJob>

            if (this@SearchJobLocalDataSourceImpl.store.exists(MODULE, KEY_SEARCH_JOBS)) {
                searchJobs = this@SearchJobLocalDataSourceImpl.store.getArray(
                    MODULE,
                    KEY_SEARCH_JOBS,
                    SearchJob::class.java
                ).asList()


            } else {
                searchJobs = ArrayList()
            }

            this@SearchJobLocalDataSourceImpl.mSearchJobs = searchJobs

            searchJobs
        }.onErrorReturnItem(ArrayList())
    }

    companion object {

        const private val MODULE = "PushSearchJobs"
        const private val KEY_SEARCH_JOBS = "SearchJobs"
        const private val KEY_LAST_MODIFIED = "lastModified"
    }
}
