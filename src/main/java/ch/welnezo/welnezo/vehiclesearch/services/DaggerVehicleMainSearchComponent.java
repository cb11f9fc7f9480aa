/*
 * Assembles the dependency graph for the vehicle main search screen on top of a parent
 * AutoScout24Component. A Builder collects an optional VehicleMainSearchModule, which gets a
 * default if absent, and the required parent, then builds the private implementation. Almost every
 * accessor and both receiver injections forward to the parent and check the result for null. Only
 * the search configuration service and the last search repository are built locally, from the
 * module's factory methods, and are wrapped in DoubleCheck so each component instance creates them
 * at most once. initialize must wire the provider fields, in dependency order, before any accessor
 * is used.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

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
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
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
 * Silences compiler warnings about unchecked and raw generic use, such as assigning DoubleCheck
 * results to typed Provider fields, and about Kotlin-internal declarations used from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVehicleMainSearchComponent {
  // The outer class only exposes the static builder entry point, so the private constructor keeps
  // it from being instantiated.
  private DaggerVehicleMainSearchComponent() {
  }

  // Returns a new Builder on each call, so separate callers never share builder state or the
  // components they build.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two inputs until build(). Setters return the same builder for chaining. Calling
  // build() twice on one builder hands the same module and parent to two distinct components, each
  // with its own cached bindings.
  public static final class Builder {
    /**
     * Optional input. When it is left unset, build() creates one with the no-argument constructor.
     */
    private VehicleMainSearchModule vehicleMainSearchModule;

    /**
     * Required input. build() throws if it was never set, because every accessor reads from it.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException right here when passed null. A null module is
     * reported at the setter call instead of being silently replaced by a default in build().
     */
    public Builder vehicleMainSearchModule(VehicleMainSearchModule vehicleMainSearchModule) {
      this.vehicleMainSearchModule = Preconditions.checkNotNull(vehicleMainSearchModule);
      return this;
    }

    /**
     * Null is rejected immediately for the same reason, so the later builder-requirement check in
     * build() only catches the case where this setter was never called.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public VehicleMainSearchComponent build() {
      // The default module is stored back into the builder field. A second build() on the same
      // builder therefore reuses that same module instance instead of creating another.
      if (vehicleMainSearchModule == null) {
        this.vehicleMainSearchModule = new VehicleMainSearchModule();
      }
      // Throws an IllegalStateException naming AutoScout24Component when the parent was never
      // supplied. Without this the component would be built with a null parent and fail later, on
      // the first forwarding call.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Every build yields a fresh component, so the memoized search configuration service and
      // last search repository are per component, not shared across builds.
      return new VehicleMainSearchComponentImpl(vehicleMainSearchModule, autoScout24Component);
    }
  }

  // Keeps the parent reference for forwarding and six providers. Four are uncached adapters over
  // the parent and two are DoubleCheck-wrapped module factories. All provider fields are assigned
  // once in initialize and only read afterwards.
  private static final class VehicleMainSearchComponentImpl implements VehicleMainSearchComponent {
    private final VehicleMainSearchComponentImpl vehicleMainSearchComponentImpl = this;

    /**
     * Uncached adapter. Each get() asks the parent again, and this provider only feeds the search
     * configuration service factory.
     */
    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ISearchConfigurationStore> searchConfigurationStoreProvider;

    /**
     * Uncached adapter over the parent's vehicleLastSearchStore, consumed only by the last search
     * repository factory.
     */
    private Provider<LastSearchLocalDataSource> vehicleLastSearchStoreProvider;

    /**
     * Memoized. The first get() runs the module factory and later calls return that same instance
     * for the lifetime of this component.
     */
    private Provider<ISearchConfigurationService> providesSearchConfigurationServiceProvider;

    /**
     * Memoized in the same way as the search configuration service, with the parent's last-search
     * local data source as its only input.
     */
    private Provider<LastSearchRepository> providesLastSearchRepositoryProvider;

    /**
     * The parent that almost every accessor and both injection helpers forward to. It is final and
     * set once in the constructor.
     */
    private final AutoScout24Component autoScout24Component;

    private VehicleMainSearchComponentImpl(VehicleMainSearchModule vehicleMainSearchModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      // The parent is stored before initialize runs, although initialize itself reads the
      // parameter and not this field.
      this.autoScout24Component = autoScout24ComponentParam;
      // Running initialize inside the constructor guarantees every provider field is non-null
      // before any accessor can be called on the returned component.
      initialize(vehicleMainSearchModuleParam, autoScout24ComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VehicleMainSearchModule vehicleMainSearchModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // These three adapters must be assigned before the factory below is created. create()
      // captures the provider references it is given, and a still-null field would be captured as
      // null.
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.searchConfigurationStoreProvider = new SearchConfigurationStoreProvider(autoScout24ComponentParam);
      // DoubleCheck turns the factory, which would call the module method on every get(), into a
      // provider that computes the instance once and returns the cached value afterwards.
      this.providesSearchConfigurationServiceProvider = DoubleCheck.provider(VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory.create(vehicleMainSearchModuleParam, masterDataUsecaseProvider, localizationServiceProvider, searchConfigurationStoreProvider));
      // Assigned just before its only consumer on the next line, for the same capture-order reason
      // as the three adapters above.
      this.vehicleLastSearchStoreProvider = new VehicleLastSearchStoreProvider(autoScout24ComponentParam);
      // Wrapped in DoubleCheck, so lastSearchRepository() returns one repository per component no
      // matter how often it is called.
      this.providesLastSearchRepositoryProvider = DoubleCheck.provider(VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory.create(vehicleMainSearchModuleParam, vehicleLastSearchStoreProvider));
    }

    @Override
    public ApiConfig apiConfig() {
      // checkNotNullFromComponent throws a NullPointerException when the parent returns null, so a
      // missing binding fails here rather than in a caller. Nothing is cached locally: each call
      // reaches the parent, and any reuse is decided there.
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
      // Reads the same parent method as MasterDataUsecaseProvider, but directly, without going
      // through the module.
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

    @Override
    public Retrofit retrofit() {
      // Two Retrofit accessors share this type, and two more appear further down, so callers must
      // pick the instance by method name. The type alone does not identify which one they get.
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
    public CoroutineDispatcher ioDispatcher() {
      // The four dispatcher accessors share the CoroutineDispatcher type and differ only by
      // method. Each one forwards to the like-named parent method.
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
      // The Application object comes from the parent like everything else. This component never
      // creates or holds its own copy.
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
      // Same parent call that LocalizationServiceProvider makes. One path is direct and the other
      // feeds the search configuration service factory.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
      // Also used by injectNotificationActionBroadcastReceiver to set the receiver's favorite
      // service field.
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
      // One more distinct Retrofit binding. Like the others, it is told apart from its siblings
      // only by method name.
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
      // The method name and its returned GetPriceDroppedVehiclesUseCase type differ. The value is
      // whatever the like-named parent method returns.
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

    @Override
    public void inject(UpgradeReceiver upgradeReceiver) {
      // Fills fields on an instance the caller already has, instead of creating one. The helper's
      // return value is discarded.
      injectUpgradeReceiver(upgradeReceiver);
    }

    @Override
    public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
      // Same pattern as the UpgradeReceiver overload. Java picks the overload from the argument's
      // static type.
      injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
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

    /**
     * The INotificationBarTrackingService returned here is the same binding injected as the
     * tracking service of NotificationActionBroadcastReceiver.
     */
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
      // Also read by injectUpgradeReceiver, which asks the parent again at each injection instead
      // of reusing a value.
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
      // Exposes the parent's store directly. VehicleLastSearchStoreProvider reads the same parent
      // method to build the last search repository.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.vehicleLastSearchStore());
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
      // Same parent call as SearchConfigurationStoreProvider, which passes the store into the
      // locally built search configuration service.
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
      // The remaining third-party accessors forward to the parent in the same way and are
      // null-checked the same way.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dmpService());
    }

    @Override
    public BeagleTrackingService beagleTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
    }

    @Override
    public ISearchConfigurationService searchConfigurationService() {
      // The first call runs the module's search configuration factory with master data,
      // localization and the search configuration store. Every later call on this component
      // returns that same instance.
      return providesSearchConfigurationServiceProvider.get();
    }

    @Override
    public LastSearchRepository lastSearchRepository() {
      // Returns the cached repository. Two components from separate build() calls each hold their
      // own instance.
      return providesLastSearchRepositoryProvider.get();
    }

    /**
     * Sets the app rating service field from the parent. If the parent returns null, the
     * NullPointerException is thrown before the field is touched.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
      UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
      return instance;
    }

    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
        NotificationActionBroadcastReceiver instance) {
      // The favorite service is set first. If the tracking lookup on the next line then throws on
      // null, the receiver is left with only this one field injected.
      NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
      // Uses pushSearchJobService as the value for the receiver's tracking service field, checked
      // for null like the accessors.
      NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
      return instance;
    }

    /**
     * The four adapters are static nested classes that hold only the parent reference. Their get()
     * forwards on every call without caching, so all caching of the two local bindings happens in
     * the DoubleCheck wrappers.
     */
    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24Component;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public MasterDataUsecase get() {
        // Asked through this adapter whenever the search configuration service is built. The
        // DoubleCheck wrapper around that factory makes this happen at most once per component.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
      }
    }

    /**
     * Adapter over the parent's localizationService, passed to the search configuration service
     * factory.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    /**
     * Adapter over the parent's searchConfigurationStore, the third input of the search
     * configuration service factory.
     */
    private static final class SearchConfigurationStoreProvider implements Provider<ISearchConfigurationStore> {
      private final AutoScout24Component autoScout24Component;

      SearchConfigurationStoreProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ISearchConfigurationStore get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.searchConfigurationStore());
      }
    }

    /**
     * Adapter over the parent's vehicleLastSearchStore, the single input of the last search
     * repository factory.
     */
    private static final class VehicleLastSearchStoreProvider implements Provider<LastSearchLocalDataSource> {
      private final AutoScout24Component autoScout24Component;

      VehicleLastSearchStoreProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public LastSearchLocalDataSource get() {
        // Null-checked like the direct accessor. A null from the parent surfaces when the
        // repository is first built, not when the component is created.
        return Preconditions.checkNotNullFromComponent(autoScout24Component.vehicleLastSearchStore());
      }
    }
  }
}
