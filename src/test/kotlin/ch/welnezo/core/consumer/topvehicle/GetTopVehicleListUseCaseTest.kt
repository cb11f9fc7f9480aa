/*
 * Builds the top vehicle use case through each TopVehicleModule provider in turn over TestCore's
 * Retrofit. A search-result screen query for vehicle type 10 has to return one to three entries.
 * All of them must be of type 10, each with the same id as its vehicle, and the first at index 0.
 */
package ch.welnezo.core.consumer.topvehicle

import ch.welnezo.core.TestCore
import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetTopVehicleListUseCaseTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun topVehiclesMatchTheSearch() {
        val m = TopVehicleModule()
        // Each implementation goes through the module's matching provider, so whatever the module
        // adds around it is part of the test.
        val useCase = m.providesGetTopVehicleListUseCase(GetTopVehicleListUseCaseImpl(m.providesTopVehicleRepository(
            TopVehicleRepositoryImpl(m.providesTopVehicleRemoteDataSource(TopVehicleRemoteDataSourceImpl(m.providesTopVehicleApi(t.core.retrofit())))))))

        val top = useCase.execute(ScreenType.SERP, "vehtyp=10").blockingGet()

        assertTrue(top.isNotEmpty() && top.size <= 3)
        assertTrue(top.all { it.vehicle.vehicleTypeId == 10 && it.id == it.vehicle.id })
        assertEquals(0, top.first().index)
    }
}
