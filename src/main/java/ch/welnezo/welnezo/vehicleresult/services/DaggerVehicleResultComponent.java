/*
 * Builds the object graph for vehicle results on top of a parent component. A builder collects a
 * VehicleResultModule and the parent, checks that both are set, and constructs the private
 * implementation. The implementation creates three objects itself through the module: an API
 * service, a store and the vehicle result service that combines them with master data from the
 * parent. Each of the three is cached once per component instance. Every other accessor and both
 * inject methods read straight from the parent and reject null results. Nothing is requested from
 * the parent during build(); lookups happen only when an accessor, inject method or provider get()
 * runs, so the parent must be ready by then.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import android.app.Application;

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
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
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
 * Entry point for creating a VehicleResultComponent. It cannot be instantiated, and the only way in
 * is the static builder().
 */
public final class DaggerVehicleResultComponent {
  private DaggerVehicleResultComponent() {
  }

  /**
   * Each call returns a new builder, so values set on one builder never reach another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until vehicleResultModule() is called, and build() rejects that state.
     */
    private VehicleResultModule vehicleResultModule;

    /**
     * Stays null until autoScout24Component() is called, and build() rejects that state.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    @SuppressWarnings("unused")
    public Builder vehicleResultModule(VehicleResultModule vehicleResultModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build(). A second call replaces the module set earlier.
      this.vehicleResultModule = Preconditions.checkNotNull(vehicleResultModule);
      return this;
    }

    @SuppressWarnings("unused")
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // Follows the same rule as the module setter: a null argument fails at once, and a later
      // call overwrites the parent set earlier.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Both the module and the parent component are required and have no defaults. Calling build()
     * twice on the same builder gives two independent components, each with its own cached vehicle
     * result service.
     */
    public VehicleResultComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called. For example, builder().autoScout24Component(p).build() fails on
      // VehicleResultModule.
      Preconditions.checkBuilderRequirement(vehicleResultModule, VehicleResultModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // The builder keeps its references after this call. A later setter call therefore affects
      // only components built afterwards, never this one.
      return new VehicleResultComponentImpl(vehicleResultModule, autoScout24Component);
    }
  }

  /**
   * Scoped component for vehicle results. Only the vehicle result service is built here, through
   * VehicleResultModule, and only that one is cached. Every other accessor hands off to the parent
   * AutoScout24Component on each call.
   */
  private static final class VehicleResultComponentImpl implements VehicleResultComponent {
    /**
     * Read by every delegating accessor and by both inject helpers. The nested providers hold
     * their own reference to the same parent instead of going through this field.
     */
    private final AutoScout24Component autoScout24Component;

    private final VehicleResultComponentImpl vehicleResultComponentImpl = this;

    /**
     * The provider fields are non-final because initialize() assigns them after the constructor
     * has stored the parent reference.
     */
    private Provider<Retrofit> appRetrofitProvider;

    private Provider<IDataStoreService> dataStoreServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    /**
     * Cached API service. Its only consumer is the result service factory.
     */
    private Provider<IVehicleResultApiService> providesVehicleApiServiceProvider;

    /**
     * Cached store. Like the API service, it only feeds the result service factory.
     */
    private Provider<IVehicleResultStore> providesStoreProvider;

    private Provider<IMasterDataService> masterDataServiceProvider;

    /**
     * The only provider read by an accessor. The other six provider fields exist solely to feed
     * its creation.
     */
    private Provider<IVehicleResultService> providesSearchResultServiceProvider;

    private VehicleResultComponentImpl(VehicleResultModule vehicleResultModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      // Assigned before initialize(), so the parent reference is in place before any accessor
      // could run. initialize() itself works from the parameter.
      this.autoScout24Component = autoScout24ComponentParam;
      // Only wraps providers. No dependency is requested from the parent and no module method runs
      // at construction.
      initialize(vehicleResultModuleParam, autoScout24ComponentParam);

    }

    /**
     * The assignment order follows the dependencies: parent-backed providers first, then the API
     * service and store, then master data, then the result service that needs all of them.
     */
    private void initialize(final VehicleResultModule vehicleResultModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // The providers below fetch from the parent component on each get() and keep nothing.
      this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
      // Feeds only the store factory.
      this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
      // Feeds only the API service factory, together with the Retrofit provider.
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      // Wrapped in DoubleCheck, so the API service, the store and the result service are created
      // once each and kept for the life of this component.
      this.providesVehicleApiServiceProvider = DoubleCheck.provider(VehicleResultModule_ProvidesVehicleApiServiceFactory.create(vehicleResultModuleParam, appRetrofitProvider, localizationServiceProvider));
      this.providesStoreProvider = DoubleCheck.provider(VehicleResultModule_ProvidesStoreFactory.create(vehicleResultModuleParam, dataStoreServiceProvider));
      // Unlike its neighbours, this provider is not wrapped in DoubleCheck. It is still read just
      // once, when the cached result service is first created.
      this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
      // create() only stores the provider references it is handed, as the factory's constructor
      // shows. Every input field must therefore already be assigned here; one assigned later would
      // be captured as null, and the first get() would throw NullPointerException.
      this.providesSearchResultServiceProvider = DoubleCheck.provider(VehicleResultModule_ProvidesSearchResultServiceFactory.create(vehicleResultModuleParam, providesVehicleApiServiceProvider, providesStoreProvider, masterDataServiceProvider));

    }

    /**
     * Returns the single cached instance. The first call also resolves the Retrofit, data store,
     * localization and master data dependencies from the parent.
     */
    @Override
    public IVehicleResultService vehicleResultService() {
      // If the module or a parent lookup throws during creation, DoubleCheck stores nothing, so
      // the next call retries the whole chain. Concurrent first calls still end up sharing one
      // instance.
      return providesSearchResultServiceProvider.get();
    }

    @Override
    public ch.welnezo.core.PreferencesManager preferenceManager() {
      // Like every delegating accessor below, this throws NullPointerException through
      // checkNotNullFromComponent if the parent returns null. Nothing is cached here, so whether
      // two calls return the same object is up to the parent.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
    }

    @Override
    public ch.welnezo.core.authentication.AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.authenticationUseCase());
    }

    @Override
    public ch.welnezo.core.localization.InitializeLocalizationUseCase initializeLocalizationUseCase(
        ) {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.initializeLocalizationUseCase());
    }

    @Override
    public ch.welnezo.core.localization.UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.updateTranslationUseCase());
    }

    @Override
    public ch.welnezo.core.localization.LocalizationUseCase localizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
    }

    @Override
    public ch.welnezo.core.masterdata.InitializeMasterDataUsecase initializeMasterDataUsecase(
        ) {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeUserCountryUseCase());
    }

    @Override
    public ch.welnezo.core.masterdata.UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.updateMasterDataUsecase());
    }

    @Override
    public ch.welnezo.core.masterdata.MasterDataUsecase masterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.coreMigrationUseCase());
    }

    @Override
    public ch.welnezo.core.masterdata.MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.settingsUseCase());
    }

    @Override
    public IMasterDataService masterDataService() {
      // The result service's master data provider calls this same parent method, but only when
      // that service is first created. This accessor asks the parent again on each call.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
    }

    @Override
    public ITrackingService screenTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
    }

    @Override
    public ImageLoader newImageLoader() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.newImageLoader());
    }

    @Override
    public IImageLoader imageLoader() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader());
    }

    @Override
    public ch.welnezo.core.entities.ApiConfig apiConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiConfig());
    }

    @Override
    public AatKitService aatKitService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.aatKitService());
    }

    @Override
    public ch.welnezo.core.entities.Domain domain() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.domain());
    }

    @Override
    public ch.welnezo.core.consumer.traces.service.PriceReductionService priceReductionService(
        ) {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.priceReductionService());
    }

    @Override
    public Retrofit retrofit() {
      // Differs from appRetrofit(), which is the instance the vehicle result API service is built
      // with. This one does not feed the local graph.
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

    @Override
    public KruxService kruxService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.kruxService());
    }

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
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getLightVisitedVehicleListUseCase());
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getLightPriceDroppedVehicleListUseCase());
    }

    @Override
    public AppConfig appConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appConfig());
    }

    @Override
    public ShowIDListener showIDListener() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener());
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
    public INotificationBarTrackingService pushSearchJobService() {
      // Returns the notification bar tracking service type despite the method name. The
      // notification action receiver's tracking field is filled from this same parent method.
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
      // Same parent lookup the upgrade receiver injection uses.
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
    public IAppTrackingService appTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appTrackingService());
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.vehicleLastSearchStore());
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.syncVisitedVehicleListUseCase());
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.searchConfigurationStore());
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerLastSearchStore());
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerSearchStore());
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
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleUseCase());
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.removeExpiredVehicleUseCase());
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.filterVisitedVehiclesUseCase());
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleDetailUseCase());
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
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase());
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesUseCase());
    }

    @Override
    public IApplicationService applicationService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
    }

    @Override
    public IGtmService googleTagManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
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
    public ILocalizationService localizationService() {
      // The localization provider reaches this same parent method, but reads it only once, when
      // the API service is first created.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
    }

    @Override
    public ch.welnezo.welnezo.common.FacebookService facebookService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.facebookService());
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
      // Also the source of the notification action receiver's vehicle favorite service field.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService());
    }

    @Override
    public IUserTagStore emailTokenStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.emailTokenStore());
    }

    @Override
    public IUserStore userStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userStore());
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
    public DataTransService dataTrans() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dataTrans());
    }

    @Override
    public DmpService dmpService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dmpService());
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
    public IDataStoreService dataStoreService() {
      // The store was built from this same parent method, read once when the store was first
      // created.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
    }

    @Override
    public Retrofit appRetrofit() {
      // The API service's Retrofit comes through this same parent method, but is requested only on
      // the API service's first creation.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
    }

    @Override
    public BeagleTrackingService beagleTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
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
    public GdprConsentManagerService gdprConsentManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.gdprConsentManagerService());
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
    }

    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
      // Assigns the parent's rating service directly into the receiver. This runs on each inject
      // call, so injecting twice overwrites the field with a fresh lookup.
      UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
      return instance;
    }

    @Override
    public void inject(UpgradeReceiver receiver) {
      // Works on the given instance in place. This component neither creates nor keeps the
      // receiver, and the helper's return value is ignored.
      injectUpgradeReceiver(receiver);
    }

    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
        NotificationActionBroadcastReceiver instance) {
      // Two fields are filled in order: the favorite service first, then pushSearchJobService()
      // into the tracking field. A null from the second lookup throws after the first field is
      // already set, leaving the receiver partly injected.
      NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
      NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
      return instance;
    }

    @Override
    public void inject(NotificationActionBroadcastReceiver receiver) {
      // Injects in place, as for the upgrade receiver; the helper's return value is ignored.
      injectNotificationActionBroadcastReceiver(receiver);
    }

    /**
     * Static, so it holds only the parent and not this component. Each get() calls appRetrofit()
     * again, so any caching belongs to the parent.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24ComponentParam;

      /**
       * Only stores the reference; no lookup happens until get().
       */
      AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.appRetrofit());
      }
    }

    /**
     * Backs the store factory; each get() is a new parent call.
     */
    private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
      private final AutoScout24Component autoScout24ComponentParam;

      DataStoreServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public IDataStoreService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.dataStoreService());
      }
    }

    /**
     * Backs the API service factory; each get() is a new parent call.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24ComponentParam;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        // A null from the parent surfaces here as NullPointerException, inside the first creation
        // of the API service.
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.localizationService());
      }
    }

    /**
     * Backs the result service factory; each get() is a new parent call.
     */
    private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {
      private final AutoScout24Component autoScout24ComponentParam;

      MasterDataServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public IMasterDataService get() {
        // A null from the parent fails the first creation of the result service; since DoubleCheck
        // then caches nothing, the next call tries again.
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.masterDataService());
      }
    }
  }
}
