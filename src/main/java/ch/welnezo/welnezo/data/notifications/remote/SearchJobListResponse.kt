/*
 * Response bodies for search-job calls: a list with an optional last-modified date, and one
 * optional item.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import java.util.Date

class SearchJobListResponse(val results: List<SearchJob> = emptyList(), val lastModified: Date? = null)

class SearchJobItemResponse(val result: SearchJob? = null)
