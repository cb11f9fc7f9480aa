/*
 * Builds, for each test instance, a backend on a free port and the core component wired to it. The
 * port is published through the stub.port property before ApiUtil derives the base URLs, so the
 * order of the property initializers matters. Tests reach services through core and the
 * Application through app, and must call stop() to shut the backend down. notificationUseCase also
 * loads the German localization and builds the notification use case around a push token that the
 * caller supplies.
 */
package ch.welnezo.core

import android.app.Application
import ch.welnezo.core.android.internal.notification.AzureServiceImpl
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl
import ch.welnezo.core.android.internal.notification.usecase.NotificationUseCaseImpl
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.di.CoreComponent
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.EnvironmentServiceAndroidImpl
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.services.ApiUtil
import com.microsoft.windowsazure.messaging.NotificationHub
import io.reactivex.Single
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/**
 * Test fixture: the backend stand-in on a free port of this machine, and the core graph built with
 * the configs the app derives from ApiUtil, as AutoScout24Injector does.
 */
class TestCore {
    /**
     * Started with port 0, the backend takes a free port; stub.port is set inside also(), and
     * Kotlin runs property initializers in declaration order, so it is in place before core below
     * asks ApiUtil for URLs.
     */
    val backend: Backend = Backend.start(0).also { System.setProperty("stub.port", it.port.toString()) }
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Both configs get the same UDID and user agent, and the version strings "4.5" and "1" match
     * the ones their URLs are built with.
     */
    val core: CoreComponent = CoreInjectHelper.createCoreComponent(
        Domain.As24,
        ApiConfig("4.5", ApiUtil.createRetrofitBaseUrl(ApiUtil.getProductionApi(), "4.5"), UDID, USER_AGENT, authConfig(),
            ApiUtil.getBureaucratSecretKey()),
        ApiGatewayConfig("1", ApiUtil.createRetrofitApiGatewayUrl(ApiUtil.getProductionApiGateway(), "1"), UDID, USER_AGENT),
        AesKeySpec(ApiUtil.getAesKey(), ApiUtil.getAesIv()),
        EnvironmentServiceAndroidImpl(app),
        SharedPreferencesManager(app),
    )

    private fun authConfig() = AuthConfig(ApiUtil.getProductionAuth(), ApiUtil.getAS24LiveToken(), "api.welnezo.ch/v4 offline_access",
        ApiUtil.getAnonymousName(), ApiUtil.getAnonymousCredential())

    /**
     * The app's NotificationUseCase, wired as DaggerCoreAndroidComponent does; the push token,
     * which Firebase hands out, comes from [token].
     */
    fun notificationUseCase(token: () -> String): NotificationUseCase {
        // Localization is initialized in German before core.localizationUseCase() is passed to the
        // use case below.
        core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        // The endpoint's .invalid domain is reserved and never resolves, so the hub built from
        // this config cannot reach a live service.
        val azureConfig = AzureConfig("Endpoint=sb://hub.invalid/", "autoscout-live", "tag-secret", "template")
        // Single.fromCallable calls the token supplier on each subscription, so a test that
        // changes what the supplier returns gets the new token on the next call.
        return NotificationUseCaseImpl({ Single.fromCallable(token) },
            AzureServiceImpl(azureConfig, NotificationHub(azureConfig.hubName, azureConfig.connectString, app)),
            NotificationRepositoryImpl(NotificationLocalDataSourceImpl(core.preferenceManager()), NotificationRemoteDataSourceImpl(core.retrofit())),
            core.localizationUseCase())
    }

    fun stop() = backend.stop()

    /**
     * The login tests rely on the backend accepting USER with PASSWORD and refusing any other
     * password.
     */
    companion object {
        const val UDID = "test-udid"
        const val USER_AGENT = "welnezo-test"
        const val USER = "test@example.com"
        const val PASSWORD = "stub-password"
    }
}
