/*
 * Builds InsertionViewModel by hand: LegacyServices' user and localization services, an insertion
 * service over a Retrofit made from the network module's factories, tracking, schedulers, remote
 * config and a fixed push token. resolve subscribes to navigation requests, asks the view model to
 * resolve a type certificate, and polls until a target arrives. One certificate must lead to the
 * questions with four matching vehicles, and another, for a logged-in user, straight to editing a
 * new listing.
 */
package ch.welnezo.welnezo.insertion

import android.os.Looper
import ch.welnezo.core.TestCore
import ch.welnezo.shared.firebase.FirebaseConfigImpl
import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.insertion.domain.InsertionApiService
import ch.welnezo.welnezo.insertion.domain.InsertionModule
import ch.welnezo.welnezo.insertion.domain.InsertionService
import ch.welnezo.welnezo.insertion.domain.InsertionTrackingService
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget
import ch.welnezo.welnezo.insertion.viewmodels.InsertionViewModel
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P6 job 1: on the sell tab a type certificate leads to the questions when several models match, straight to editing when one does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsertionSellTabTest {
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
    private val vm = InsertionViewModel(s.userService, s.localization, s.application, InsertionService(InsertionApiService(retrofit)),
        InsertionTrackingService(s.t.app, s.gtm), InsertionModule().providesSchedulersProvider(),
        FirebaseConfigImpl(FirebaseRemoteConfig.getInstance()), s.t.notificationUseCase { "push-token" })

    @After
    fun tearDown() = s.t.stop()

    private fun resolve(type: String): InsertionNavigationTarget? {
        var target: InsertionNavigationTarget? = null
        // Subscribing before resolveVehicle ensures the navigation event is not missed.
        val sub = vm.onNavigationRequest().subscribe { target = it }
        vm.resolveVehicle(type, "05", "2016")
        // Polls up to 200 times with 25 ms sleeps, stopping once a target arrives. If none comes,
        // resolve returns null and the caller's assertion or cast fails.
        repeat(200) { if (target == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // Unsubscribing stops a later event from overwriting target after resolve returns.
        sub.unsubscribe()
        return target
    }

    @Test
    fun severalModelsLeadToTheQuestions() {
        assertEquals(InsertionNavigationTarget.FilterLandingTarget, resolve("1VA009"))
        // The four matching vehicles are kept on the view model for the questions.
        assertEquals(4, vm.eurotaxVehicles.size)
    }

    @Test
    fun oneMatchCreatesTheListingOfTheUser() {
        // The login comes first, since the listing is created for the logged-in user.
        s.userService.login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        val target = resolve("1VA001") as InsertionNavigationTarget.EditListingTarget
        // The created listing's vehicle id must be above 5000.
        assertEquals(true, target.vehicleId > 5000)
    }
}
