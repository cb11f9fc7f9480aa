/*
 * Builds the dependency graph for the favorite-equipment screen on top of a parent component. The
 * Builder must receive both the screen's module and the parent before build() succeeds. The
 * constructor stores the parent and wires the providers. Almost every accessor forwards to the
 * parent and rejects a null result. The one object held here is the screen's view model: it is
 * built on first use from the module's factory, using three providers that read the parent, and is
 * then reused for the component's lifetime. The two inject methods fill an activity's view model
 * field and a receiver's rating use case.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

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
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.equipment.controllers.VehicleFavoriteEquipmentActivity;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every method declared by the screen's component interface ends in the parent, except the view
 * model binding and the two member injections.
 */
public final class DaggerVehicleFavoriteEquipmentComponent implements VehicleFavoriteEquipmentComponent {
  /**
   * Set once in the constructor and never replaced. Every forwarding accessor and
   * getAppRatingUseCase read through it, so all services come from the parent's own bindings and
   * scopes.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Each of these three providers asks the parent again on every get(), so nothing is cached at
   * this level. The view model factory receives them as providers rather than as resolved
   * instances.
   */
  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() runs the module's factory and every later get() on
   * this component returns that same view model instance, even across threads.
   */
  private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

  /**
   * Private, so only Builder.build() creates instances. It does so after checking that both
   * arguments were supplied and non-null.
   */
  private DaggerVehicleFavoriteEquipmentComponent(
      VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    // After this call the view model provider exists. Calling inject for the activity before
    // initialization would dereference a null provider.
    initialize(vehicleFavoriteEquipmentModuleParam, autoScout24ComponentParam);

  }

  /**
   * Start here: set both the module and the parent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call rather than caching one. If the parent returns null for
   * the repository, checkNotNull throws a NullPointerException carrying the message shown, and no
   * use case is built.
   */
  private AppRatingUseCase getAppRatingUseCase() {
    return new AppRatingUseCase(Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // These three provider fields must be assigned before the view model factory is created below,
    // because the factory captures their current values. Reordering would hand it nulls.
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    // Module, favorites, localization and tracking are passed in that order to match the factory's
    // create signature.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleFavoriteEquipmentModule_ProvidesViewModelFactory.create(vehicleFavoriteEquipmentModuleParam, favoriteServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  /**
   * Pattern used by all forwarding accessors below: call the matching parent method and return its
   * result unchanged, but throw a NullPointerException with the shown message if the parent yields
   * null. No accessor here stores the value, so each call goes back to the parent.
   */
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

  /**
   * The receiver gets a freshly built rating use case each time it is injected.
   */
  @Override
  public void inject(UpgradeReceiver target) {
    injectUpgradeReceiver(target);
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

  /**
   * Same parent method that ScreenTrackingServiceProvider calls, so direct callers and the view
   * model factory see whatever instance the parent hands out.
   */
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

  /**
   * Calls the parent directly instead of going through favoriteServiceProvider. Both paths end at
   * the same parent method.
   */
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

  /**
   * The same parent method that getAppRatingUseCase reads when building the use case for the
   * receiver.
   */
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

  /**
   * Fills the activity's view model field with this component's single view model instance.
   */
  @Override
  public void inject(VehicleFavoriteEquipmentActivity target) {
    injectVehicleFavoriteEquipmentActivity(target);
  }

  /**
   * Sets the receiver's use case field and returns the same instance. The inject method ignores
   * the return value.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectMAppSettingUseCase(instance, getAppRatingUseCase());
    return instance;
  }

  private VehicleFavoriteEquipmentActivity injectVehicleFavoriteEquipmentActivity(
      VehicleFavoriteEquipmentActivity instance) {
    // Because the provider is memoized, two activities injected through one component instance
    // would share the same view model object. A fresh component is needed for a separate view
    // model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    private VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder vehicleFavoriteEquipmentModule(
        VehicleFavoriteEquipmentModule vehicleFavoriteEquipmentModule) {
      // The no-message form of checkNotNull throws a NullPointerException when null is passed, so
      // a null module fails here rather than at build().
      this.vehicleFavoriteEquipmentModule = Preconditions.checkNotNull(vehicleFavoriteEquipmentModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Each call creates a separate component with its own memoized view model. A reused Builder
     * therefore yields independent graphs that share the same parent.
     */
    public VehicleFavoriteEquipmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when the
      // field was never set. The module is checked before the parent.
      Preconditions.checkBuilderRequirement(vehicleFavoriteEquipmentModule, VehicleFavoriteEquipmentModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleFavoriteEquipmentComponent(vehicleFavoriteEquipmentModule, autoScout24Component);
    }
  }

  /**
   * Adapts one parent accessor to the Provider interface so the view model factory can call it
   * lazily. get() re-queries the parent each time and applies the same null check as the
   * accessors.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy adapter shape, for the localization service.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy adapter shape, for the screen tracking service, feeding the view model factory's
   * last argument.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
