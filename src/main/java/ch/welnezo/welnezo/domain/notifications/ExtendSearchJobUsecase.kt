/*
 * Extends every stored search job on the server for the current push token. The token and the
 * stored job ids are combined with Single.zip, so a failure in either one ends the Completable
 * before any extend request is sent.
 */
package ch.welnezo.welnezo.domain.notifications

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ExtendSearchJobUsecase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationService: IPushNotificationService
) {
    fun extendSearchJob(): Completable {
        return Single.zip(notificationService.getPushToken(), getSearchJobsNeedToExtend(),
            BiFunction<String, List<Int>, Pair<String, List<Int>>> { token, ids ->
                Pair(token, ids)
            })
            .flatMapCompletable { tokenAndIds ->
                if (tokenAndIds.second.isNotEmpty()) {
                    // All stored ids go in one request; for example, jobs 4 and 7 produce
                    // extendSearchJobs(token, [4, 7]).
                    repository.extendSearchJobs(tokenAndIds.first, tokenAndIds.second)
                } else {
                    // When no jobs are stored, no request is sent.
                    Completable.complete()
                }
            }
    }

    private fun getSearchJobsNeedToExtend(): Single<List<Int>> =
        repository.getSearchJobs().map {
            it.map(SearchJob::searchJobId)
        }
}
