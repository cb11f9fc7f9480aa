/*
 * Builds the app-level Dagger component over two required parent components. The Builder collects
 * four optional modules and the two parents. build() supplies default modules and passes
 * everything to the component implementation, whose initialize() creates the Provider fields in
 * dependency order. Bindings wrapped in DoubleCheck are created on first use and reused
 * afterwards; the others, and every method that forwards to a parent component, are asked again on
 * each call.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import ch.welnezo.billing.datatrans.di.BillingComponent;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.di.ConsumerComponent;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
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
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.AppRatingServiceImpl_Factory;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer_Factory;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.notificationbar.NotificationBarTrackingService_Factory;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule_ProvidesMasterDataServiceFactory;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule;
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule_ProvidesNotificationHitServiceFactory;
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule_ProvidesNotificationServiceFactory;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule_ProvideAppEventsLoggerFactory;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule_ProvideFacebookServiceFactory;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger component implementation of AutoScout24Component (hand-written in the generated form):
 * the provision methods of ConsumerComponent are read from it, dataTrans() from BillingComponent,
 * the rest is built from the component's modules.
 */
public final class DaggerAutoScout24Component {
  private DaggerAutoScout24Component() {
  }

  /**
   * Each call gives a fresh Builder, so separate builds yield separate graphs, each with its own
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Module fields stay null until set; build() replaces any that are still null with a new
     * default module.
     */
    private AutoScout24Module autoScout24Module;

    private MasterDataModule masterDataModule;

    private FacebookTrackingModule facebookTrackingModule;

    private PushNotificationModule pushNotificationModule;

    /**
     * The two parent components have no defaults; build() throws if either was not set.
     */
    private ConsumerComponent consumerComponent;

    private BillingComponent billingComponent;

    private Builder() {
    }

    public Builder autoScout24Module(AutoScout24Module autoScout24Module) {
      // checkNotNull rejects a null argument at once with NullPointerException, so null can't be
      // used to ask for the default module; the other setters follow the same pattern.
      this.autoScout24Module = Preconditions.checkNotNull(autoScout24Module);
      return this;
    }

    public Builder masterDataModule(MasterDataModule masterDataModule) {
      this.masterDataModule = Preconditions.checkNotNull(masterDataModule);
      return this;
    }

    public Builder facebookTrackingModule(FacebookTrackingModule facebookTrackingModule) {
      this.facebookTrackingModule = Preconditions.checkNotNull(facebookTrackingModule);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }

    /**
     * Source of the application, the Retrofit instances, the data store, and the tracking and
     * use-case bindings read throughout this graph.
     */
    public Builder consumerComponent(ConsumerComponent consumerComponent) {
      this.consumerComponent = Preconditions.checkNotNull(consumerComponent);
      return this;
    }

    /**
     * Read only by dataTrans().
     */
    public Builder billingComponent(BillingComponent billingComponent) {
      this.billingComponent = Preconditions.checkNotNull(billingComponent);
      return this;
    }

    public AutoScout24Component build() {
      // Only modules the caller left unset get a default instance, so a supplied module is kept as
      // given.
      if (autoScout24Module == null) {
        this.autoScout24Module = new AutoScout24Module();
      }
      if (masterDataModule == null) {
        this.masterDataModule = new MasterDataModule();
      }
      if (facebookTrackingModule == null) {
        this.facebookTrackingModule = new FacebookTrackingModule();
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(consumerComponent, ConsumerComponent.class);
      Preconditions.checkBuilderRequirement(billingComponent, BillingComponent.class);
      // Modules go only to initialize(), where providers capture them; the component keeps fields
      // for the two parents alone.
      return new AutoScout24ComponentImpl(autoScout24Module, masterDataModule, facebookTrackingModule, pushNotificationModule, consumerComponent, billingComponent);
    }
  }

  /**
   * Owned bindings live in the Provider fields below, assigned once in initialize(). The accessors
   * either read one of those fields or forward to a parent component with a null check.
   */
  private static final class AutoScout24ComponentImpl implements AutoScout24Component {
    private final ConsumerComponent consumerComponent;

    private final BillingComponent billingComponent;

    private Provider<IImageLoader> providesImageLoaderProvider;

    private Provider<ch.welnezo.shared.services.ImageLoader> providesNewImageLoaderProvider;

    private Provider<IMasterDataService> providesMasterDataServiceProvider;

    private Provider<ShowIDListener> providesShowIDProvider;

    private Provider<ITrackingService> providesScreenTrackingServiceProvider;

    private Provider<IViewedVehicleService> providesVehicleViewedServiceProvider;

    private Provider<IDealerPageStore> providesDealerPageStoreProvider;

    private Provider<GdprConsentManagerService> providesGdprConsentManagerServiceProvider;

    private Provider<AatKitService> providesAatKitServiceProvider;

    private Provider<LastSearchLocalDataSource> providesVehicleLastSearchStoreProvider;

    private Provider<ISearchConfigurationStore> providesSearchConfigurationStoreProvider;

    private Provider<IDealerLastSearchStore> providesDealerLastSearchStoreProvider;

    private Provider<IDealerSearchStore> providesDealerSearchStoreProvider;

    private Provider<IAppTrackingService> providesAppTrackingServiceProvider;

    private Provider<IInsertionApiService> providesInsertionApiServiceProvider;

    private Provider<IInsertionService> providesLegacyInsertionServiceProvider;

    private Provider<EditListingService> providesInsertionServiceProvider;

    private Provider<DealerRatingRepository> providesDealerRatingRepositoryProvider;

    private Provider<DealerRatingService> providesDealerRatingServiceProvider;

    private Provider<FirebaseConfig> provideFirebaseConfigImplProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<DmpService> providesDmpServiceProvider;

    private Provider<BeagleTrackingService> providesBeagleTrackingServiceProvider;

    private Provider<AppRatingService> providesAppRatingServiceProvider;

    private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

    private Provider<FacebookService> provideFacebookServiceProvider;

    private Provider<INotificationBarTrackingService> notificationBarTrackingServiceProvider;

    private Provider<IPushNotificationService> providesNotificationServiceProvider;

    private Provider<NotificationHitService> providesNotificationHitServiceProvider;

    private AutoScout24ComponentImpl(AutoScout24Module autoScout24Module,
        MasterDataModule masterDataModule, FacebookTrackingModule facebookTrackingModule,
        PushNotificationModule pushNotificationModule, ConsumerComponent consumerComponentParam,
        BillingComponent billingComponentParam) {
      // The parents are stored before initialize() runs, so the lambda there that calls
      // appRetrofit() finds consumerComponent set.
      this.consumerComponent = consumerComponentParam;
      this.billingComponent = billingComponentParam;
      initialize(autoScout24Module, masterDataModule, facebookTrackingModule, pushNotificationModule, consumerComponentParam);
    }

    private void initialize(final AutoScout24Module module, final MasterDataModule masterDataModule,
        final FacebookTrackingModule facebookTrackingModule,
        final PushNotificationModule pushNotificationModule, final ConsumerComponent c) {
      // The bindings that this graph reads from ConsumerComponent, looked up on every get().
      Provider<Application> application = () -> Preconditions.checkNotNullFromComponent(c.application());
      // checkNotNullFromComponent throws NullPointerException when the parent returns null, so a
      // missing parent binding fails at the first get(), not at build().
      Provider<Retrofit> retrofit = () -> Preconditions.checkNotNullFromComponent(c.retrofit());
      Provider<IDataStoreService> dataStore = () -> Preconditions.checkNotNullFromComponent(c.dataStoreService());
      Provider<IGtmService> gtm = () -> Preconditions.checkNotNullFromComponent(c.googleTagManagerService());
      Provider<LocalizationUseCase> localization = () -> Preconditions.checkNotNullFromComponent(c.localizationUseCase());
      Provider<ILocalizationService> localizationService = () -> Preconditions.checkNotNullFromComponent(c.localizationService());
      Provider<Domain> domain = () -> Preconditions.checkNotNullFromComponent(c.domain());
      Provider<MasterDataUsecase> masterData = () -> Preconditions.checkNotNullFromComponent(c.masterDataUsecase());
      Provider<CoroutineDispatcher> defaultDispatcher = () -> Preconditions.checkNotNullFromComponent(c.defaultDispatcher());
      Provider<CoroutineDispatcher> ioDispatcher = () -> Preconditions.checkNotNullFromComponent(c.ioDispatcher());
      // DoubleCheck runs the wrapped factory once, under a lock, and returns that first result on
      // every later get().
      this.providesImageLoaderProvider = DoubleCheck.provider(AutoScout24Module_ProvidesImageLoaderFactory.create(module, application));
      // Needs no graph input, only the module.
      this.providesNewImageLoaderProvider = DoubleCheck.provider(AutoScout24Module_ProvidesNewImageLoaderFactory.create(module));
      // Built from the parent's master data use case through the masterData lookup.
      this.providesMasterDataServiceProvider = DoubleCheck.provider(MasterDataModule_ProvidesMasterDataServiceFactory.create(masterDataModule, masterData));
      // A method reference serves as the Provider; with DoubleCheck, providesShowID runs once per
      // component.
      this.providesShowIDProvider = DoubleCheck.provider(module::providesShowID);
      // The lambda reads application and gtm only on the first get(). DoubleCheck then keeps the
      // service, so a later parent value is not picked up.
      this.providesScreenTrackingServiceProvider = DoubleCheck.provider(() -> module.providesScreenTrackingService(application.get(), gtm.get()));
      // Same lazy pattern: the parent's data store is read once, when the service is first built.
      this.providesVehicleViewedServiceProvider = DoubleCheck.provider(() -> module.providesVehicleViewedService(dataStore.get()));
      this.providesDealerPageStoreProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDealerPageStoreFactory.create(module, dataStore));
      // Must be assigned before the four bindings below that take this field, since their
      // factories capture its value at creation; assigning it later would hand them null.
      this.providesGdprConsentManagerServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesGdprConsentManagerServiceFactory.create(module, localization, domain, defaultDispatcher, ioDispatcher));
      // The kruxService lookup and the native-ad transformer factory are built inline, so no field
      // holds them; the transformer factory gets the localization lookup.
      this.providesAatKitServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesAatKitServiceFactory.create(module, application, domain, masterData, localization, () -> Preconditions.checkNotNullFromComponent(c.kruxService()), NativeAdTransformer_Factory.create(localization), providesGdprConsentManagerServiceProvider));
      // These four store bindings have no DoubleCheck, so nothing is cached here and the module's
      // provider method is reached again on every get().
      this.providesVehicleLastSearchStoreProvider = () -> module.providesVehicleLastSearchStore(dataStore.get());
      this.providesSearchConfigurationStoreProvider = () -> module.providesSearchConfigurationStore(dataStore.get());
      this.providesDealerLastSearchStoreProvider = AutoScout24Module_ProvidesDealerLastSearchStoreFactory.create(module, dataStore);
      this.providesDealerSearchStoreProvider = AutoScout24Module_ProvidesDealerSearchStoreFactory.create(module, dataStore);
      // Unscoped as well: appTrackingService() goes through this factory on every call.
      this.providesAppTrackingServiceProvider = AutoScout24Module_ProvidesAppTrackingServiceFactory.create(module, gtm);
      // Assigned before the legacy insertion service, which takes this cached provider and so
      // shares its single API service.
      this.providesInsertionApiServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesInsertionApiServiceFactory.create(module, retrofit));
      this.providesLegacyInsertionServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesLegacyInsertionServiceFactory.create(module, providesInsertionApiServiceProvider));
      // Takes the application, data store and Retrofit directly rather than the insertion API
      // service above.
      this.providesInsertionServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesInsertionServiceFactory.create(module, application, dataStore, retrofit));
      // Must precede the dealer rating service, whose factory captures this field.
      this.providesDealerRatingRepositoryProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDealerRatingRepositoryFactory.create(module, retrofit, dataStore));
      // The notification use case lookup is inline; the notification hit binding below reads the
      // same parent method through its own lambda.
      this.providesDealerRatingServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDealerRatingServiceFactory.create(module, providesDealerRatingRepositoryProvider, () -> Preconditions.checkNotNullFromComponent(c.notificationUsecase()), localization));
      // The remote config provider is cached but held in no field, so only the Firebase config
      // binding reaches it.
      this.provideFirebaseConfigImplProvider = DoubleCheck.provider(AutoScout24Module_ProvideFirebaseConfigImplFactory.create(module, DoubleCheck.provider(AutoScout24Module_ProvideFirebaseRemoteConfigFactory.create(module))));
      // Set before providesDmpServiceProvider, which captures it.
      this.providesOkHttpClientProvider = DoubleCheck.provider(module::providesOkHttpClient);
      this.providesDmpServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesDmpServiceFactory.create(module, providesOkHttpClientProvider, ioDispatcher, providesGdprConsentManagerServiceProvider));
      this.providesBeagleTrackingServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesBeagleTrackingServiceFactory.create(module, gtm, localization, providesGdprConsentManagerServiceProvider));
      // The factory over the parent's preference manager is wrapped in DoubleCheck here, so
      // appRatingService() and UpgradeReceiver injection share one instance.
      this.providesAppRatingServiceProvider = DoubleCheck.provider(AutoScout24Module_ProvidesAppRatingServiceFactory.create(module, AppRatingServiceImpl_Factory.create(() -> Preconditions.checkNotNullFromComponent(c.preferenceManager()))));
      // Must precede the Facebook service binding, which captures this provider.
      this.provideAppEventsLoggerProvider = DoubleCheck.provider(FacebookTrackingModule_ProvideAppEventsLoggerFactory.create(facebookTrackingModule, application));
      this.provideFacebookServiceProvider = DoubleCheck.provider(FacebookTrackingModule_ProvideFacebookServiceFactory.create(facebookTrackingModule, masterData, provideAppEventsLoggerProvider, providesGdprConsentManagerServiceProvider));
      // Not cached, so each receiver injection and each pushSearchJobService() call asks the
      // factory again. The raw Provider cast lets the factory be assigned to this field whatever
      // its type argument.
      this.notificationBarTrackingServiceProvider = (Provider) NotificationBarTrackingService_Factory.create(gtm);
      // Cached, so the push service's factory runs at most once per component; it gets the
      // retrofit lookup, not appRetrofit().
      this.providesNotificationServiceProvider = DoubleCheck.provider(PushNotificationModule_ProvidesNotificationServiceFactory.create(pushNotificationModule, application, retrofit, dataStore, localizationService));
      // Unlike the push service above, this binding gets appRetrofit() through a lambda, so it
      // receives the parent's appRetrofit() instance.
      this.providesNotificationHitServiceProvider = DoubleCheck.provider(PushNotificationModule_ProvidesNotificationHitServiceFactory.create(pushNotificationModule, () -> Preconditions.checkNotNullFromComponent(c.notificationUsecase()), () -> appRetrofit(), dataStore, localizationService));
    }

    @Override
    public void inject(NotificationActionBroadcastReceiver receiver) {
      // The tracking service comes from the unscoped factory; the favorite service is forwarded
      // from the parent with a null check.
      NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(receiver, notificationBarTrackingServiceProvider.get());
      NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(receiver, favoriteService());
    }

    @Override
    public void inject(UpgradeReceiver receiver) {
      // The same cached app rating service that appRatingService() returns.
      UpgradeReceiver_MembersInjector.injectAppRatingService(receiver, providesAppRatingServiceProvider.get());
    }

    @Override
    public DataTransService dataTrans() {
      // The only read of the billing component; a null from exposeDataTransReactive throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(billingComponent.exposeDataTransReactive());
    }

    @Override
    public IImageLoader imageLoader() {
      // The first call builds the loader from the application lookup; later calls return that same
      // loader.
      return providesImageLoaderProvider.get();
    }

    @Override
    public ch.welnezo.shared.services.ImageLoader newImageLoader() {
      // A cached instance of a loader type separate from IImageLoader above.
      return providesNewImageLoaderProvider.get();
    }

    @Override
    public IMasterDataService masterDataService() {
      return providesMasterDataServiceProvider.get();
    }

    @Override
    public ShowIDListener showIDListener() {
      return providesShowIDProvider.get();
    }

    @Override
    public IInsertionService legacyInsertionService() {
      // Cached and built on the cached insertion API service, the same instance
      // insertionApiService() returns.
      return providesLegacyInsertionServiceProvider.get();
    }

    @Override
    public IAppTrackingService appTrackingService() {
      // Unscoped: the factory runs again on every call.
      return providesAppTrackingServiceProvider.get();
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
      // Unscoped like the other search stores; nothing is cached in this component.
      return providesDealerLastSearchStoreProvider.get();
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
      return providesDealerSearchStoreProvider.get();
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
      // Calls the module's provider method on every call, reading the parent's data store again.
      return providesSearchConfigurationStoreProvider.get();
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
      return providesVehicleLastSearchStoreProvider.get();
    }

    @Override
    public IDealerPageStore dealerPageStore() {
      // Cached, unlike the search stores: one instance per component.
      return providesDealerPageStoreProvider.get();
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
      // Cached; the parent's data store is passed to the module method only once.
      return providesVehicleViewedServiceProvider.get();
    }

    @Override
    public ITrackingService screenTrackingService() {
      // Cached screen tracking service, built from application and gtm on the first call.
      return providesScreenTrackingServiceProvider.get();
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
      // Cached; built on the remote config provider created inline in initialize().
      return provideFirebaseConfigImplProvider.get();
    }

    @Override
    public AatKitService aatKitService() {
      return providesAatKitServiceProvider.get();
    }

    @Override
    public GdprConsentManagerService gdprConsentManagerService() {
      // The same cached instance handed to the four bindings that depend on it.
      return providesGdprConsentManagerServiceProvider.get();
    }

    @Override
    public DmpService dmpService() {
      return providesDmpServiceProvider.get();
    }

    @Override
    public BeagleTrackingService beagleTrackingService() {
      return providesBeagleTrackingServiceProvider.get();
    }

    @Override
    public IInsertionApiService insertionApiService() {
      // The same cached instance the legacy insertion service was built with.
      return providesInsertionApiServiceProvider.get();
    }

    @Override
    public EditListingService insertionService() {
      return providesInsertionServiceProvider.get();
    }

    @Override
    public DealerRatingService dealerRatingService() {
      // Built on the cached repository, so it shares the instance dealerRatingRepository()
      // returns.
      return providesDealerRatingServiceProvider.get();
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
      return providesDealerRatingRepositoryProvider.get();
    }

    @Override
    public FacebookService facebookService() {
      // Cached; its factory holds the cached app events logger and consent providers.
      return provideFacebookServiceProvider.get();
    }

    @Override
    public INotificationBarTrackingService pushSearchJobService() {
      // Returns the notification bar tracking binding, built anew by its factory on each call.
      return notificationBarTrackingServiceProvider.get();
    }

    @Override
    public NotificationHitService notificationHitService() {
      // Cached; the first call reads the parent's notification use case and appRetrofit().
      return providesNotificationHitServiceProvider.get();
    }

    @Override
    public AppRatingService appRatingService() {
      return providesAppRatingServiceProvider.get();
    }

    @Override
    public ApiConfig apiConfig() {
      // Not cached here: each call goes to the parent again, and a null result throws
      // NullPointerException. The forwarding methods below work the same way.
      return Preconditions.checkNotNullFromComponent(consumerComponent.apiConfig());
    }

    @Override
    public Retrofit retrofit() {
      // Same parent method as the retrofit lookup in initialize(), which feeds the insertion,
      // dealer rating and push bindings.
      return Preconditions.checkNotNullFromComponent(consumerComponent.retrofit());
    }

    @Override
    public Retrofit apiGatewayRetrofit() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.apiGatewayRetrofit());
    }

    @Override
    public Authenticator apiAuthenticator() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.apiAuthenticator());
    }

    @Override
    public Interceptor apiInterceptor() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.apiInterceptor());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Same source as the ioDispatcher lookup given to the consent binding and
      // providesDmpServiceProvider.
      return Preconditions.checkNotNullFromComponent(consumerComponent.ioDispatcher());
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
      // Same source as the defaultDispatcher lookup, which only the consent binding uses.
      return Preconditions.checkNotNullFromComponent(consumerComponent.defaultDispatcher());
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.unconfinedDispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.mainDispatcher());
    }

    @Override
    public Application application() {
      // Same parent method as the application lookup that six bindings in initialize() read.
      return Preconditions.checkNotNullFromComponent(consumerComponent.application());
    }

    @Override
    public NotificationUseCase notificationUsecase() {
      // Also read by the dealer rating and notification hit bindings through their own inline
      // lookups.
      return Preconditions.checkNotNullFromComponent(consumerComponent.notificationUsecase());
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.activeDeviceUseCase());
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.setupNotificationUseCase());
    }

    @Override
    public AppConfig appConfig() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.appConfig());
    }

    @Override
    public IApplicationService applicationService() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.applicationService());
    }

    @Override
    public ILocalizationService localizationService() {
      // Same source as the localizationService lookup given to both push bindings.
      return Preconditions.checkNotNullFromComponent(consumerComponent.localizationService());
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
      // Also what inject(NotificationActionBroadcastReceiver) sets on the receiver.
      return Preconditions.checkNotNullFromComponent(consumerComponent.favoriteService());
    }

    @Override
    public IUserStore userStore() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.userStore());
    }

    @Override
    public IUserTagStore emailTokenStore() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.emailTokenStore());
    }

    @Override
    public IUserService userService() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.userService());
    }

    @Override
    public UserRepository userRepository() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.userRepository());
    }

    @Override
    public IDataStoreService dataStoreService() {
      // Same parent method that the dataStore lookup in initialize() reads.
      return Preconditions.checkNotNullFromComponent(consumerComponent.dataStoreService());
    }

    @Override
    public Retrofit appRetrofit() {
      // Reached through a lambda by the notification hit binding; it is a different parent method
      // from retrofit(), apiGatewayRetrofit() and trackingRetrofit().
      return Preconditions.checkNotNullFromComponent(consumerComponent.appRetrofit());
    }

    @Override
    public IGtmService googleTagManagerService() {
      // Same source as the gtm lookup behind the screen tracking, app tracking and notification
      // bar bindings, and one more tracking binding.
      return Preconditions.checkNotNullFromComponent(consumerComponent.googleTagManagerService());
    }

    @Override
    public KruxService kruxService() {
      // Also read by the inline lookup passed into the factory of providesAatKitServiceProvider.
      return Preconditions.checkNotNullFromComponent(consumerComponent.kruxService());
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.nativeTrackingService());
    }

    @Override
    public BranchService branchService() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.branchService());
    }

    @Override
    public Retrofit trackingRetrofit() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.trackingRetrofit());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.gson());
    }

    @Override
    public SearchJobRepository searchJobRepository() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.searchJobRepository());
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.addSearchJobUseCase());
    }

    @Override
    public DeleteSearchJobUseCase deleteSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.deleteSearchJobUseCase());
    }

    @Override
    public ExtendSearchJobUseCase extendSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.extendSearchJobUseCase());
    }

    @Override
    public CountSearchJobUseCase countSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.countSearchJobUseCase());
    }

    @Override
    public GetSearchJobUseCase getSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getSearchJobUseCase());
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.filterVisitedVehiclesUseCase());
    }

    @Override
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.filterPriceDroppedVehiclesUseCase());
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.markVehicleAsVisitedUseCase());
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getVisitedVehiclesUseCase());
    }

    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getVisitedVehiclesWithPriceReductionUseCase());
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.removeExpiredVehicleUseCase());
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getVisitedVehicleUseCase());
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getVisitedVehicleDetailUseCase());
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getLightVisitedVehicleListUseCase());
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.getLightPriceDroppedVehicleListUseCase());
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.syncVisitedVehicleListUseCase());
    }

    @Override
    public PriceReductionService priceReductionService() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.priceReductionService());
    }

    @Override
    public PreferencesManager preferenceManager() {
      // Also feeds the app rating service factory built in initialize().
      return Preconditions.checkNotNullFromComponent(consumerComponent.preferenceManager());
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.authenticationUseCase());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.initializeLocalizationUseCase());
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.updateTranslationUseCase());
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
      // Same source as the localization lookup used by several bindings, among them the consent
      // and dealer rating ones and the native-ad transformer.
      return Preconditions.checkNotNullFromComponent(consumerComponent.localizationUseCase());
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.exposeUserCountryUseCase());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.updateMasterDataUsecase());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      // Same source as the masterData lookup behind the master data service and two more bindings.
      return Preconditions.checkNotNullFromComponent(consumerComponent.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.coreMigrationUseCase());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(consumerComponent.settingsUseCase());
    }

    @Override
    public Domain domain() {
      // Same source as the domain lookup given to the consent binding and to the factory of
      // providesAatKitServiceProvider.
      return Preconditions.checkNotNullFromComponent(consumerComponent.domain());
    }
  }
}
