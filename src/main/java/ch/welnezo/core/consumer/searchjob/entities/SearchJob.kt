/*
 * Read-only view of a saved search job. The three dates, title, remoteUrl and searchUrl may be
 * null, but queryString may not.
 */
package ch.welnezo.core.consumer.searchjob.entities

import java.util.Date

interface SearchJob {
    val searchJobId: Int
    val dateCreated: Date?
    val dateModified: Date?
    val dateValid: Date?
    val isContact: Boolean
    val isEmail: Boolean
    val queryString: String
    val title: String?
    val remoteUrl: String?
    val searchUrl: String?
    val userId: Int
    val isPush: Boolean
    val numberOfVehicles: Int
}
