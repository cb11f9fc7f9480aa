/*
 * Wires the dealer search feature into dependency injection with Dagger, on top of a parent
 * component that supplies the app-wide services. The nested builder takes an optional
 * DealerSearchMainModule and the required parent, then builds the private implementation. Its
 * initialize step chains providers so that the module's factories build three scoped objects: a
 * dealer master data service, an API service and a search service that depends on both plus two
 * parent-supplied values. Every other exposed method forwards to the same-named method on the
 * parent and rejects a null result, so this component adds only the dealer objects and two
 * receiver injectors.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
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
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IAppTrackingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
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
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Static holder for the builder entry point; all real work happens in the nested implementation
 * and builder classes.
 */
public final class DaggerDealerSearchMainComponent {
  /**
   * Private so the class can't be created; callers go through builder().
   */
  private DaggerDealerSearchMainComponent() {}

  /**
   * Returns a fresh builder on each call; builders are not shared, so separate builds yield
   * separate components with their own scoped dealer services.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements the component interface; created only by Builder.build(), which guarantees both
   * constructor arguments are non-null.
   */
  private static final class DealerSearchMainComponentImpl implements DealerSearchMainComponent {
    /**
     * Parent component that every forwarding method and every provider adapter below calls into on
     * demand; nothing from it is cached here except through the scoped dealer providers.
     */
    private final AutoScout24Component autoScout24Component;

    private final DealerSearchMainComponentImpl dealerSearchMainComponentImpl = this;

    /**
     * Provider fields are assigned once in initialize() and never reassigned; the ones built from
     * plain adapters call the parent on every get(), while the three wrapped in DoubleCheck cache
     * their first result.
     */
    private Provider<Application> applicationProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    /**
     * Scoped provider: DoubleCheck creates the master data service on the first get() and returns
     * that same instance afterwards, including from dealerMasterDataService() and inside the
     * search service.
     */
    private Provider<IDealerMasterDataService> providesMasterDataServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    /**
     * Scoped provider for the dealer search API service, built once from the app Retrofit
     * instance.
     */
    private Provider<IDealerSearchApiService> providesApiServiceProvider;

    private Provider<IDealerSearchStore> dealerSearchStoreProvider;

    /**
     * Scoped provider for the search service; its first get() triggers creation of the master data
     * and API services if they do not exist yet.
     */
    private Provider<IDealerSearchService> providesSearchServiceProvider;

    /**
     * Stores the parent before calling initialize(), because the forwarding methods rely on the
     * field while initialize() hands the parent straight to the adapters.
     */
    private DealerSearchMainComponentImpl(DealerSearchMainModule dealerSearchMainModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      // Nothing is instantiated here yet; initialize() only builds providers, and the actual
      // services are created lazily on first get().
      initialize(dealerSearchMainModuleParam, autoScout24ComponentParam);

    }

    /**
     * Order matters: each provider must be assigned before it is passed to a factory, otherwise
     * the factory would capture a null reference and fail only later on get(). The adapters come
     * first, then master data, then API, then search.
     */
    private void initialize(final DealerSearchMainModule dealerSearchMainModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // Adapters wrap parent methods so they can be passed where the module factories expect a
      // Provider rather than a direct value.
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
      this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
      // The master data service needs the application, app Retrofit and data store; all three are
      // fetched from the parent when the scoped instance is first created.
      this.providesMasterDataServiceProvider = DoubleCheck.provider(DealerSearchMainModule_ProvidesMasterDataServiceFactory.create(dealerSearchMainModuleParam, applicationProvider, appRetrofitProvider, dataStoreServiceProvider));
      // Not wrapped in DoubleCheck, so each get() asks the parent again; whether that returns one
      // object or many is decided by the parent.
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
      // Shares appRetrofitProvider with the master data factory, so both services are built with
      // whatever the parent's appRetrofit() returns at their creation time.
      this.providesApiServiceProvider = DoubleCheck.provider(DealerSearchMainModule_ProvidesApiServiceFactory.create(dealerSearchMainModuleParam, appRetrofitProvider));
      this.dealerSearchStoreProvider = new DealerSearchStoreProvider(autoScout24ComponentParam);
      // Built last because it consumes the two scoped providers above; passing the providers
      // rather than instances keeps creation lazy, so nothing is built until dealerSearchService()
      // is first called.
      this.providesSearchServiceProvider = DoubleCheck.provider(DealerSearchMainModule_ProvidesSearchServiceFactory.create(dealerSearchMainModuleParam, providesMasterDataServiceProvider, masterDataUsecaseProvider, providesApiServiceProvider, dealerSearchStoreProvider));
    }

    /**
     * Forwarding method pattern used by nearly every override below: call the parent and throw
     * NullPointerException via checkNotNullFromComponent if the parent returns null, so a missing
     * binding fails here rather than at the point of use.
     */
    @Override
    public ApiConfig apiConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiConfig());
    }

    @Override
    public PreferencesManager preferenceManager() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.authenticationUseCase());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.initializeLocalizationUseCase());
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.updateTranslationUseCase());
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeUserCountryUseCase());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.updateMasterDataUsecase());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.coreMigrationUseCase());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.settingsUseCase());
    }

    @Override
    public Domain domain() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.domain());
    }

    /**
     * The parent offers several Retrofit instances (this one, apiGatewayRetrofit, appRetrofit,
     * trackingRetrofit); only appRetrofit feeds the dealer module factories in initialize().
     */
    @Override
    public Retrofit retrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit());
    }

    @Override
    public Retrofit apiGatewayRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiGatewayRetrofit());
    }

    @Override
    public Authenticator apiAuthenticator() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiAuthenticator());
    }

    @Override
    public Interceptor apiInterceptor() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiInterceptor());
    }

    /**
     * The four dispatchers are forwarded as-is; each getter maps to its own parent method, so
     * swapping names here would hand callers the wrong dispatcher.
     */
    @Override
    public CoroutineDispatcher ioDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.ioDispatcher());
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.defaultDispatcher());
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.unconfinedDispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.mainDispatcher());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
    }

    @Override
    public NotificationUseCase notificationUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.activeDeviceUseCase());
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.setupNotificationUseCase());
    }

    @Override
    public AppConfig appConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appConfig());
    }

    @Override
    public IApplicationService applicationService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
    }

    @Override
    public ILocalizationService localizationService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService());
    }

    @Override
    public IUserStore userStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userStore());
    }

    @Override
    public IUserTagStore emailTokenStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.emailTokenStore());
    }

    @Override
    public IUserService userService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
    }

    @Override
    public UserRepository userRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
    }

    @Override
    public IDataStoreService dataStoreService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
    }

    @Override
    public Retrofit appRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
    }

    @Override
    public IGtmService googleTagManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
    }

    @Override
    public KruxService kruxService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.kruxService());
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.nativeTrackingService());
    }

    @Override
    public BranchService branchService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.branchService());
    }

    @Override
    public Retrofit trackingRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.trackingRetrofit());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.gson());
    }

    @Override
    public SearchJobRepository searchJobRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.searchJobRepository());
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.addSearchJobUseCase());
    }

    @Override
    public DeleteSearchJobUseCase deleteSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.deleteSearchJobUseCase());
    }

    @Override
    public ExtendSearchJobUseCase extendSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.extendSearchJobUseCase());
    }

    @Override
    public CountSearchJobUseCase countSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.countSearchJobUseCase());
    }

    @Override
    public GetSearchJobUseCase getSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getSearchJobUseCase());
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.filterVisitedVehiclesUseCase());
    }

    @Override
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.filterPriceDroppedVehiclesUseCase());
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.markVehicleAsVisitedUseCase());
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesUseCase());
    }

    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase());
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.removeExpiredVehicleUseCase());
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleUseCase());
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleDetailUseCase());
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getLightVisitedVehicleListUseCase());
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getLightPriceDroppedVehicleListUseCase());
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.syncVisitedVehicleListUseCase());
    }

    @Override
    public PriceReductionService priceReductionService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.priceReductionService());
    }

    /**
     * Member injection entry point; delegates to the private helper and discards the returned
     * instance because the caller already holds it.
     */
    @Override
    public void inject(UpgradeReceiver receiver) {
      injectUpgradeReceiver(receiver);
    }

    /**
     * Same pattern as the UpgradeReceiver overload; overload resolution picks the helper by the
     * argument's static type.
     */
    @Override
    public void inject(NotificationActionBroadcastReceiver receiver) {
      injectNotificationActionBroadcastReceiver(receiver);
    }

    @Override
    public IMasterDataService masterDataService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
    }

    @Override
    public ITrackingService screenTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
    }

    @Override
    public IImageLoader imageLoader() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader());
    }

    @Override
    public ImageLoader newImageLoader() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.newImageLoader());
    }

    @Override
    public ShowIDListener showIDListener() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener());
    }

    @Override
    public INotificationBarTrackingService pushSearchJobService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService());
    }

    @Override
    public IDealerPageStore dealerPageStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerPageStore());
    }

    @Override
    public NotificationHitService notificationHitService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationHitService());
    }

    @Override
    public AppRatingService appRatingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService());
    }

    @Override
    public DealerRatingService dealerRatingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingService());
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingRepository());
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.viewedVehicleService());
    }

    @Override
    public AatKitService aatKitService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.aatKitService());
    }

    @Override
    public IAppTrackingService appTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appTrackingService());
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.vehicleLastSearchStore());
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.searchConfigurationStore());
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerLastSearchStore());
    }

    /**
     * Forwards to the parent; the same parent method also backs DealerSearchStoreProvider, so the
     * search service and callers of this method get whatever store instance the parent hands out.
     */
    @Override
    public IDealerSearchStore dealerSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerSearchStore());
    }

    @Override
    public IInsertionService legacyInsertionService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.legacyInsertionService());
    }

    @Override
    public IInsertionApiService insertionApiService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.insertionApiService());
    }

    @Override
    public EditListingService insertionService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.insertionService());
    }

    @Override
    public GdprConsentManagerService gdprConsentManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.gdprConsentManagerService());
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
    }

    @Override
    public FacebookService facebookService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.facebookService());
    }

    @Override
    public DataTransService dataTrans() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dataTrans());
    }

    @Override
    public DmpService dmpService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dmpService());
    }

    @Override
    public BeagleTrackingService beagleTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
    }

    /**
     * Returns the cached instance from the DoubleCheck provider, the same object the search
     * service was constructed with, so state held in the master data service is shared between the
     * two.
     */
    @Override
    public IDealerMasterDataService dealerMasterDataService() {
      return providesMasterDataServiceProvider.get();
    }

    /**
     * The first call creates the search service and, through its factory, any not yet created
     * master data and API service; later calls return the cached instance.
     */
    @Override
    public IDealerSearchService dealerSearchService() {
      return providesSearchServiceProvider.get();
    }

    /**
     * Sets the receiver's app rating service from the parent; a null from the parent throws before
     * the field is set.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
      UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
      return instance;
    }

    /**
     * Injects two fields in sequence; if the second lookup returns null, the exception leaves the
     * first field already set on the instance.
     */
    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
        NotificationActionBroadcastReceiver instance) {
      NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
      // The tracking field is filled from the parent's pushSearchJobService(), which is typed as
      // INotificationBarTrackingService.
      NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
      return instance;
    }

    /**
     * Adapter from a parent method to a Provider; holds no cache, so each get() calls
     * application() again and checks for null.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }

    /**
     * Shared by the master data and API factories; each get() calls the parent's appRetrofit(),
     * not retrofit() or the other Retrofit getters.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      AppRetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
      }
    }

    /**
     * Consumed only by the master data factory, so it is read at most once per component via the
     * scoped provider.
     */
    private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
      private final AutoScout24Component autoScout24Component;

      DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IDataStoreService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
      }
    }

    /**
     * Consumed by the search service factory; like the other adapters it rechecks the parent's
     * return value for null on every get().
     */
    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24Component;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
      }
    }

    /**
     * Supplies the search service factory with the same store source that dealerSearchStore()
     * exposes.
     */
    private static final class DealerSearchStoreProvider implements Provider<IDealerSearchStore> {
      private final AutoScout24Component autoScout24Component;

      DealerSearchStoreProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IDealerSearchStore get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerSearchStore());
      }
    }
  }

  /**
   * Collects the module and the parent before build(); each setter overwrites any earlier value,
   * so calling one twice keeps only the last argument.
   */
  public static final class Builder {
    /**
     * Optional: left null, it is replaced in build() by a new DealerSearchMainModule created with
     * the no-argument constructor.
     */
    private DealerSearchMainModule dealerSearchMainModule;

    /**
     * Required: build() fails with IllegalStateException if this was never set.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException, so a null module can't reach build();
     * omit the call instead to get the default module.
     */
    public Builder dealerSearchMainModule(DealerSearchMainModule dealerSearchMainModule) {
      this.dealerSearchMainModule = Preconditions.checkNotNull(dealerSearchMainModule);
      return this;
    }

    /**
     * Also rejects null at once; passing null here throws rather than deferring the failure to
     * build().
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Each call builds a new component with its own scoped providers, even from the same builder,
     * because the module and parent are only referenced and not consumed.
     */
    public DealerSearchMainComponent build() {
      // Fills in the default module and stores it on the builder, so a later build() from the same
      // builder reuses that module instance.
      if (dealerSearchMainModule == null) {
        this.dealerSearchMainModule = new DealerSearchMainModule();
      }
      // Throws IllegalStateException naming the parent type when autoScout24Component(...) was not
      // called, before any provider is created.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Both arguments are non-null at this point: the module by the default above, the parent by
      // the requirement check.
      return new DealerSearchMainComponentImpl(dealerSearchMainModule, autoScout24Component);
    }
  }
}
