/*
 * Builds the dependency graph at startup and injects it into the App. Production API and API
 * gateway configs are assembled first. Then a chain of components is created in a fixed order:
 * core, core Android, legacy, consumer, billing, the main component and finally the Android
 * injection component. Each builder takes the component created just before it, so the order
 * cannot be rearranged. The billing component reuses the core component's Retrofit instance rather
 * than building its own.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.EnvironmentServiceAndroidImpl
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.services.AutoScout24Module
import ch.welnezo.welnezo.shared.services.DaggerAutoScout24Component
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import ch.welnezo.billing.datatrans.di.DaggerBillingComponent
import ch.welnezo.core.android.di.CoreAndroidInjectHelper
import ch.welnezo.core.consumer.di.ConsumerInjectHelper
import ch.welnezo.core.di.CoreInjectHelper
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.entities.AuthConfig

@Suppress("LongMethod")
object AutoScout24Injector {

    /**
     * Uses API version "4.5" for both the base URL and the config, and picks the live token by
     * domain. The final false flag is passed through as given.
     */
    private fun provideApiConfig(userAgent: String, udid: String): ApiConfig {

        val baseUrl = ApiUtil.createRetrofitBaseUrl(ApiUtil.getProductionApi(), "4.5")
        val authHostUrl = ApiUtil.getProductionAuth()

        // Live token depends on the app domain
        val token: String = if (getDomain().isAs24) ApiUtil.getAS24LiveToken() else ApiUtil.getMS24LiveToken()

        val authConfig = AuthConfig(
            authHostUrl,
            token,
            "api.welnezo.ch/v4 offline_access",
            ApiUtil.getAnonymousName(),
            ApiUtil.getAnonymousCredential(),
        )

        val bureaucratSecretKey: String = ApiUtil.getBureaucratSecretKey()

        return ApiConfig("4.5", baseUrl, udid, userAgent, authConfig, bureaucratSecretKey, false)
    }

    /**
     * Pins the gateway to version "1" for both the URL and the config.
     */
    private fun provideApiGatewayConfig(userAgent: String, udid: String): ApiGatewayConfig {
        val baseUrl = ApiUtil.createRetrofitApiGatewayUrl(ApiUtil.getProductionApiGateway(), "1")
        return ApiGatewayConfig("1", baseUrl, udid, userAgent, false)
    }

    /**
     * Each call builds a fresh set of components. None of them is stored, so the graph lives on
     * only through what gets injected into app.
     */
    fun inject(app: App) {

        // Created once so that the same udid reaches both the API and gateway configs and the
        // legacy component.
        val applicationService: IApplicationService = ApplicationService(app)

        // Repeats the production API and the "4.5" version from provideApiConfig, so a version
        // change has to be made in both places.
        val appConfig: AppConfig = AppConfig.Builder()
            .baseUrl(ApiUtil.getProductionApi(), "4.5")
            .create()

        // getDomain() here and in provideApiConfig reads the same build flag, so the domain and
        // the token always agree.
        val coreComponent = CoreInjectHelper.createCoreComponent(
            getDomain(),
            provideApiConfig(app.userAgent, applicationService.udid),
            provideApiGatewayConfig(app.userAgent, applicationService.udid),
            AesKeySpec(ApiUtil.getAesKey(), ApiUtil.getAesIv()),
            EnvironmentServiceAndroidImpl(app),
            SharedPreferencesManager(app),
        )

        val coreAndroidComponent = CoreAndroidInjectHelper.createCoreAndroidComponent(
            app,
            coreComponent,
            app.azureConfig
        )

        // The legacy component is built on top of the Android core component and the shared
        // applicationService.
        val componentBuilder = DaggerAutoScout24LegacyComponent.builder()
            .coreAndroidComponent(coreAndroidComponent)
            .applicationService(applicationService)

        val autoscout24LegacyComponent = componentBuilder
            .appConfig(appConfig)
            .dataStoreService(PaperDataStoreService())
            .localizationModule(LocalizationModule())
            .trackingModule(TrackingModule("https://stats.carmarket.example")).build()

        // The consumer layer depends only on the legacy component.
        val consumerComponent = ConsumerInjectHelper.createConsumerComponent(autoscout24LegacyComponent)

        // Hands billing coreComponent's Retrofit, so billing calls go through that same instance.
        val billingComponent = DaggerBillingComponent.builder()
            .bindContext(app)
            .bindRetrofit(coreComponent.retrofit())
            .build()

        // The main component combines the consumer and billing graphs with its own modules.
        val autoscout24Component = DaggerAutoScout24Component.builder()
            .consumerComponent(consumerComponent)
            .autoScout24Module(AutoScout24Module())
            .masterDataModule(MasterDataModule())
            .billingComponent(billingComponent)
            .build()

        // The outermost component exists only to inject the App itself.
        DaggerAutoScout24AndroidInjectionComponent.builder()
            .autoScout24Component(autoscout24Component)
            .build()
            .inject(app)
    }
}
