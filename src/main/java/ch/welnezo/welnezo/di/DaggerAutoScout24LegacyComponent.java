/*
 * Assembles the app-level dependency graph: a builder gathers the caller-supplied core component,
 * tracking module, config and service instances, and then builds an object graph that exposes them
 * through accessor methods. build() hands everything to the component's constructor, which wires
 * one provider per dependency in a fixed order. Most module-made objects are created lazily on
 * first request and then cached, so every accessor returns the same instance for the life of one
 * component. Core-layer objects are not cached here; each request is passed straight to the
 * supplied core component. Many local objects, such as the user service, are shared by several
 * others (favorites, repository, tracking).
 */
package ch.welnezo.welnezo.di;

import android.app.Application;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule;
import ch.welnezo.welnezo.shared.localization.services.LocalizationModule_ProvidesLocalizationServiceFactory;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.NetworkModule;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideTrackingOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideTrackingRetrofitFactory;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.ITrackingApi;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesBranchServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesGtmServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesKruxServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesNativeTrackingServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.TrackingModule_ProvidesTrackingApiFactory;
import ch.welnezo.welnezo.shared.user.services.IUserApiService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.user.services.UserModule;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesEmailTokenStoreFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserApiServiceFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserRepositoryFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserServiceFactory;
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserStoreFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteStore;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteServiceFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesFavoriteStoreFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule_ProvidesVehicleApiServiceFactory;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.di.CoreAndroidComponent;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds only static entry points; the private constructor below means no instance of this outer
 * class is ever made, so builder() is the only way in.
 */
public final class DaggerAutoScout24LegacyComponent {
  private DaggerAutoScout24LegacyComponent() {
  }

  /**
   * Each call returns a new, empty builder, and each component it builds has its own set of cached
   * singletons that are not shared with any other component.
   */
  public static AutoScout24LegacyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every field stays null until its setter is called; build() decides which of the nulls are
   * errors and which get defaults.
   */
  private static final class Builder implements AutoScout24LegacyComponent.Builder {
    private LocalizationModule localizationModule;

    private CoreAndroidComponent coreAndroidComponent;

    private TrackingModule trackingModule;

    private AppConfig appConfig;

    private IDataStoreService dataStoreService;

    private IApplicationService applicationService;

    @Override
    public Builder coreAndroidComponent(CoreAndroidComponent coreAndroidComponent) {
      // A null argument throws NullPointerException here, at the call site, so a null is never
      // stored. Calling a setter twice keeps only the last value.
      this.coreAndroidComponent = Preconditions.checkNotNull(coreAndroidComponent);
      return this;
    }

    @Override
    public Builder localizationModule(LocalizationModule localizationModule) {
      this.localizationModule = Preconditions.checkNotNull(localizationModule);
      return this;
    }

    @Override
    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    @Override
    public Builder appConfig(AppConfig appConfig) {
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    @Override
    public Builder dataStoreService(IDataStoreService dataStoreService) {
      this.dataStoreService = Preconditions.checkNotNull(dataStoreService);
      return this;
    }

    @Override
    public Builder applicationService(IApplicationService applicationService) {
      this.applicationService = Preconditions.checkNotNull(applicationService);
      return this;
    }

    @Override
    public AutoScout24LegacyComponent build() {
      // Each required input that was never set makes build() throw IllegalStateException naming
      // the missing type. Order of checks: core component, then tracking module, config, data
      // store service, application service.
      Preconditions.checkBuilderRequirement(coreAndroidComponent, CoreAndroidComponent.class);
      // The localization module is the only optional input; when it was never supplied, a default
      // instance is made, so a component can be built without it.
      if (localizationModule == null) {
        this.localizationModule = new LocalizationModule();
      }
      Preconditions.checkBuilderRequirement(trackingModule, TrackingModule.class);
      Preconditions.checkBuilderRequirement(appConfig, AppConfig.class);
      Preconditions.checkBuilderRequirement(dataStoreService, IDataStoreService.class);
      Preconditions.checkBuilderRequirement(applicationService, IApplicationService.class);
      // The favorite, user and network modules have no setters, so each component always gets
      // fresh default instances of them.
      return new AutoScout24LegacyComponentImpl(localizationModule, new VehicleFavoriteModule(), new UserModule(), new NetworkModule(), trackingModule, coreAndroidComponent, appConfig, dataStoreService, applicationService);
    }
  }

  /**
   * Implements every accessor of the component interface. Core objects are fetched from the core
   * component on each call; module-made objects come from providers that initialize() creates once
   * in the constructor.
   */
  private static final class AutoScout24LegacyComponentImpl implements AutoScout24LegacyComponent {
    private final AutoScout24LegacyComponentImpl autoScout24LegacyComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, in initialize(), and is never reassigned.
     * Fields filled by DoubleCheck build their object on first get() and cache it; the delegate
     * providers at the bottom of this class ask the core component again on every get().
     */
    private Provider<AuthenticationUseCase> authenticationUseCaseProvider;

    private Provider<ILocalizationService> providesLocalizationServiceProvider;

    private Provider<IVehicleFavoriteStore> providesFavoriteStoreProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<IVehicleFavoriteApiService> providesVehicleApiServiceProvider;

    /**
     * The app's own Retrofit and OkHttp client, which use the core component's interceptor and
     * authenticator; they are kept apart from the tracking pair further down.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Interceptor> apiInterceptorProvider;

    private Provider<Authenticator> apiAuthenticatorProvider;

    private Provider<IUserApiService> providesUserApiServiceProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<IUserStore> providesUserStoreProvider;

    private Provider<IUserTagStore> providesEmailTokenStoreProvider;

    private Provider<IUserService> providesUserServiceProvider;

    private Provider<IVehicleFavoriteService> providesFavoriteServiceProvider;

    private Provider<UserRepository> providesUserRepositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<Domain> domainProvider;

    private Provider<IGtmService> providesGtmServiceProvider;

    private Provider<KruxService> providesKruxServiceProvider;

    private Provider<ApiConfig> apiConfigProvider;

    private Provider<ITrackingApi> providesTrackingApiProvider;

    /**
     * A second client and Retrofit used only for the tracking API, made by separate factories so
     * they don't share the app client's configuration.
     */
    private Provider<OkHttpClient> provideTrackingOkHttpClientProvider;

    private Provider<Retrofit> provideTrackingRetrofitProvider;

    private Provider<INativeTrackingService> providesNativeTrackingServiceProvider;

    private Provider<BranchService> providesBranchServiceProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    /**
     * Plain references kept for the accessors that hand back these objects directly, with no
     * provider in between.
     */
    private final CoreAndroidComponent coreAndroidComponent;

    private final AppConfig appConfig;

    private final IApplicationService applicationService;

    private final IDataStoreService dataStoreService;

    /**
     * Fields are set before initialize() runs, so the direct accessors work as soon as
     * construction ends.
     */
    private AutoScout24LegacyComponentImpl(LocalizationModule localizationModuleParam,
        VehicleFavoriteModule vehicleFavoriteModuleParam, UserModule userModuleParam,
        NetworkModule networkModuleParam, TrackingModule trackingModuleParam,
        CoreAndroidComponent coreAndroidComponentParam, AppConfig appConfigParam,
        IDataStoreService dataStoreServiceParam, IApplicationService applicationServiceParam) {
      this.coreAndroidComponent = coreAndroidComponentParam;
      this.appConfig = appConfigParam;
      this.applicationService = applicationServiceParam;
      this.dataStoreService = dataStoreServiceParam;
      initialize(localizationModuleParam, vehicleFavoriteModuleParam, userModuleParam, networkModuleParam, trackingModuleParam, coreAndroidComponentParam, appConfigParam, dataStoreServiceParam, applicationServiceParam);

    }

    /**
     * Statement order matters: each factory captures the provider references passed to it at
     * creation time, so a provider must be assigned before any later line passes it on. Moving a
     * line above its inputs would pass a null field into a factory and break the first get(). No
     * object is built here; only the provider chain is set up.
     */
    private void initialize(final LocalizationModule localizationModuleParam,
        final VehicleFavoriteModule vehicleFavoriteModuleParam, final UserModule userModuleParam,
        final NetworkModule networkModuleParam, final TrackingModule trackingModuleParam,
        final CoreAndroidComponent coreAndroidComponentParam, final AppConfig appConfigParam,
        final IDataStoreService dataStoreServiceParam,
        final IApplicationService applicationServiceParam) {
      // Plain delegates to the core component with no caching; every get() calls the core
      // component again.
      this.authenticationUseCaseProvider = new AuthenticationUseCaseProvider(coreAndroidComponentParam);
      this.localizationUseCaseProvider = new LocalizationUseCaseProvider(coreAndroidComponentParam);
      // DoubleCheck delays the factory until the first get(), then returns that same instance on
      // later calls. It locks, so concurrent first calls still produce one instance. The same
      // wrapping is used for every module-made object below.
      this.providesLocalizationServiceProvider = DoubleCheck.provider(LocalizationModule_ProvidesLocalizationServiceFactory.create(localizationModuleParam, localizationUseCaseProvider));
      // Wraps the instance given to the builder so it can be passed to factories as a provider;
      // get() always returns that same object.
      this.dataStoreServiceProvider = InstanceFactory.create(dataStoreServiceParam);
      this.providesFavoriteStoreProvider = DoubleCheck.provider(VehicleFavoriteModule_ProvidesFavoriteStoreFactory.create(vehicleFavoriteModuleParam, dataStoreServiceProvider, localizationUseCaseProvider));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.appConfigProvider = InstanceFactory.create(appConfigParam);
      this.apiInterceptorProvider = new ApiInterceptorProvider(coreAndroidComponentParam);
      this.apiAuthenticatorProvider = new ApiAuthenticatorProvider(coreAndroidComponentParam);
      // The client's interceptor and authenticator come from the core component through the
      // delegate providers above, looked up when the client is first built.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, apiInterceptorProvider, apiAuthenticatorProvider));
      // The first appRetrofit() call, or the first call of any service that depends on it, builds
      // Gson, then the client, then this Retrofit. Each is built once and reused.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider, appConfigProvider));
      this.providesVehicleApiServiceProvider = DoubleCheck.provider(VehicleFavoriteModule_ProvidesVehicleApiServiceFactory.create(vehicleFavoriteModuleParam, provideRetrofitProvider, providesLocalizationServiceProvider));
      this.applicationServiceProvider = InstanceFactory.create(applicationServiceParam);
      // Reused by the user service below, so every consumer of the user service reaches the API
      // through this single instance.
      this.providesUserApiServiceProvider = DoubleCheck.provider(UserModule_ProvidesUserApiServiceFactory.create(userModuleParam, provideRetrofitProvider, applicationServiceProvider, providesLocalizationServiceProvider));
      this.providesUserStoreProvider = DoubleCheck.provider(UserModule_ProvidesUserStoreFactory.create(userModuleParam, dataStoreServiceProvider));
      this.providesEmailTokenStoreProvider = DoubleCheck.provider(UserModule_ProvidesEmailTokenStoreFactory.create(userModuleParam, dataStoreServiceProvider));
      // This user service instance is shared by the favorite service, the user repository and all
      // the tracking services. Example: calling userService() and then favoriteService() builds
      // the user service once, and both results hold the same instance.
      this.providesUserServiceProvider = DoubleCheck.provider(UserModule_ProvidesUserServiceFactory.create(userModuleParam, providesUserApiServiceProvider, providesUserStoreProvider, providesEmailTokenStoreProvider, authenticationUseCaseProvider));
      // A first favoriteService() call builds the whole chain if needed: the favorite store (data
      // store plus localization use case), the vehicle API service (Retrofit plus localization
      // service) and the user service with its API service, stores and authentication use case.
      this.providesFavoriteServiceProvider = DoubleCheck.provider(VehicleFavoriteModule_ProvidesFavoriteServiceFactory.create(vehicleFavoriteModuleParam, providesFavoriteStoreProvider, providesVehicleApiServiceProvider, providesUserServiceProvider));
      this.providesUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvidesUserRepositoryFactory.create(userModuleParam, provideRetrofitProvider, providesUserServiceProvider, dataStoreServiceProvider));
      this.applicationProvider = new ApplicationProvider(coreAndroidComponentParam);
      this.domainProvider = new DomainProvider(coreAndroidComponentParam);
      this.providesGtmServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesGtmServiceFactory.create(trackingModuleParam, applicationProvider, domainProvider, providesUserServiceProvider, localizationUseCaseProvider));
      this.providesKruxServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesKruxServiceFactory.create(trackingModuleParam, applicationProvider, providesUserServiceProvider));
      this.apiConfigProvider = new ApiConfigProvider(coreAndroidComponentParam);
      // This client is built from the network module alone, with no interceptor or authenticator,
      // unlike the app client above.
      this.provideTrackingOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideTrackingOkHttpClientFactory.create(networkModuleParam));
      this.provideTrackingRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideTrackingRetrofitFactory.create(networkModuleParam, provideTrackingOkHttpClientProvider, appConfigProvider));
      this.providesTrackingApiProvider = DoubleCheck.provider(TrackingModule_ProvidesTrackingApiFactory.create(trackingModuleParam, provideTrackingRetrofitProvider));
      // Draws on core-layer domain and API config, the tracking-only Retrofit path, and the shared
      // user and localization services.
      this.providesNativeTrackingServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesNativeTrackingServiceFactory.create(trackingModuleParam, domainProvider, apiConfigProvider, providesTrackingApiProvider, providesUserServiceProvider, providesLocalizationServiceProvider));
      this.providesBranchServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesBranchServiceFactory.create(trackingModuleParam, applicationProvider, providesUserServiceProvider));
    }

    /**
     * From here to the setup-notification accessor, every method forwards to the core component on
     * each call and caches nothing. A null from the core component throws NullPointerException
     * instead of being returned.
     */
    @Override
    public ApiConfig apiConfig() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiConfig());
    }

    @Override
    public PreferencesManager preferenceManager() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.preferenceManager());
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.authenticationUseCase());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.initializeLocalizationUseCase());
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.updateTranslationUseCase());
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.localizationUseCase());
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.exposeUserCountryUseCase());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.updateMasterDataUsecase());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.coreMigrationUseCase());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.settingsUseCase());
    }

    @Override
    public Domain domain() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.domain());
    }

    /**
     * Returns the core component's Retrofit, not the one built in initialize(); appRetrofit()
     * further down returns that local one.
     */
    @Override
    public Retrofit retrofit() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.retrofit());
    }

    /**
     * Another Retrofit owned by the core component, separate from both retrofit() and the app and
     * tracking Retrofits built here.
     */
    @Override
    public Retrofit apiGatewayRetrofit() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiGatewayRetrofit());
    }

    /**
     * The same authenticator and interceptor that the app OkHttp client gets through its delegate
     * providers.
     */
    @Override
    public Authenticator apiAuthenticator() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiAuthenticator());
    }

    @Override
    public Interceptor apiInterceptor() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiInterceptor());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.ioDispatcher());
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.defaultDispatcher());
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.unconfinedDispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.mainDispatcher());
    }

    /**
     * The core component's Application; the tracking services get it through the application
     * delegate provider below.
     */
    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.application());
    }

    @Override
    public NotificationUseCase notificationUsecase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.notificationUsecase());
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.activeDeviceUseCase());
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
      return Preconditions.checkNotNullFromComponent(coreAndroidComponent.setupNotificationUseCase());
    }

    /**
     * Returns the instance passed to the builder as is; build() has already rejected null.
     */
    @Override
    public AppConfig appConfig() {
      return appConfig;
    }

    /**
     * Same direct return of the builder-supplied instance as appConfig().
     */
    @Override
    public IApplicationService applicationService() {
      return applicationService;
    }

    /**
     * The cached localization service; the favorite, user API and native tracking services get
     * this same instance.
     */
    @Override
    public ILocalizationService localizationService() {
      return providesLocalizationServiceProvider.get();
    }

    /**
     * The first call builds the favorite service and its dependency chain; later calls return the
     * cached instance.
     */
    @Override
    public IVehicleFavoriteService favoriteService() {
      return providesFavoriteServiceProvider.get();
    }

    @Override
    public IUserStore userStore() {
      return providesUserStoreProvider.get();
    }

    @Override
    public IUserTagStore emailTokenStore() {
      return providesEmailTokenStoreProvider.get();
    }

    @Override
    public IUserService userService() {
      return providesUserServiceProvider.get();
    }

    @Override
    public UserRepository userRepository() {
      return providesUserRepositoryProvider.get();
    }

    /**
     * Returns the builder-supplied data store service itself; the user stores and favorite store
     * were built from it through its instance provider.
     */
    @Override
    public IDataStoreService dataStoreService() {
      return dataStoreService;
    }

    /**
     * The Retrofit built in initialize() from this component's Gson, app OkHttp client and config,
     * not the core component's retrofit().
     */
    @Override
    public Retrofit appRetrofit() {
      return provideRetrofitProvider.get();
    }

    /**
     * The first call of any tracking accessor builds that service and, if not yet built, the
     * shared user service it depends on.
     */
    @Override
    public IGtmService googleTagManagerService() {
      return providesGtmServiceProvider.get();
    }

    @Override
    public KruxService kruxService() {
      return providesKruxServiceProvider.get();
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
      return providesNativeTrackingServiceProvider.get();
    }

    @Override
    public BranchService branchService() {
      return providesBranchServiceProvider.get();
    }

    /**
     * The tracking-only Retrofit, built on the client that has no interceptor or authenticator.
     */
    @Override
    public Retrofit trackingRetrofit() {
      return provideTrackingRetrofitProvider.get();
    }

    /**
     * The same cached Gson that the app Retrofit uses; the tracking Retrofit's factory is not
     * given it.
     */
    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    /**
     * Adapts a core component accessor to the Provider interface so factories can take it as an
     * input. It keeps no result, so each get() asks the core component again.
     */
    private static final class AuthenticationUseCaseProvider implements Provider<AuthenticationUseCase> {
      private final CoreAndroidComponent coreAndroidComponent;

      AuthenticationUseCaseProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public AuthenticationUseCase get() {
        // A null result throws NullPointerException here instead of reaching the user service
        // factory.
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.authenticationUseCase());
      }
    }

    /**
     * Feeds the localization service, favorite store and tag-manager tracking factories, each
     * asking the core component when it calls get().
     */
    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final CoreAndroidComponent coreAndroidComponent;

      LocalizationUseCaseProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.localizationUseCase());
      }
    }

    /**
     * Used only by the app OkHttp client factory, which reads it once, when that cached client is
     * first built.
     */
    private static final class ApiInterceptorProvider implements Provider<Interceptor> {
      private final CoreAndroidComponent coreAndroidComponent;

      ApiInterceptorProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public Interceptor get() {
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiInterceptor());
      }
    }

    /**
     * Like the interceptor provider, it is read once, when the app OkHttp client is first built.
     */
    private static final class ApiAuthenticatorProvider implements Provider<Authenticator> {
      private final CoreAndroidComponent coreAndroidComponent;

      ApiAuthenticatorProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public Authenticator get() {
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiAuthenticator());
      }
    }

    /**
     * Supplies the Application to three tracking service factories; each reads it once, when its
     * cached service is first built.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final CoreAndroidComponent coreAndroidComponent;

      ApplicationProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.application());
      }
    }

    /**
     * The domain reaches the tag-manager and native tracking services through this provider.
     */
    private static final class DomainProvider implements Provider<Domain> {
      private final CoreAndroidComponent coreAndroidComponent;

      DomainProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public Domain get() {
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.domain());
      }
    }

    /**
     * Read only by the native tracking service factory, once, when that service is first built.
     */
    private static final class ApiConfigProvider implements Provider<ApiConfig> {
      private final CoreAndroidComponent coreAndroidComponent;

      ApiConfigProvider(CoreAndroidComponent coreAndroidComponent) {
        this.coreAndroidComponent = coreAndroidComponent;
      }

      @Override
      public ApiConfig get() {
        return Preconditions.checkNotNullFromComponent(coreAndroidComponent.apiConfig());
      }
    }
  }
}
