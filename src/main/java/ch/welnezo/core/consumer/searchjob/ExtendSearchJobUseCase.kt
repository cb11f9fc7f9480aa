package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.android.notification.NotificationUseCase

import io.reactivex.Completable

import java.util.Calendar

import javax.inject.Inject

/**
 * Extends only the search jobs whose validity ends soon, using the notification token as the owner
 * key.
 */
class ExtendSearchJobUseCase @Inject constructor(
    private val repository: SearchJobRepository,
    private val notificationUseCase: NotificationUseCase
) {
    /**
     * Executes an extend search jobs api call.
     * Like the Jobs api query it first sets up and gets the notification token.
     * @return A completable that only completes or errors in case of an error.
     */
    fun extendSearchJob() = notificationUseCase.setupAndGetToken()
        .flatMapCompletable { executeExtendSearchJob(it) }

    private fun executeExtendSearchJob(token: String): Completable {
        return repository.fetchSearchJobs(token)
            .map { list ->
                val calendar = Calendar.getInstance()
                // Jobs expiring within the next 16 days from now are selected for extension.
                calendar.add(Calendar.DATE, 16) // add 16 days to the current date.
                val dateToCheck = calendar.time
                // Jobs with no dateValid are treated as expiring and are always extended; a job
                // valid until, say, 10 days from now qualifies, one valid for 20 days does not.
                list.filter { it.dateValid?.before(dateToCheck) ?: true }.map { it.searchJobId } // filter the list with the dates and get back the list of Search Jobs ids
            }.flatMapCompletable {
                // No extend call is sent when nothing is close to expiring; the stream just
                // completes.
                if (it.isNotEmpty()) {
                    repository.extendSearchJobs(token, it)
                } else {
                    Completable.complete()
                }
            }
    }
}
