package ch.welnezo.welnezo.vehicleresult.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.common.FirebaseConfig;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.datamigrate.services.IDataMigrateApiService;
import ch.welnezo.welnezo.datamigrate.services.IDataMigrateService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;
import ch.welnezo.welnezo.domain.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.notifications.SearchJobRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.drawermenu.DrawerMenuViewModel;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.appshortcuts.services.IAppShortcutService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.localization.services.ITranslationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IAbTestingService;
import ch.welnezo.welnezo.shared.services.IAppTrackingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IAuthorizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for the vehicle result screen. It builds three vehicle-result bindings of its own and
 * forwards every other accessor to the parent AutoScout24Component, which it keeps for its whole
 * life.
 */
public final class DaggerVehicleResultComponent implements VehicleResultComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Each field holds either a DoubleCheck wrapper, so one instance is made per component, or a
   * small provider that asks the parent on every get().
   */
  private Provider<IVehicleResultApiService> providesVehicleApiServiceProvider;

  private Provider<IVehicleResultStore> providesStoreProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IVehicleResultService> providesSearchResultServiceProvider;

  private final AutoScout24Component autoScout24Component;

  private DaggerVehicleResultComponent(VehicleResultModule vehicleResultModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // The parent must be stored before initialize runs, because getAppRatingUseCase and the
    // forwarding methods read this field rather than the parameter.
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleResultModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new AppRatingUseCase is built on every call; only its repository comes from the parent. A
   * null repository from the parent fails here with a NullPointerException, not later inside the
   * use case.
   */
  private AppRatingUseCase getAppRatingUseCase() {
    return new AppRatingUseCase(Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each factory takes the providers created before it. The API service needs
   * retrofit and localization, the store needs the data store, and the result service needs all
   * three of those plus master data. Moving a line above the ones it depends on passes a null
   * provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VehicleResultModule vehicleResultModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // These parent-backed providers do not cache. Every get() calls the parent again, so they
    // return whatever scope the parent gives.
    this.retrofitProvider = new RetrofitProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // DoubleCheck makes the API service one lazily created instance for this component. A second
    // component builds its own.
    this.providesVehicleApiServiceProvider = DoubleCheck.provider(VehicleResultModule_ProvidesVehicleApiServiceFactory.create(vehicleResultModuleParam, retrofitProvider, localizationServiceProvider));
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    this.providesStoreProvider = DoubleCheck.provider(VehicleResultModule_ProvidesStoreFactory.create(vehicleResultModuleParam, dataStoreServiceProvider));
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    // The result service is created on the first vehicleResultService() call and reused after
    // that. So the API service and store it receives are those same single instances.
    this.providesSearchResultServiceProvider = DoubleCheck.provider(VehicleResultModule_ProvidesSearchResultServiceFactory.create(vehicleResultModuleParam, providesVehicleApiServiceProvider, providesStoreProvider, masterDataServiceProvider));
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IApplicationService applicationService() {
    return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppConfig config() {
    return Preconditions.checkNotNull(autoScout24Component.config(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(final UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver(upgradeReceiver);
  }

  @Override
  public IDataStoreService dataStoreService() {
    return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITranslationService translationService() {
    return Preconditions.checkNotNull(autoScout24Component.translationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocalizationService localizationService() {
    return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMasterDataService masterDataService() {
    return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataRepository masterDataRepository() {
    return Preconditions.checkNotNull(autoScout24Component.masterDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserStore userStore() {
    return Preconditions.checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserTagStore emailTokenStore() {
    return Preconditions.checkNotNull(autoScout24Component.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAuthorizationService authorizationService() {
    return Preconditions.checkNotNull(autoScout24Component.authorizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository userRepository() {
    return Preconditions.checkNotNull(autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITrackingService screenTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGtmService googleTagManagerService() {
    return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INativeTrackingService nativeTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchService branchService() {
    return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IImageLoader imageLoader() {
    return Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleFavoriteService favoriteService() {
    return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DrawerMenuViewModel drawerMenuViewModel() {
    return Preconditions.checkNotNull(autoScout24Component.drawerMenuViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerPageStore dealerPageStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPushNotificationService pushNotificationService() {
    return Preconditions.checkNotNull(autoScout24Component.pushNotificationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchJobRepository searchJobRepository() {
    return Preconditions.checkNotNull(autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationHitService notificationHitService() {
    return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingService dealerRatingService() {
    return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingRepository dealerRatingRepository() {
    return Preconditions.checkNotNull(autoScout24Component.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IViewedVehicleService viewedVehicleService() {
    return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return Preconditions.checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAatKitService aatKitService() {
    return Preconditions.checkNotNull(autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppTrackingService appTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KruxService kruxService() {
    return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataMigrateService dataMigrateService() {
    return Preconditions.checkNotNull(autoScout24Component.dataMigrateService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    return Preconditions.checkNotNull(autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerSearchStore dealerSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataMigrateApiService dataMigrateApiService() {
    return Preconditions.checkNotNull(autoScout24Component.dataMigrateApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAbTestingService abTestingService() {
    return Preconditions.checkNotNull(autoScout24Component.abTestingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppShortcutService appShortcutService() {
    return Preconditions.checkNotNull(autoScout24Component.appShortcutService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionService legacyInsertionService() {
    return Preconditions.checkNotNull(autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionApiService insertionApiService() {
    return Preconditions.checkNotNull(autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EditListingService insertionService() {
    return Preconditions.checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprCookieBannerService gdprService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingRepository appRatingRepository() {
    return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FacebookService facebookService() {
    return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleResultService vehicleResultService() {
    return providesSearchResultServiceProvider.get();
  }

  /**
   * The member is set directly, not through a constructor, because the system creates the
   * receiver. Returning the instance allows chaining but inject() ignores it.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectMAppSettingUseCase(instance, getAppRatingUseCase());
    return instance;
  }

  /**
   * Both parts are required. The setters reject null at once, and build() rejects a part that was
   * never set, naming its class in the error.
   */
  public static final class Builder {
    private VehicleResultModule vehicleResultModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder vehicleResultModule(VehicleResultModule vehicleResultModule) {
      this.vehicleResultModule = Preconditions.checkNotNull(vehicleResultModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Every build() makes a new component with its own DoubleCheck caches. Results are shared only
     * by code that keeps the same component.
     */
    public VehicleResultComponent build() {
      Preconditions.checkBuilderRequirement(vehicleResultModule, VehicleResultModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleResultComponent(vehicleResultModule, autoScout24Component);
    }
  }

  /**
   * This reads the parent on every get() and never caches. Caching, if any, comes from the
   * DoubleCheck wrappers that consume it.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    RetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
