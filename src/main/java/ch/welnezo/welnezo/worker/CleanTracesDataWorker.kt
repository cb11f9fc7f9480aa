/*
 * Runs a one-time background job that asks the App component's expired-vehicle use case to remove
 * entries, passing it the current time. startOneTimeWork enqueues the job under a unique name, and
 * doWork returns success even when removal throws.
 */
package ch.welnezo.welnezo.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.welnezo.welnezo.App
import timber.log.Timber
import java.util.Date

class CleanTracesDataWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * This is a getter, so the use case is looked up from the App component on each access, and
     * the worker's context must be the App instance for the cast to succeed.
     */
    private val removeExpiredVehicleUseCase
        get() = (context as App).getAS24Component().removeExpiredVehicleUseCase()

    override suspend fun doWork(): Result {
        Timber.d("Removing expired vehicles")
        try {
            removeExpiredVehicleUseCase.execute(Date())
            Timber.d("Removed expired vehicles")
        } catch (e: Throwable) {
            // A failure is only logged, so doWork still returns success and WorkManager does not
            // retry the job.
            Timber.d("Could not remove expired vehicles with error $e")
        }

        return Result.success()
    }

    companion object {
        private const val TAG = "CleanTracesDataWorker"

        @JvmStatic
        fun startOneTimeWork(fromContext: Context) {
            val work = OneTimeWorkRequest.Builder(CleanTracesDataWorker::class.java)
                .build()
            // KEEP drops this request if work named TAG is already enqueued or running.
            WorkManager.getInstance(fromContext)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, work)
        }
    }
}
