/*
 * Dagger component that builds the legacy app services on top of CoreAndroidComponent. The
 * localization, favourite, user, network and tracking modules supply the bindings, and the
 * interface exposes them as provision methods for graphs that depend on it. The builder takes the
 * core component and instances of two of its modules, and binds AppConfig, IDataStoreService and
 * IApplicationService directly as instances. Those three must therefore be supplied before build.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule
import ch.welnezo.welnezo.shared.services.AppConfig
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.services.IDataStoreService
import ch.welnezo.welnezo.shared.services.NetworkModule
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.user.services.IUserStore
import ch.welnezo.welnezo.shared.user.services.IUserTagStore
import ch.welnezo.welnezo.shared.user.services.UserModule
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule
import ch.welnezo.core.android.di.CoreAndroidComponent
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The legacy services on top of the core Android graph; it re-exposes every provision method of
 * CoreAndroidComponent.
 */
@AutoScout24LegacyScope
@Component(
    dependencies = [CoreAndroidComponent::class],
    modules = [
        LocalizationModule::class,
        VehicleFavoriteModule::class,
        UserModule::class,
        NetworkModule::class,
        TrackingModule::class,
    ]
)
/**
 * Extending CoreAndroidComponent makes this component expose all core provision methods as well,
 * so dependent graphs see both sets.
 */
interface AutoScout24LegacyComponent : CoreAndroidComponent {
    fun appConfig(): AppConfig
    fun applicationService(): IApplicationService
    fun localizationService(): ILocalizationService
    fun favoriteService(): IVehicleFavoriteService
    fun userStore(): IUserStore
    fun emailTokenStore(): IUserTagStore
    fun userService(): IUserService
    fun userRepository(): UserRepository
    fun dataStoreService(): IDataStoreService
    fun appRetrofit(): Retrofit
    fun googleTagManagerService(): IGtmService
    fun kruxService(): KruxService
    fun nativeTrackingService(): INativeTrackingService
    fun branchService(): BranchService

    /**
     * Two Retrofit instances are exposed: appRetrofit without a qualifier and this one under
     * Named("Tracking"); a consumer needs that same qualifier to receive this one.
     */
    @Named("Tracking")
    fun trackingRetrofit(): Retrofit
    fun gson(): Gson

    @Component.Builder
    interface Builder {
        /**
         * Sets the core graph this component depends on; build fails if it is missing, as with any
         * component dependency.
         */
        fun coreAndroidComponent(coreAndroidComponent: CoreAndroidComponent): Builder
        fun localizationModule(localizationModule: LocalizationModule): Builder
        fun trackingModule(trackingModule: TrackingModule): Builder

        /**
         * The given object itself becomes the AppConfig binding, with no module in between.
         */
        @BindsInstance
        fun appConfig(appConfig: AppConfig): Builder

        @BindsInstance
        fun dataStoreService(dataStoreService: IDataStoreService): Builder

        @BindsInstance
        fun applicationService(applicationService: IApplicationService): Builder
        /**
         * Fails when the core component or any of the three bound instances has not been set.
         */
        fun build(): AutoScout24LegacyComponent
    }
}
