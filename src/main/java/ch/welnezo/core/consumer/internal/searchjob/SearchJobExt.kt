/*
 * Helpers that compare search job query strings through QueryStringUtil and look up a job in a
 * list, either by an equivalent query string or by its id.
 */
package ch.welnezo.core.consumer.internal.searchjob

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.util.QueryStringUtil

/**
 * The default ignore list holds only "sort", so query strings that differ only in that parameter
 * count as the same search job.
 */
private val defaultIgnoreParameters = arrayOf(
    "sort"
)

fun areSearchJobsTheSame(qs1: String, qs2: String, ignoreParameters: Array<String> = defaultIgnoreParameters) =
    QueryStringUtil.areContentsTheSame(qs1, qs2, ignoreParameters)

/**
 * Returns the first equivalent match, or null when the list is empty or nothing matches.
 */
fun List<SearchJob>.findByQueryString(queryString: String): SearchJob? =
    firstOrNull { areSearchJobsTheSame(queryString, it.queryString) }

fun List<SearchJob>.findById(searchJobId: Int): SearchJob? =
    firstOrNull { searchJobId == it.searchJobId }
