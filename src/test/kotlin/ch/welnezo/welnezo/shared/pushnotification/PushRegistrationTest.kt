/*
 * Builds the push notification service with the generated PushNotificationModule factory. Its
 * inputs are a Paper data store, a PushNotificationStore over that same data store, and retrofit
 * built the way NetworkModule builds it. One test seeds the store with a device token fetched from
 * the backend, a registration token and a language. After init the device must be marked active,
 * and a hub registration renewal must succeed once and then refuse a second. The other test seeds
 * only an unknown registration token and expects init to flag a new setup. The service is created
 * lazily, so each test seeds the store before the service first runs.
 */
package ch.welnezo.welnezo.shared.pushnotification

import ch.welnezo.core.TestCore
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationApiService
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule_ProvidesNotificationServiceFactory
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationStore
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * P7 7: the legacy push registration of this device with the backend and the notification hub,
 * wired as PushNotificationModule and the legacy NetworkModule do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationTest {
    private val t = TestCore()
    /**
     * PaperDataStoreService.init runs right after construction. The store below wraps this same
     * instance, so the test and the service read and write the same data.
     */
    private val dataStore = PaperDataStoreService().also { PaperDataStoreService.init(t.app) }
    private val store = PushNotificationStore(dataStore)
    /**
     * Follows NetworkModule's provider chain: Gson and an OkHttp client using the core's
     * interceptor and authenticator go into retrofit, with ApiUtil's production API base and
     * version "4.5".
     */
    private val retrofit = NetworkModule().let {
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            it, NetworkModule_ProvideGsonFactory.provideGson(it),
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(it, t.core.apiInterceptor(), t.core.apiAuthenticator()),
            AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create()
        )
    }
    /**
     * On first use this initializes German localization and then creates the service, so anything
     * a test stores before calling service is already there.
     */
    private val service: IPushNotificationService by lazy {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        PushNotificationModule_ProvidesNotificationServiceFactory.proxyProvidesNotificationService(
            PushNotificationModule(), t.app, retrofit, dataStore, LocalizationService(t.core.localizationUseCase())
        )
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun registeredDeviceIsActivatedAndHubRegistrationRenewed() {
        // Asks the backend for a device token for registration id "fcm-legacy";
        // toBlocking().single() waits for exactly one value.
        val device = PushNotificationApiService(retrofit).createToken("fcm-legacy").toBlocking().single()
        store.storeDeviceToken(device)
        store.storeRegistrationToken("fcm-legacy")
        store.storeRegistrationLanguage("de")

        service.init()
        // While no date is stored the call errors; onErrorReturnItem turns that into time 0, so
        // the wait goes on until init has stored a real date.
        waitFor { store.lastActiveDate.onErrorReturnItem(java.util.Date(0)).blockingGet().time > 0 }
        // The stored device must still carry the token id that the backend returned above.
        assertEquals(device.tokenId, store.device.blockingGet().tokenId)
        assertEquals("fcm-legacy", service.registrationId)

        // the hub registration is renewed once, then not again within 12 hours
        assertTrue(service.updateAzureRegistrations().toBlocking().single())
        assertFalse(service.updateAzureRegistrations().toBlocking().single())
    }

    @Test
    fun unknownDeviceAsksForNewSetup() {
        // Stores a registration token but no device token, and clears the setup flag, so the wait
        // below can only pass if init sets it again.
        store.storeRegistrationToken("fcm-unknown")
        store.storeNeedSetupPushFlag(false)

        service.init()
        waitFor { store.needSetupPushFlag.toBlocking().single() }
        // No device token is stored for an unknown device.
        assertNull(store.deviceToken.toBlocking().single())
        assertNotNull(service.registrationId)
    }

    /**
     * Polls every 50 ms for up to 10 seconds and then asserts the condition, so a timeout fails
     * right here. It does not idle the main looper, so it only sees work that completes off the
     * main thread.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(condition())
    }
}
