package ch.welnezo.welnezo.vehicleresult.equipment.services;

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
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.localization.services.ITranslationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;
import ch.welnezo.welnezo.shared.services.AppConfig;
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
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for the vehicle result equipment screen. It builds the equipment view model from its
 * module and takes every other dependency from the parent VehicleResultComponent. Each exposed
 * method passes the parent's value through and throws NullPointerException if the parent returns
 * null.
 */
public final class DaggerVehicleResultEquipmentComponent implements VehicleResultEquipmentComponent {
  private final VehicleResultComponent vehicleResultComponent;

  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IVehicleEquipmentViewModel> providesEquipmentViewModelProvider;

  private DaggerVehicleResultEquipmentComponent(
      VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
      VehicleResultComponent vehicleResultComponentParam) {
    // The parent is kept so that the pass-through methods and getAppRatingUseCase can reach it
    // after construction.
    this.vehicleResultComponent = vehicleResultComponentParam;
    // initialize must run after the parent is stored. The providers it creates capture the parent
    // argument directly, so both refer to the same component.
    initialize(vehicleResultEquipmentModuleParam, vehicleResultComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new AppRatingUseCase is built on every call; unlike the view model it is not cached. The
   * repository behind it is still whatever the parent component returns.
   */
  private AppRatingUseCase getAppRatingUseCase() {
    return new AppRatingUseCase(checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
      final VehicleResultComponent vehicleResultComponentParam) {
    // These four providers hold the parent component and ask it for the service on each get(). No
    // service is looked up while the component is being built. The first lookup happens when the
    // view model is first requested.
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(vehicleResultComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponentParam);
    // DoubleCheck wraps the factory so the equipment view model is built once per component
    // instance and then reused; every later inject of the activity gets that same object. Removing
    // the wrapper would create a new view model on each injection.
    this.providesEquipmentViewModelProvider = DoubleCheck.provider(VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory.create(vehicleResultEquipmentModuleParam, vehicleResultServiceProvider, localizationServiceProvider, screenTrackingServiceProvider, masterDataServiceProvider));
  }

  @Override
  public Application application() {
    // The null check means a parent returning null fails here, at the first request, rather than
    // later where the value is used.
    return checkNotNull(vehicleResultComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IApplicationService applicationService() {
    return checkNotNull(vehicleResultComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppConfig config() {
    return checkNotNull(vehicleResultComponent.config(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(UpgradeReceiver upgradeReceiver) {
    injectUpgradeReceiver(upgradeReceiver);
  }

  @Override
  public IDataStoreService dataStoreService() {
    return checkNotNull(vehicleResultComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITranslationService translationService() {
    return checkNotNull(vehicleResultComponent.translationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocalizationService localizationService() {
    return checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMasterDataService masterDataService() {
    return checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataUsecase masterDataUsecase() {
    return checkNotNull(vehicleResultComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MasterDataRepository masterDataRepository() {
    return checkNotNull(vehicleResultComponent.masterDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return checkNotNull(vehicleResultComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return checkNotNull(vehicleResultComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserStore userStore() {
    return checkNotNull(vehicleResultComponent.userStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserTagStore emailTokenStore() {
    return checkNotNull(vehicleResultComponent.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAuthorizationService authorizationService() {
    return checkNotNull(vehicleResultComponent.authorizationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return checkNotNull(vehicleResultComponent.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository userRepository() {
    return checkNotNull(vehicleResultComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITrackingService screenTrackingService() {
    return checkNotNull(vehicleResultComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGtmService googleTagManagerService() {
    return checkNotNull(vehicleResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INativeTrackingService nativeTrackingService() {
    return checkNotNull(vehicleResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchService branchService() {
    return checkNotNull(vehicleResultComponent.branchService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IImageLoader imageLoader() {
    return checkNotNull(vehicleResultComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleFavoriteService favoriteService() {
    return checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DrawerMenuViewModel drawerMenuViewModel() {
    return checkNotNull(vehicleResultComponent.drawerMenuViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return checkNotNull(vehicleResultComponent.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerPageStore dealerPageStore() {
    return checkNotNull(vehicleResultComponent.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPushNotificationService pushNotificationService() {
    return checkNotNull(vehicleResultComponent.pushNotificationService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchJobRepository searchJobRepository() {
    return checkNotNull(vehicleResultComponent.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationHitService notificationHitService() {
    return checkNotNull(vehicleResultComponent.notificationHitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingService dealerRatingService() {
    return checkNotNull(vehicleResultComponent.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealerRatingRepository dealerRatingRepository() {
    return checkNotNull(vehicleResultComponent.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IViewedVehicleService viewedVehicleService() {
    return checkNotNull(vehicleResultComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return checkNotNull(vehicleResultComponent.appRetirementService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAatKitService aatKitService() {
    return checkNotNull(vehicleResultComponent.aatKitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppTrackingService appTrackingService() {
    return checkNotNull(vehicleResultComponent.appTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KruxService kruxService() {
    return checkNotNull(vehicleResultComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataMigrateService dataMigrateService() {
    return checkNotNull(vehicleResultComponent.dataMigrateService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    return checkNotNull(vehicleResultComponent.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    return checkNotNull(vehicleResultComponent.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return checkNotNull(vehicleResultComponent.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerSearchStore dealerSearchStore() {
    return checkNotNull(vehicleResultComponent.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataMigrateApiService dataMigrateApiService() {
    return checkNotNull(vehicleResultComponent.dataMigrateApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAbTestingService abTestingService() {
    return checkNotNull(vehicleResultComponent.abTestingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppShortcutService appShortcutService() {
    return checkNotNull(vehicleResultComponent.appShortcutService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionService legacyInsertionService() {
    return checkNotNull(vehicleResultComponent.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionApiService insertionApiService() {
    return checkNotNull(vehicleResultComponent.insertionApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EditListingService insertionService() {
    return checkNotNull(vehicleResultComponent.insertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprCookieBannerService gdprService() {
    return checkNotNull(vehicleResultComponent.gdprService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingRepository appRatingRepository() {
    return checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return checkNotNull(vehicleResultComponent.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FacebookService facebookService() {
    return checkNotNull(vehicleResultComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(VehicleResultEquipmentActivity vehicleResultEquipmentActivity) {
    injectVehicleResultEquipmentActivity(vehicleResultEquipmentActivity);
  }

  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    // Each UpgradeReceiver injection gets its own AppRatingUseCase instance.
    UpgradeReceiver_MembersInjector.injectMAppSettingUseCase(instance, getAppRatingUseCase());
    return instance;
  }

  private VehicleResultEquipmentActivity injectVehicleResultEquipmentActivity(VehicleResultEquipmentActivity instance) {
    // The view model comes from the cached provider, so all activities injected through one
    // component share a single view model. A new component gives a new one.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesEquipmentViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private VehicleResultEquipmentModule vehicleResultEquipmentModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    public Builder vehicleResultEquipmentModule(VehicleResultEquipmentModule vehicleResultEquipmentModule) {
      // Passing null here throws NullPointerException at once, so the later build-time check only
      // catches a setter that was never called.
      this.vehicleResultEquipmentModule = checkNotNull(vehicleResultEquipmentModule);
      return this;
    }

    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      // Calling a setter again replaces the earlier value. Only the last value given before
      // build() is used.
      this.vehicleResultComponent = checkNotNull(vehicleResultComponent);
      return this;
    }

    /**
     * Both the module and the parent component are required. build() throws IllegalStateException
     * if either setter was never called, so a component is never created with a missing
     * dependency.
     */
    public VehicleResultEquipmentComponent build() {
      checkBuilderRequirement(vehicleResultEquipmentModule, VehicleResultEquipmentModule.class);
      checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      // Each build() call creates a separate component, with its own cached view model.
      return new DaggerVehicleResultEquipmentComponent(vehicleResultEquipmentModule, vehicleResultComponent);
    }
  }

  /**
   * Defers the lookup to the parent until get() is called. A null result throws
   * NullPointerException rather than passing null into the view model.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleResultService get() {
      // The parent is asked again on every get(). Whether the same service comes back each time
      // depends on the parent, not on this class.
      return checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferred, null-checked lookup as VehicleResultServiceProvider, for the localization
   * service.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ILocalizationService get() {
      return checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's screenTrackingService as the ITrackingService the view model needs.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    ScreenTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ITrackingService get() {
      return checkNotNull(vehicleResultComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferred, null-checked lookup, for the master data service.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      return checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
