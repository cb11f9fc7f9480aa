/*
 * Local store contract for search jobs: it saves a token's jobs together with a modification date,
 * reads them back, reports that date per token, and clears everything.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Single
import java.util.Date

interface SearchJobLocalDataSource {
    fun getSearchJobs(): Single<List<SearchJob>>
    fun getDateModified(deviceToken: String): Date?
    fun storeSearchJobs(deviceToken: String, searchJobs: List<SearchJob>, dateModified: Date?)
    fun removeAll()
}
