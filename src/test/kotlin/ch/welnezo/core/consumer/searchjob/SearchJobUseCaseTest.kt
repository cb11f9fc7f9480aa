/*
 * Covers the search job lifecycle against the local backend. One repository joins the consumer
 * database's search job DAO with a remote data source on TestCore's Retrofit, and all use cases
 * share it and one notification use case. The lifecycle test loads master data before adding,
 * because the add use case is built with the master data use case. The refusal test expects
 * TooManyHitsException for a second argument of 1001, where 3 is accepted, and
 * IllegalSearchJobParamException for a query with an age parameter.
 */
package ch.welnezo.core.consumer.searchjob

import ch.welnezo.core.TestCore
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.entities.Domain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search jobs of this device, wired as DaggerConsumerComponent does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchJobUseCaseTest {
    private val t = TestCore()
    /**
     * A fixed supplier, so every registration in this class uses the same push token.
     */
    private val notification = t.notificationUseCase { "fcm-search" }
    private val repository = SearchJobRepositoryImpl(
        SearchJobLocalDataSourceImpl(ConsumerDatabase.createConsumerDatabase(t.app).searchJobDao()),
        SearchJobRemoteDataSourceImpl(t.core.retrofit()),
    )
    private val add = AddSearchJobUseCase(Domain.As24, repository, t.core.masterDataUsecase(), notification, t.core.localizationUseCase())

    @After
    fun tearDown() = t.stop()

    @Test
    fun searchJobIsAddedFetchedExtendedAndDeleted() {
        t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        val job = add.addSearchJob("vehtyp=10&make=1", 3).blockingGet()
        // The same parameters in the other order return the same job id, and the fetch below finds
        // only that one job, so adding does not create a duplicate when only the parameter order
        // differs.
        assertEquals(job.searchJobId, add.addSearchJob("make=1&vehtyp=10").blockingGet().searchJobId)

        val get = GetSearchJobUseCase(repository, notification)
        assertEquals(listOf(job.searchJobId), get.fetchSearchJob(true).blockingGet().map { it.searchJobId })
        assertTrue(get.isSearchJobActivated("vehtyp=10&make=1"))
        ExtendSearchJobUseCase(repository, notification).extendSearchJob().blockingAwait()

        DeleteSearchJobUseCase(repository, notification).deleteSearchJob(job.searchJobId).blockingAwait()
        // Deleting the only job must bring the local count back to 0.
        assertEquals(0, CountSearchJobUseCase(repository).count)
    }

    @Test
    fun tooBroadOrAgedSearchesAreRefused() {
        assertTrue(add.addSearchJob("vehtyp=10", 1001).test().await().errors().single() is TooManyHitsException)
        assertTrue(add.addSearchJob("vehtyp=10&age=1").test().await().errors().single() is IllegalSearchJobParamException)
    }
}
