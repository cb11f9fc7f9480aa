/*
 * Wires the search-job notification path by hand, calling the generated factory and injector
 * classes directly instead of building a component. First a search job for "vehtyp=10&make=2" is
 * added through the core use case. Then a retrofit built the way NetworkModule builds it, a Paper
 * data store and the localization service feed the hit service. A command built from a search-job
 * push is then run against the application. The test checks the single posted notification: its
 * title from the push data, one action, the hit service's unwatched ids, and text naming the
 * vehicle.
 */
package ch.welnezo.welnezo.pushnotification

import android.app.NotificationManager
import android.content.Context
import ch.welnezo.core.TestCore
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand_MembersInjector
import ch.welnezo.welnezo.pushnotification.services.NotificationModule
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule_ProvidesNotificationHitServiceFactory
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * P7 jobs 1 and 6: a search-job push is shown as a notification of the device's new hits, wired as
 * NotificationModule and PushNotificationModule do; a single hit offers "add to favourites".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchJobPushTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun searchJobPushShowsItsHit() {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        // The lambda returns the string "fcm-push" handed to the notification use case; the same
        // use case is passed to both the job use case and the hit service.
        val notification = t.notificationUseCase { "fcm-push" }
        // The repository stores jobs in a consumer database created on the test application and
        // reaches the backend through the core's retrofit.
        val jobs = SearchJobRepositoryImpl(SearchJobLocalDataSourceImpl(ConsumerDatabase.createConsumerDatabase(t.app).searchJobDao()),
            SearchJobRemoteDataSourceImpl(t.core.retrofit()))
        // blockingGet waits until the job has been added before the hit service and the command
        // are built.
        AddSearchJobUseCase(Domain.As24, jobs, t.core.masterDataUsecase(), notification, t.core.localizationUseCase())
            .addSearchJob("vehtyp=10&make=2").blockingGet()

        // init is called right after construction, before the store is handed to the hit service.
        val dataStore = PaperDataStoreService().also { PaperDataStoreService.init(t.app) }
        // Follows NetworkModule's provider chain: a Gson instance and an OkHttp client using the
        // core's interceptor and authenticator go into retrofit. Its config uses ApiUtil's
        // production API base with version "4.5".
        val retrofit = NetworkModule().let {
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(it, NetworkModule_ProvideGsonFactory.provideGson(it),
                NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(it, t.core.apiInterceptor(), t.core.apiAuthenticator()),
                AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create())
        }
        val localization = LocalizationService(t.core.localizationUseCase())
        val hits = PushNotificationModule_ProvidesNotificationHitServiceFactory.proxyProvidesNotificationHitService(
            PushNotificationModule(), notification, retrofit, dataStore, localization)

        // The data's pushtype "searchjob" marks the message as a search-job push; its title is
        // what the notification must show below.
        val push = PushNotification(RemoteMessage.Builder("app").setMessageId("m1")
            .setData(mapOf("pushtype" to "searchjob", "title" to "Neuer Treffer", "message" to "Toyota Corolla")).build())
        val command = SearchJobNotificationCommand()
        // The command is created with a plain constructor, so its view model has to be injected
        // here through the generated injector before execute.
        SearchJobNotificationCommand_MembersInjector.injectMViewModel(command, NotificationModule(push).providesViewModel(hits, localization))
        command.execute(t.app)

        // single() fails if the command posted no notification or more than one.
        val shown = shadowOf(t.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Neuer Treffer", shadowOf(shown).contentTitle)
        // Exactly one action is expected for this push.
        assertEquals(1, shown.actions.size)
        // The hit service must end up with exactly id 1003 among its unwatched ids.
        assertEquals(listOf(1003), hits.unwatchedIds)
        assertTrue(shadowOf(shown).contentText.toString().contains("Toyota"))
    }
}
