/*
 * Contract for locally stored search jobs: an async list read, the last-modified date, a write of
 * both, and a wipe that may throw IOException.
 */
package ch.welnezo.welnezo.data.notifications.local

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import io.reactivex.Single
import java.io.IOException
import java.util.Date

interface SearchJobLocalDataSource {
    val searchJobs: Single<List<SearchJob>>
    val modifiedDate: Date?
    fun storeSearchJobs(
        searchJobs: List<SearchJob>,
        dateModified: Date? = null
    )

    @Throws(IOException::class)
    fun removeAll()
}
