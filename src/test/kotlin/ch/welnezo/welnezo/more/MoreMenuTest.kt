/*
 * Builds MoreViewModelImpl by hand from LegacyServices and generated module factories under a
 * plain Application, then checks the feature list it emits for a user who is not logged in. A
 * Retrofit with the RxJava call adapter feeds the favorites, user and rating services, and these
 * feed the view model. Tracking uses a GDPR consent manager that runs on unconfined dispatchers.
 * The view model is configured and its list set up before the first emission is taken.
 */
package ch.welnezo.welnezo.more

import ch.welnezo.core.entities.Domain
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerServiceImpl
import ch.welnezo.thirdparty.tracking.BeagleTrackingServiceImpl
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.data.dealerratings.DealerRatingRepositoryImpl
import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSourceImpl
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSourceImpl
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingServiceImpl
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase
import ch.welnezo.welnezo.more.tracking.MoreTrackingImpl
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.more.viewmodel.MoreViewModelImpl
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl
import ch.welnezo.welnezo.shared.user.services.UserModule
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserRepositoryFactory
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteServiceFactory
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteStoreFactory
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesVehicleApiServiceFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/**
 * P9 1: the More menu of a signed-out user, wired as DaggerMoreComponent does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoreMenuTest {
    /**
     * Each test instance gets its own services, and their s.t part is stopped after every test.
     */
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun liveMenuListsTheScreensWithoutDebugSettings() {
        // newBuilder makes a separate Retrofit with the RxJava call adapter added, leaving the
        // core's instance as it is.
        val retrofit = s.t.core.retrofit().newBuilder().addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
        // The core's localization use case, which is separate from s.localization; the
        // constructors below take one or the other.
        val localization = s.t.core.localizationUseCase()
        // The favorites service is assembled through the module's generated provider methods,
        // together with its store and its API service.
        val favorites = VehicleFavoriteModule().let {
            VehicleFavoriteModule_ProvidesFavoriteServiceFactory.providesFavoriteService(it,
                VehicleFavoriteModule_ProvidesFavoriteStoreFactory.providesFavoriteStore(it, s.dataStore, localization),
                VehicleFavoriteModule_ProvidesVehicleApiServiceFactory.providesVehicleApiService(it, retrofit, s.localization), s.userService)
        }
        // The rating service gets a push-token supplier that returns a fixed string.
        val ratings = DealerRatingServiceImpl(DealerRatingRepositoryImpl(DealerRatingLocalDataSourceImpl(s.dataStore),
            DealerRatingRemoteDataSourceImpl(retrofit)), s.t.notificationUseCase { "push-token" }, localization)
        // The consent manager runs its coroutines on Dispatchers.Unconfined, so its work stays on
        // the calling thread.
        val beagle = BeagleTrackingServiceImpl("autoscout", false, s.gtm, localization,
            GdprConsentManagerServiceImpl(localization, Domain.As24, false, Dispatchers.Unconfined, Dispatchers.Unconfined))
        val vm = MoreViewModelImpl(s.localization,
            UserPropertyCountUsecase(UserModule_ProvidesUserRepositoryFactory.providesUserRepository(UserModule(), retrofit, s.userService, s.dataStore), favorites, s.userService),
            s.userService, ratings, SchedulersProviderImpl(), MoreTrackingImpl(s.gtm, beagle))

        // initConfigs runs before setUpFeatureList, and the list is read only after both.
        vm.initConfigs(true, true)
        vm.setUpFeatureList()
        // The first list is awaited for at most 10 seconds; a timeout fails the test instead of
        // hanging it.
        val menu = vm.onFeatureListChanged().timeout(10, TimeUnit.SECONDS).blockingFirst()

        // Exactly these eight entries, in this order; going by the test name, no debug-settings
        // entry may appear.
        assertEquals(listOf(MoreFeature.AccountHeader::class, MoreFeature.MyListing::class, MoreFeature.Dealer::class,
            MoreFeature.NewCar::class, MoreFeature.Insurance::class, MoreFeature.Language::class, MoreFeature.Feedback::class,
            MoreFeature.About::class), menu.map { it::class })
        // No login is done, so the header must report a signed-out user.
        assertEquals(false, (menu[0] as MoreFeature.AccountHeader).isLoggedIn)
    }
}
