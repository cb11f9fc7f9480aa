/*
 * Tests visited-vehicle tracking end to end. Marking a vehicle visited stores it locally, and
 * removing vehicles that expire before a cutoff 90 days ahead empties the local list. Syncing with
 * the remote side brings the vehicle back, and it then also appears among price-dropped vehicles.
 * The repository joins two Retrofit services with the consumer database's traces DAO, and one
 * transformer instance serves both the local data source and the repository. Each use case is
 * built fresh for its call around that shared repository.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.core.TestCore
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.SerializationServiceImpl
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Visited vehicles of this device, wired as DaggerConsumerComponent does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VisitedVehiclesTest {
    private val t = TestCore()
    /**
     * A dynamic proxy: getUdid returns TestCore.UDID, the same id the core configs send, and every
     * other method returns null, so only getUdid can be relied on.
     */
    private val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IApplicationService::class.java)) { _, m, _ ->
        if (m.name == "getUdid") TestCore.UDID else null
    } as IApplicationService
    private val repository = TracesDataTransformerImpl().let { transformer ->
        TracesRepositoryImpl(
            TracesRemoteDataSourceImpl(t.core.retrofit().create(TracesApiService::class.java), t.core.retrofit().create(TracerApiService::class.java)),
            TracesLocalDataSourceImpl(ConsumerDatabase.createConsumerDatabase(t.app).tracesDao(), SerializationServiceImpl(Gson()), transformer),
            transformer,
        )
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun visitedVehicleIsKeptAndComesBackFromTheTracer() = runBlocking {
        MarkVehicleAsVisitedUseCaseImpl(repository, device).markAsVisited(Vehicle().apply { id = 1001; make = "VW"; price = 18900.0 })
        val visited = GetVisitedVehiclesUseCaseImpl(repository).execute(0, 10) as Resource.Success
        assertEquals(listOf(1001), visited.data.vehicleList.map { it.id })

        // The cutoff is now plus 90 × 86,400,000 ms, which is 7,776,000,000 ms; the L suffix keeps
        // the product a Long, since it is larger than Int can hold.
        RemoveExpiredVehicleUseCaseImpl(repository).execute(Date(System.currentTimeMillis() + 90 * 86_400_000L))
        assertEquals(0, GetLightVisitedVehicleListUseCaseImpl(repository, Dispatchers.IO).execute(0, 10).blockingGet().total)

        // Syncing with the current date has to restore vehicle 1001 from the remote side after its
        // local removal.
        SyncVisitedVehicleListUseCaseImpl(repository, device).execute(Date())
        assertEquals(listOf(1001), GetLightVisitedVehicleListUseCaseImpl(repository, Dispatchers.IO).execute(0, 10).blockingGet().vehicles.map { it.vehicleId })
        // After the sync, the same vehicle is also expected among the price-dropped ones.
        val dropped = GetPriceDroppedVehiclesUseCaseImpl(repository).execute(0, 10) as Resource.Success
        assertEquals(listOf(1001), dropped.data.vehicleList.map { it.id })
    }
}
