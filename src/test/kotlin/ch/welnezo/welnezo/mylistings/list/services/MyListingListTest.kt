package ch.welnezo.welnezo.mylistings.list.services

import ch.welnezo.core.TestCore
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.mylistings.list.models.MyListingViewModel
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformerImpl
import ch.welnezo.welnezo.mylistings.services.MyListingModule
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataService
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** P6 job 9: my listings load the logged-in user's listings from the backend, header first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyListingListTest {
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun listingsOfTheUserAreLoaded() {
        s.t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val retrofit = NetworkModule().let {
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(it, NetworkModule_ProvideGsonFactory.provideGson(it),
                NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(it, s.t.core.apiInterceptor(), s.t.core.apiAuthenticator()),
                AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create())
        }
        val service = MyListingModule().let {
            it.providesService(s.application, s.userService, it.providesApiService(retrofit, s.localization), it.providesStore(s.dataStore))
        }
        val m = InsertionModule()
        val products = m.provideProductUseCase(m.provideProductRepository(m.provideProductRemoteDataSource(s.t.core.retrofit())))
        val vm = MyListingViewModel(service, MyListingListTrackingService(s.t.app, s.gtm), MasterDataService(s.t.core.masterDataUsecase()),
            s.userService, s.application, s.localization, MyListingSheetEditingOptionTransformerImpl(s.userService, s.localization),
            products, s.t.notificationUseCase { "push-token" })

        val count = vm.onDataChanged().filter { it > 0 }.take(1).toBlocking().toFuture().get(5, TimeUnit.SECONDS)

        assertEquals(3, count)
        assertEquals(3, vm.getItemType(0))
        assertEquals("Volkswagen Golf 1.4 TSI", vm.get(1).typeNameFull)
    }
}
