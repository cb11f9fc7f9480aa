/*
 * Room access to the SearchJobs and SearchJobs_metadata tables. Both inserts use REPLACE, so a row
 * with an existing key is overwritten. The deletes clear whole tables, and reads come back as
 * RxJava Single or Maybe.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface SearchJobDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchJobs(searchJobs: List<SearchJobLocalDataModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSearchJobMetadata(item: SearchJobMetadata): Long

    @Query("DELETE FROM SearchJobs")
    fun deleteAllSearchJobs()

    @Query("DELETE FROM SearchJobs_metadata ")
    fun deleteSearchJobMetadata()

    /**
     * Rows come out highest RowId first. On an empty table the Single emits an empty list, not an
     * error.
     */
    @Query("SELECT * FROM SearchJobs ORDER BY RowId DESC")
    fun getSearchJobs(): Single<List<SearchJobLocalDataModel>>

    /**
     * The Maybe completes without a value when no metadata row has this deviceToken.
     */
    @Query("SELECT * FROM SearchJobs_metadata WHERE deviceToken=?")
    fun getSearchJobMetadata(deviceToken: String): Maybe<SearchJobMetadata>
}
