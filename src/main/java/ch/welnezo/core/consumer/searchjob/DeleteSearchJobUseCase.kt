/*
 * Deletes search jobs from the repository, either one job found by query string or by id, or all
 * of them. Both single-job overloads pass a lookup function to executeDeleteSearchJob. It gets the
 * notification token, fetches the job list with it and deletes the match using that same token.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.internal.searchjob.findById
import ch.welnezo.core.consumer.internal.searchjob.findByQueryString
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

import io.reactivex.Completable

import javax.inject.Inject

class DeleteSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {
    fun deleteSearchJob(queryString: String): Completable {
        return executeDeleteSearchJob { searchJobs ->
            searchJobs.findByQueryString(queryString)
        }
    }

    fun deleteSearchJob(searchJobId: Int): Completable {
        return executeDeleteSearchJob { searchJobs ->
            searchJobs.findById(searchJobId)
        }
    }

    private fun executeDeleteSearchJob(findSearchJobToDelete: (List<SearchJob>) -> SearchJob?): Completable {
        return notificationUseCase.setupAndGetToken().flatMapCompletable { token ->
            repository.fetchSearchJobs(token).flatMapCompletable { searchJobs ->
                when (val foundById = findSearchJobToDelete(searchJobs)) {
                    // A missing match completes normally, so deleting an unknown query string or
                    // id does nothing and raises no error.
                    null -> Completable.complete()
                    else -> repository.deleteSearchJob(token = token, searchJobId = foundById.searchJobId)
                }
            }
        }
    }

    fun deleteAll(): Completable {
        // Removing everything needs only the token, so no job list is fetched first.
        return notificationUseCase.setupAndGetToken().flatMapCompletable { repository.deleteAll(it) }
    }
}
