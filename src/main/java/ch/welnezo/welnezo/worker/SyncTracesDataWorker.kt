/*
 * Runs a one-time, network-constrained job that first checks a remote config flag. When the flag
 * allows it, the job syncs the visited-vehicle list and then preloads the most recent visited
 * entries and the price-reduced ones. The three use cases and the Firebase config are resolved
 * from the App component on each access. startOneTimeUpdate enqueues the job under a unique name,
 * and doWork returns success on every path, so a disabled flag or a failed sync is never retried.
 */
package ch.welnezo.welnezo.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.welnezo.welnezo.App
import ch.welnezo.shared.firebase.FirebaseConfig
import timber.log.Timber
import java.util.Date

class SyncTracesDataWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Each getter resolves its object from the App component anew on every access, so nothing is
     * cached in the worker.
     */
    private val getPriceDroppedVehiclesUseCase
        get() = (context as App).getAS24Component().getVisitedVehiclesWithPriceReductionUseCase()
    private val getVisitedVehiclesUseCase
        get() = (context as App).getAS24Component().getVisitedVehiclesUseCase()
    private val syncVisitedVehicleListUseCase
        get() = (context as App).getAS24Component().syncVisitedVehicleListUseCase()

    private val firebaseConfig: FirebaseConfig
        get() = (context as App).getAS24Component().exposeFirebaseConfig()

    override suspend fun doWork(): Result {
        // The flag is checked before any network call, and when it is false the job ends at once
        // as a success.
        if (!firebaseConfig.getBoolean("is_visited_vehicles_api_enabled")) {
            Timber.d("Traces is disabled, this worker does nothing")
            return Result.success()
        }

        Timber.d("Syncing visited vehicles")
        try {
            // The sync runs first so that the two loads after it read the updated list, and a
            // throw here skips both loads.
            syncVisitedVehicleListUseCase.execute(Date())
            // When syncing, load the most recent visited listings
            getVisitedVehiclesUseCase.execute(0, MOST_RECENT_VISITED_VEHICLES_LIMIT)
            // Preloading the price-dropped ones
            getPriceDroppedVehiclesUseCase.execute(0, MOST_RECENT_VISITED_VEHICLES_LIMIT)
        } catch (e: Throwable) {
            // A failure in any of the three calls is only logged, and the job still succeeds.
            Timber.d("Could not sync traces data with error $e")
        }

        return Result.success()
    }

    companion object {
        /**
         * Both loads receive this as their second argument, with 0 as the first.
         */
        private const val MOST_RECENT_VISITED_VEHICLES_LIMIT = 6
        private const val TAG = "SyncTracesDataWorker"

        @JvmStatic
        fun startOneTimeUpdate(fromContext: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val work = OneTimeWorkRequest.Builder(SyncTracesDataWorker::class.java)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(fromContext)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, work)
        }
    }
}
