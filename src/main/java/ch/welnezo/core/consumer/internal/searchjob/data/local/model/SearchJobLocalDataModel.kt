/*
 * Room row of the SearchJobs table. It implements SearchJob itself, so rows read from the DAO can
 * be handed out as domain jobs without copying. searchJobId is the key, so the DAO's REPLACE
 * insert overwrites a stored job that has the same id.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import java.util.Date

@Entity(tableName = "SearchJobs")
data class SearchJobLocalDataModel(
    @PrimaryKey override val searchJobId: Int,
    override val dateCreated: Date?,
    override val dateModified: Date?,
    override val dateValid: Date?,
    override val isContact: Boolean,
    override val isEmail: Boolean,
    override val queryString: String,
    override val title: String?,
    override val remoteUrl: String?,
    override val searchUrl: String?,
    override val userId: Int,
    override val isPush: Boolean,
    override val numberOfVehicles: Int
) : SearchJob
