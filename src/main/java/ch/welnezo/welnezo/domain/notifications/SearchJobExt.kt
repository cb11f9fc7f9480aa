package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.shared.services.StringUtil

/**
 * Two search jobs are the same when their query strings hold the same values, sorting aside.
 */
fun areSearchJobsTheSame(queryString1: String?, queryString2: String?): Boolean =
    StringUtil.areContentsTheSame(queryString1, queryString2, arrayOf("sort"))
