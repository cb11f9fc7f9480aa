/*
 * Wires the push search-job list from its parts. A repository combines the consumer database's
 * search-job DAO with a remote source on the core's Retrofit, and all use cases share one
 * notification use case. The test loads master data, adds two jobs and builds the view model. It
 * then waits on the searchJobs stream for lists of the expected sizes while it removes one job and
 * then all. Finally it reads the jobs through the get use case.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import ch.welnezo.core.TestCore
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.entities.Domain
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingServiceImpl
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformerImpl
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.tracking.services.GtmService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** P7 job 4: the device's search jobs are listed, one is deleted, then all, wired as DaggerPushSearchJobComponent does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushSearchJobTest {
    /**
     * Each test instance has its own test core, stopped after the test.
     */
    private val t = TestCore()
    /**
     * Every use case and the view model get this same notification use case, so jobs are added,
     * listed and deleted for the same token.
     */
    private val notification = t.notificationUseCase { "fcm-jobs" }
    private val repository = SearchJobRepositoryImpl(
        SearchJobLocalDataSourceImpl(ConsumerDatabase.createConsumerDatabase(t.app).searchJobDao()),
        SearchJobRemoteDataSourceImpl(t.core.retrofit()),
    )
    private val localization = LocalizationService(t.core.localizationUseCase())

    @After
    fun tearDown() = t.stop()

    /**
     * Waits up to five seconds for the first list with exactly count entries and returns their
     * query strings. Lists of another size are skipped, so emissions before the change settles
     * don't fail the test.
     */
    private fun titles(vm: PushSearchJobViewModel, count: Int) =
        vm.searchJobs.filter { it.data.size == count }.timeout(5, TimeUnit.SECONDS).blockingFirst().data.map { it.queryString }

    @Test
    fun jobsAreListedAndDeleted() {
        // Master data is loaded first, because both the add use case and the transformer are given
        // the master data use case.
        t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        val add = AddSearchJobUseCase(Domain.As24, repository, t.core.masterDataUsecase(), notification, t.core.localizationUseCase())
        add.addSearchJob("vehtyp=10&make=1", 3).blockingGet()
        add.addSearchJob("vehtyp=10&make=2", 2).blockingGet()
        val get = GetSearchJobUseCase(repository, notification)
        val vm = PushSearchJobViewModelImpl(get, DeleteSearchJobUseCase(repository, notification),
            PushSearchJobTrackingServiceImpl(t.app, GtmService(t.app, t.core.domain(), null, t.core.localizationUseCase())),
            localization, PushSearchJobTransformerImpl(t.core.masterDataUsecase(), localization), notification)

        // Compared as sets, because the order of the list is not checked.
        assertEquals(setOf("vehtyp=10&make=1", "vehtyp=10&make=2"), titles(vm, 2).toSet())
        // Takes the job whose query ends with make=1 from the current list and removes it.
        vm.remove(vm.searchJobs.blockingFirst().data.first { it.queryString.endsWith("make=1") })
        assertEquals(listOf("vehtyp=10&make=2"), titles(vm, 1))

        vm.removeAll()
        // Only waits for the empty list; the returned titles are not checked.
        titles(vm, 0)
        // Reads the jobs again through the get use case; none may be left.
        assertEquals(0, get.fetchSearchJob(true).blockingGet().size)
    }
}
