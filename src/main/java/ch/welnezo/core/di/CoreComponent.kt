/*
 * Declares the singleton Dagger component for the core layer. The builder receives six values from
 * outside: the domain, both API configs, the AES key spec, an environment service and a
 * preferences manager. The listed modules build the remaining bindings from these values. The
 * provision methods then hand network objects, use cases, the preferences manager and dispatchers
 * to dependent code. Dagger's generated builder rejects build() when a non-nullable bound instance
 * was never set.
 */
package ch.welnezo.core.di

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.authentication.AuthenticationUseCase
import ch.welnezo.core.di.internal.ApiGatewayNetworkModule
import ch.welnezo.core.di.internal.AuthenticationModule
import ch.welnezo.core.di.internal.CoroutineModule
import ch.welnezo.core.di.internal.LocalizationModule
import ch.welnezo.core.di.internal.MasterDataModule
import ch.welnezo.core.di.internal.NetworkModule
import ch.welnezo.core.di.internal.SettingModule
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.InitializeLocalizationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.UpdateTranslationUseCase
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase
import ch.welnezo.core.masterdata.user.UserCountryUseCase
import ch.welnezo.core.migration.MigrationUseCase

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.Authenticator
import okhttp3.Interceptor

import retrofit2.Retrofit

@Component(
    modules = [
        NetworkModule::class,
        ApiGatewayNetworkModule::class,
        AuthenticationModule::class,
        LocalizationModule::class,
        MasterDataModule::class,
        SettingModule::class,
        CoroutineModule::class
    ]
)
@Singleton
@Suppress("TooManyFunctions")
interface CoreComponent {

    companion object {
        const val API = "Api"
        const val API_GATEWAY = "Api_Gateway"
    }

    @Component.Builder
    interface Builder {
        fun build(): CoreComponent

        @BindsInstance
        fun domain(domain: Domain): Builder

        @BindsInstance
        fun apiConfig(apiConfig: ApiConfig): Builder

        @BindsInstance
        fun apiGatewayConfig(apiGatewayConfig: ApiGatewayConfig): Builder

        @BindsInstance
        fun aesKeySpec(aesKeySpec: AesKeySpec): Builder

        /**
         * The method is named applicationService, but it binds the EnvironmentService instance.
         */
        @BindsInstance
        fun applicationService(applicationService: EnvironmentService): Builder

        @BindsInstance
        fun preferencesManager(prefsManager: PreferencesManager): Builder
    }

    fun domain(): Domain

    fun apiConfig(): ApiConfig

    @Named(API_GATEWAY)
    fun apiGatewayRetrofit(): Retrofit

    @Named(API)
    fun retrofit(): Retrofit

    /**
     * The authenticator and interceptor are exposed only under the API qualifier; this interface
     * exposes no gateway counterparts.
     */
    @Named(API)
    fun apiAuthenticator(): Authenticator
    @Named(API)
    fun apiInterceptor(): Interceptor

    fun authenticationUseCase(): AuthenticationUseCase

    fun localizationUseCase(): LocalizationUseCase

    fun initializeLocalizationUseCase(): InitializeLocalizationUseCase

    fun updateTranslationUseCase(): UpdateTranslationUseCase

    fun masterDataUsecase(): MasterDataUsecase

    fun initializeMasterDataUsecase(): InitializeMasterDataUsecase

    fun updateMasterDataUsecase(): UpdateMasterDataUsecase

    fun coreMigrationUseCase(): MigrationUseCase

    fun preferenceManager(): PreferencesManager

    fun settingsUseCase(): MasterDataSettingsUseCase

    fun exposeUserCountryUseCase(): UserCountryUseCase

    fun defaultDispatcher(): CoroutineDispatcher

    fun ioDispatcher(): CoroutineDispatcher

    fun mainDispatcher(): CoroutineDispatcher

    fun unconfinedDispatcher(): CoroutineDispatcher
}
