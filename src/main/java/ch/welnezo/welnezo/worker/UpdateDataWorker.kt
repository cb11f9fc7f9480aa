/*
 * Refreshes app data in one background job, in this order: settings, then master data and
 * translations, then device activation and notification setup, then search-job extension. Each
 * step blocks the worker thread until its RxJava stream ends, and most streams are subscribed on
 * the io scheduler. Each step absorbs or logs its own failure, so a failing step does not stop the
 * later ones, and doWork returns success once they finish. startScheduleUpdate enqueues the job
 * once under a unique name and requires a network connection.
 */
package ch.welnezo.welnezo.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UpdateDataWorker(
    private val mAppContext: Context,
    workerParameters: WorkerParameters
) : Worker(mAppContext, workerParameters) {

    override fun doWork(): Result {
        Timber.d("doWork() - id = $id")

        // These steps run one after another in this fixed order, and each blocks until it is done.
        updateSettings()
        updateMetadata()
        setupNotification()
        extendSearchJobs()

        return Result.success()
    }

    private fun updateSettings() {
        Timber.i("updateSettings() start")

        // This stream has no subscribeOn call, so it runs on the worker thread. onErrorComplete
        // turns a failure into completion, so blockingGet does not throw and the next step still
        // runs.
        val result = (mAppContext as App).getAS24Component()
            .settingsUseCase()
            .initialize()
            .onErrorComplete()
            .blockingGet()

        Timber.i("updateSettings() done with result - $result")
    }

    private fun extendSearchJobs() {
        Timber.d("extendSearchJobs() start")

        val as24Component = (mAppContext as App).getAS24Component()
        // The use case is built here on each run from the component's search-job repository and
        // notification use case, not taken from the component.
        val extendJobUseCase = ExtendSearchJobUseCase(
            as24Component.searchJobRepository(),
            as24Component.notificationUsecase())
        val result = extendJobUseCase.extendSearchJob()
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .blockingGet()

        Timber.d("extendSearchJobs() - done with result = ${result == null}")
    }

    private fun updateMetadata() {
        Timber.d("updateMetadata() - start")
        val as24Component = (mAppContext as App).getAS24Component()

        // Translations start only after the master-data stream has ended. Each error is turned
        // into completion, so one failure does not stop the other update.
        val masterDataResult: Throwable? = as24Component.updateMasterDataUsecase().updateMasterData().subscribeOn(Schedulers.io()).onErrorComplete().blockingGet()
        val translationResult: Throwable? = as24Component.updateTranslationUseCase().updateTranslation().subscribeOn(Schedulers.io()).onErrorComplete().blockingGet()

        Timber.d("updateMetadata() - masterDataResult = $masterDataResult - translationResult = $translationResult")
    }

    private fun setupNotification() {
        val as24Component = (mAppContext as App).getAS24Component()

        try {
            // blockingAwait rethrows a failure, and the catch below logs it so that notification
            // setup still runs.
            as24Component.activeDeviceUseCase().activeDevice().subscribeOn(Schedulers.io())
                .blockingAwait()
            Timber.d("active device successfully")
        } catch (e: Exception) {
            Timber.d("active device failed: ${e.message}")
        }

        try {
            // This stream has no onErrorComplete, so a failed setup comes back from blockingGet as
            // the returned Throwable instead of being thrown.
            val notificationResult: Throwable? =
                as24Component.setupNotificationUseCase().setupNotification()
                    .subscribeOn(Schedulers.io())
                    .blockingGet()
            // ApiError failures are left out of the error log, and any other error is logged.
            if (notificationResult != null && notificationResult !is ApiError) {
                Timber.e(notificationResult)
            }

        } catch (e: Exception) {
            Timber.e(e)
            Timber.d("setup notification failed: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "UpdateDataWorker"

        @JvmStatic
        fun startScheduleUpdate() {
            val oneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder(
                UpdateDataWorker::class.java)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            oneTimeWorkRequestBuilder.setConstraints(constraints)

            val oneTimeWork = oneTimeWorkRequestBuilder.build()
            Timber.d("startScheduleUpdate() - tagAction = UpdateDataWorker, id = ${oneTimeWork.id}")
            // KEEP ignores this request while a job named TAG is still enqueued or running, so
            // repeated calls do not stack up.
            WorkManager.getInstance()
                .enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    oneTimeWork
                )
        }
    }
}
