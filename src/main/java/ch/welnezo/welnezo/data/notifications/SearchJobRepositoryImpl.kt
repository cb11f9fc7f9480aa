/*
 * Keeps search jobs in step between a remote source and a local store, and broadcasts each new
 * list through a PublishSubject. Each change goes to the remote side first. The full stored list
 * is then rewritten and a copy is pushed to observers. Reads come from the local store only, and
 * fetchSearchJobs refreshes that store from the server.
 */
package ch.welnezo.welnezo.data.notifications

import ch.welnezo.welnezo.data.notifications.local.SearchJobLocalDataSource
import ch.welnezo.welnezo.data.notifications.remote.SearchJobRemoteDataSource
import ch.welnezo.welnezo.domain.notifications.SearchJobRepository
import ch.welnezo.welnezo.domain.notifications.models.SearchJob

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SearchJobRepositoryImpl @Inject constructor(
    private val localData: SearchJobLocalDataSource,
    private val remoteData: SearchJobRemoteDataSource
) : SearchJobRepository {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the lists emitted after it
     * subscribes.
     */
    private val mSearchJobs: PublishSubject<List<SearchJob>> = PublishSubject.create()

    override fun onSearchJobsChanges(): Observable<List<SearchJob>> {
        return mSearchJobs
    }

    override fun getSearchJobs(): Single<List<SearchJob>> {
        return localData.searchJobs
    }

    override fun fetchSearchJobs(token: String, forceFetch: Boolean): Single<List<SearchJob>> {
        // With forceFetch, null is sent in place of the stored modified date.
        val modifiedDate = if (forceFetch) null else localData.modifiedDate
        return remoteData.getSearchJobs(token, modifiedDate).map {
            // The reply replaces the stored list and date before observers are told.
            localData.storeSearchJobs(it.results, it.lastModified)
            mSearchJobs.onNext(ArrayList(it.results))
            it.results
        }
    }

    override fun addSearchJob(token: String, searchJob: SearchJob): Single<SearchJob> {
        return remoteData.addSearchJobs(token, searchJob)
            .flatMap { added ->
                localData.searchJobs.map { stored ->
                    val updated = ArrayList(stored)
                    // The new job is appended to a copy of the stored list, and the stored
                    // modified date is kept as is.
                    updated.add(added)
                    localData.storeSearchJobs(updated, localData.modifiedDate)
                    mSearchJobs.onNext(ArrayList(updated))
                    added
                }
            }
            .onErrorResumeNext { error: Throwable -> Single.error<SearchJob>(error) }
    }

    override fun deleteSearchJob(token: String, searchJobId: Int): Completable {
        return remoteData.deleteSearchJob(token, searchJobId)
            // the job is removed locally even if the remote call fails
            .onErrorResumeNext { Completable.complete() }
            .andThen(localData.searchJobs)
            .map { stored -> stored.filter { it.id != searchJobId } }
            .flatMapCompletable {
                // The filter drops every stored job with that id. An unknown id leaves the list
                // unchanged, but it is still stored and emitted again.
                Completable.fromAction {
                    localData.storeSearchJobs(it, localData.modifiedDate)
                    mSearchJobs.onNext(ArrayList(it))
                }
            }
    }

    override fun deleteAll(token: String): Completable {
        // Local data is cleared only after the remote delete completes, and a remote error skips
        // the clearing. The modified date is reset to null.
        return remoteData.deleteAllSearchJobs(token).andThen(Completable.fromAction {
            localData.storeSearchJobs(ArrayList(), null)
            mSearchJobs.onNext(ArrayList())
        })
    }

    override fun extendSearchJobs(token: String, ids: List<Int>): Completable {
        // zip waits for both lists. Stored jobs missing from the extended reply stay unchanged,
        // and extended jobs that are not stored locally are dropped.
        return Single.zip(
            remoteData.extendSearchJobs(token, ids),
            localData.searchJobs,
            // replaces stored jobs by their extended versions
            BiFunction<List<SearchJob>, List<SearchJob>, List<SearchJob>> { extended, stored ->
                stored.map { job -> extended.firstOrNull { it.id == job.id } ?: job }
            }
        ).flatMapCompletable {
            Completable.fromAction {
                localData.storeSearchJobs(it, localData.modifiedDate)
                mSearchJobs.onNext(ArrayList(it))
            }
        }
    }
}
