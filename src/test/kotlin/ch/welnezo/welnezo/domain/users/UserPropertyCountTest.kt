/*
 * Wires the More tab's counts by hand: a Retrofit, a favourite service and a user repository are
 * built through the modules' static factory methods. These share the user service, data store and
 * localization from LegacyServices. UserPropertyCountUsecase combines them; signed in, it is
 * expected to report the account's favourites, and signed out, the device's favourites with no
 * listings. Each test adds one favourite with addFavorite before asking for the counts, and the
 * core is stopped after each test.
 */
package ch.welnezo.welnezo.domain.users

import ch.welnezo.core.TestCore
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory
import ch.welnezo.welnezo.shared.user.services.UserModule
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserRepositoryFactory
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteServiceFactory
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteStoreFactory
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesVehicleApiServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The More tab's counts (UserPropertyCountUsecase): a signed-in user's come from the backend,
 * a signed-out user's favourites from the device; services wired as the legacy modules do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPropertyCountTest {
    private val s = LegacyServices()
    /**
     * The Retrofit uses the core's interceptor and authenticator and is built from an AppConfig on
     * the production API base with version "4.5".
     */
    private val retrofit = NetworkModule().let {
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(it, NetworkModule_ProvideGsonFactory.provideGson(it),
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(it, s.t.core.apiInterceptor(), s.t.core.apiAuthenticator()),
            AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create())
    }
    /**
     * The favourite service combines a store over the shared data store and localization, a
     * vehicle API service over the same Retrofit, and the user service.
     */
    private val favorites = VehicleFavoriteModule().let {
        VehicleFavoriteModule_ProvidesFavoriteServiceFactory.providesFavoriteService(it,
            VehicleFavoriteModule_ProvidesFavoriteStoreFactory.providesFavoriteStore(it, s.dataStore, s.t.core.localizationUseCase()),
            VehicleFavoriteModule_ProvidesVehicleApiServiceFactory.providesVehicleApiService(it, retrofit, s.localization), s.userService)
    }
    /**
     * A fresh use case per call, with its repository over the same Retrofit, user service and data
     * store.
     */
    private fun usecase() = UserPropertyCountUsecase(
        UserModule_ProvidesUserRepositoryFactory.providesUserRepository(UserModule(), retrofit, s.userService, s.dataStore), favorites, s.userService)

    @After
    fun tearDown() = s.t.stop()

    /**
     * Fetches the vehicle, then adds it. toBlocking().single() waits and fails unless exactly one
     * item is emitted.
     */
    private fun addFavorite(id: Int) = favorites.getVehicle(id).concatMap { favorites.add(it) }.toBlocking().single()

    @Test
    fun signedInCountsComeFromTheAccount() {
        // The login comes before the favourite is added, so the count is expected to come from the
        // account.
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        addFavorite(1001)
        assertEquals(1, usecase().refreshUserPropertyCount().blockingGet().numberOfFavoriteVehicles)
    }

    @Test
    fun signedOutCountsTheDeviceFavorites() {
        // With no login, the single favourite exists only on the device.
        addFavorite(1001)
        val count = usecase().refreshUserPropertyCount().blockingGet()
        assertEquals(1, count.numberOfFavoriteVehicles)
        assertEquals(0, count.numberOfListings)
    }
}
