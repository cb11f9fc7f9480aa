/*
 * Deletes search jobs on the server for this device's push token: by matching query string, by id,
 * or all at once. Each path first resolves the token and then calls the repository with it.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService

import io.reactivex.Completable

import javax.inject.Inject

class DeleteSearchJobUsecase @Inject constructor(
    internal val repository: SearchJobRepository,
    private val notificationService: IPushNotificationService
) {
    fun deleteSearchJob(queryString: String): Completable {
        return notificationService.getPushToken().flatMapCompletable { token ->
            repository.getSearchJobs()
                .flatMapCompletable { searchJobs ->
                    val searchJob = searchJobs.firstOrNull { areSearchJobsTheSame(it.queryString, queryString) }
                    if (searchJob != null) {
                        repository.deleteSearchJob(token, searchJob.searchJobId)
                    } else {
                        // A missing match is not an error; the Completable finishes without any
                        // delete call.
                        Completable.complete()
                    }
                }
        }
    }

    fun deleteSearchJob(searchJobId: Int): Completable {
        return notificationService.getPushToken().flatMapCompletable { token ->
            repository.deleteSearchJob(token, searchJobId)
        }
    }

    fun deleteAll(): Completable {
        return notificationService.getPushToken().flatMapCompletable(repository::deleteAll)
    }
}
