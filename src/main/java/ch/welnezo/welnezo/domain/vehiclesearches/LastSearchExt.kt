package ch.welnezo.welnezo.domain.vehiclesearches

import ch.welnezo.welnezo.shared.services.StringUtil

/**
 * Two searches are the same when their query strings hold the same values, sorting aside.
 */
fun areLastSearchesTheSame(queryString1: String?, queryString2: String?): Boolean =
    StringUtil.areContentsTheSame(queryString1, queryString2, arrayOf("sort"))
