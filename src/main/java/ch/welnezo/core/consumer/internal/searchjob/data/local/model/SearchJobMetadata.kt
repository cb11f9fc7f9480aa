/*
 * Device token and last-modified date stored alongside the saved search jobs.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local.model

import java.util.Date

data class SearchJobMetadata(
    val deviceToken: String,
    val dateModified: Date?
)
