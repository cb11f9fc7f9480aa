/*
 * Runs the app's background workers by calling doWork directly and checks what they leave behind.
 * UpdateDataWorker runs on its own thread while the test keeps idling the main looper; the trace
 * workers run in place within runBlocking, sync before clean. The backend rule is shared by the
 * whole class.
 */
package ch.welnezo.welnezo.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import ch.welnezo.core.consumer.Resource
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import android.os.Looper
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * P10 1-3: the background jobs App schedules, run as WorkManager runs them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each worker gets new parameters with a fresh id; the executor runs every task
     * at once on the calling thread.
     */
    private val params get() = Executor { it.run() }.let {
        WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, it,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(it), DefaultWorkerFactory, ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
    }

    /** As WorkManager does: off the main thread, whose looper hands the push token back. */
    private fun runOffMain(work: () -> ListenableWorker.Result): ListenableWorker.Result {
        val result = java.util.concurrent.FutureTask(work)
        Thread(result).start()
        // Robolectric runs main-looper tasks only when idled, so the worker thread could wait on
        // them for ever; idling every 10 ms until the task is done lets them run.
        while (!result.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // get rethrows a worker failure wrapped in an ExecutionException.
        return result.get()
    }

    @Test
    fun updateWorkerRefreshesTranslationsFromTheBackend() {
        assertEquals(ListenableWorker.Result.success(), runOffMain { UpdateDataWorker(app, params).doWork() })
        assertEquals("Neuwagen", app.as24Component.localizationUseCase().localize("newcarsearch.title"))
    }

    @Test
    fun tracesWorkersSyncVisitsAndKeepRecentOnes() = runBlocking {
        val traces = app.as24Component
        traces.markVehicleAsVisitedUseCase().markAsVisited(Vehicle().apply { id = 1001; make = "VW"; price = 18900.0 })
        assertEquals(ListenableWorker.Result.success(), SyncTracesDataWorker(app, params).doWork())
        assertEquals(ListenableWorker.Result.success(), CleanTracesDataWorker(app, params).doWork())
        // The cast fails the test if the use case returned anything but Success; the visit made
        // just before must outlast the clean.
        assertEquals(listOf(1001), (traces.getVisitedVehiclesUseCase().execute(0, 6) as Resource.Success).data.vehicleList.map { it.id })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
