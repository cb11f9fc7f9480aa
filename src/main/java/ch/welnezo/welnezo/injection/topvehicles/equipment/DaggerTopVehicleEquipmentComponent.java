/*
 * Builds the object graph for the top-vehicle equipment screen on top of a parent
 * AutoScout24Component. The Builder collects an equipment module, an optional TopVehicleModule and
 * the parent, then the private constructor runs initialize. initialize chains providers: data
 * store to local data source, Retrofit plus localization to remote data source, both sources to
 * repository, repository to service, and service plus localization, screen tracking and master
 * data to one view model. Most public methods forward to the parent and reject a null result, and
 * two inject methods fill fields on an UpgradeReceiver and a TopVehicleEquipmentActivity.
 */
package ch.welnezo.welnezo.injection.topvehicles.equipment;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.common.FirebaseConfig;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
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
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.drawermenu.DrawerMenuViewModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.equipment.TopVehicleEquipmentActivity;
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
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Final implementation of TopVehicleEquipmentComponent, reachable only through builder(), since
 * the constructor is private and build() is the only caller.
 */
@SuppressWarnings("PMD")
public final class DaggerTopVehicleEquipmentComponent implements TopVehicleEquipmentComponent {
    /**
     * Parent component behind every forwarding method and getAppRatingUseCase; each nested
     * provider class keeps its own reference to the same parent instead of reading this field.
     */
    private final AutoScout24Component autoScout24Component;
    /**
     * The provider fields below are assigned once in initialize and never reassigned afterwards,
     * so they are non-null from the end of construction onward.
     */
    private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;
    private Provider<IDataStoreService> dataStoreServiceProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;
    private Provider<TopVehicleRepository> providesRepositoryProvider;
    private Provider<TopVehicleService> providesTopVehicleServiceProvider;
    private Provider<ITrackingService> screenTrackingServiceProvider;
    private Provider<IMasterDataService> masterDataServiceProvider;
    /**
     * The only provider wrapped in DoubleCheck, so every injection through this component instance
     * shares one view model.
     */
    private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

    /**
     * Stores the parent before initialize runs, but initialize reads the parameter rather than
     * this field, so both hold the same reference.
     */
    private DaggerTopVehicleEquipmentComponent(TopVehicleEquipmentModule topVehicleEquipmentModuleParam,
            TopVehicleModule topVehicleModuleParam, AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
        initialize(topVehicleEquipmentModuleParam, topVehicleModuleParam, autoScout24ComponentParam);
    }

    /**
     * Returns a fresh Builder with all three slots null; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new AppRatingUseCase on every call, so each UpgradeReceiver injection gets its own
     * instance. If the parent returns a null repository, checkNotNull throws NullPointerException
     * with the given message before the constructor runs.
     */
    private AppRatingUseCase getAppRatingUseCase() {
        return new AppRatingUseCase(Preconditions
                .checkNotNull(autoScout24Component.appRatingRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters here: each factory's create call receives provider fields assigned earlier in
     * this method. Moving, say, the repository line above the remote data source line would hand
     * it a null provider. Creating providers builds no domain objects yet; they are produced only
     * when a get call reaches them, which first happens in injectTopVehicleEquipmentActivity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(TopVehicleEquipmentModule topVehicleEquipmentModuleParam,
            final TopVehicleModule topVehicleModuleParam, final AutoScout24Component autoScout24ComponentParam) {
        // Must precede the local data source factory, which takes this provider as its only
        // dependency besides the module.
        this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
        this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory
                .create(topVehicleModuleParam, dataStoreServiceProvider);
        // Retrofit and localization are both needed by the remote data source created next, so
        // both are created first.
        this.retrofitProvider = new RetrofitProvider(autoScout24ComponentParam);
        // This same provider object is passed to the remote data source and to the view model
        // factory, so both read localization from the parent through one path.
        this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
        this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory
                .create(topVehicleModuleParam, retrofitProvider, localizationServiceProvider);
        // Combines the local and remote sources. Both were assigned above, which is why this step
        // comes after the two data source steps.
        this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory
                .create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
        // The service sees only the repository; the module supplied by the Builder decides how it
        // is built.
        this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory
                .create(topVehicleModuleParam, providesRepositoryProvider);
        // Screen tracking and master data feed only the view model, so they are created right
        // before it.
        this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
        this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
        // DoubleCheck memoizes the result. The first get builds the view model from the four
        // providers, and any later get on this component returns that same object.
        this.providesViewModelProvider = DoubleCheck.provider(TopVehicleEquipmentModule_ProvidesViewModelFactory
                .create(topVehicleEquipmentModuleParam, providesTopVehicleServiceProvider,
                        localizationServiceProvider, screenTrackingServiceProvider, masterDataServiceProvider));
    }

    /**
     * This and the following overrides, through facebookService, forward to the parent method of
     * the same name. Each call re-queries the parent with no caching, and a null result throws
     * NullPointerException carrying the shown message.
     */
    @Override
    public Application application() {
        return Preconditions
                .checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IApplicationService applicationService() {
        return Preconditions
                .checkNotNull(autoScout24Component.applicationService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppConfig config() {
        return Preconditions
                .checkNotNull(autoScout24Component.config(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to injectUpgradeReceiver, which depends only on the parent's app rating repository
     * and none of the providers built in initialize.
     */
    @Override
    public void inject(UpgradeReceiver receiver) {
        injectUpgradeReceiver(receiver);
    }

    /**
     * Returns directly what DataStoreServiceProvider also returns; both call the parent's
     * dataStoreService on each request.
     */
    @Override
    public IDataStoreService dataStoreService() {
        return Preconditions
                .checkNotNull(autoScout24Component.dataStoreService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ITranslationService translationService() {
        return Preconditions
                .checkNotNull(autoScout24Component.translationService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same parent call that LocalizationServiceProvider makes for the remote data source and view
     * model, so callers of this method and those objects are served by one parent method.
     */
    @Override
    public ILocalizationService localizationService() {
        return Preconditions
                .checkNotNull(autoScout24Component.localizationService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same parent call that MasterDataServiceProvider makes when the view model is first built.
     */
    @Override
    public IMasterDataService masterDataService() {
        return Preconditions
                .checkNotNull(autoScout24Component.masterDataService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
        return Preconditions
                .checkNotNull(autoScout24Component.masterDataUsecase(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataRepository masterDataRepository() {
        return Preconditions
                .checkNotNull(autoScout24Component.masterDataRepository(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return Preconditions
                .checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * RetrofitProvider calls this same parent method when the remote data source is created.
     */
    @Override
    public Retrofit retrofit() {
        return Preconditions
                .checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserStore userStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The return type is IUserTagStore even though the method is named for email tokens; it simply
     * passes on whatever the parent's emailTokenStore returns.
     */
    @Override
    public IUserTagStore emailTokenStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.emailTokenStore(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAuthorizationService authorizationService() {
        return Preconditions
                .checkNotNull(autoScout24Component.authorizationService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserService userService() {
        return Preconditions
                .checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserRepository userRepository() {
        return Preconditions
                .checkNotNull(autoScout24Component.userRepository(),
                        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Also reached through ScreenTrackingServiceProvider when the view model is built.
     */
    @Override
    public ITrackingService screenTrackingService() {
        return Preconditions
                .checkNotNull(autoScout24Component.screenTrackingService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IGtmService googleTagManagerService() {
        return Preconditions
                .checkNotNull(autoScout24Component.googleTagManagerService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
        return Preconditions
                .checkNotNull(autoScout24Component.nativeTrackingService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BranchService branchService() {
        return Preconditions
                .checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IImageLoader imageLoader() {
        return Preconditions
                .checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
        return Preconditions
                .checkNotNull(autoScout24Component.favoriteService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DrawerMenuViewModel drawerMenuViewModel() {
        return Preconditions
                .checkNotNull(autoScout24Component.drawerMenuViewModel(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleAlternativeService vehicleAlternativeService() {
        return Preconditions
                .checkNotNull(autoScout24Component.vehicleAlternativeService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerPageStore dealerPageStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.dealerPageStore(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IPushNotificationService pushNotificationService() {
        return Preconditions
                .checkNotNull(autoScout24Component.pushNotificationService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchJobRepository searchJobRepository() {
        return Preconditions
                .checkNotNull(autoScout24Component.searchJobRepository(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationHitService notificationHitService() {
        return Preconditions
                .checkNotNull(autoScout24Component.notificationHitService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingService dealerRatingService() {
        return Preconditions
                .checkNotNull(autoScout24Component.dealerRatingService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
        return Preconditions
                .checkNotNull(autoScout24Component.dealerRatingRepository(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
        return Preconditions
                .checkNotNull(autoScout24Component.viewedVehicleService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppRetirementService appRetirementService() {
        return Preconditions
                .checkNotNull(autoScout24Component.appRetirementService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAatKitService aatKitService() {
        return Preconditions
                .checkNotNull(autoScout24Component.aatKitService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppTrackingService appTrackingService() {
        return Preconditions
                .checkNotNull(autoScout24Component.appTrackingService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KruxService kruxService() {
        return Preconditions
                .checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDataMigrateService dataMigrateService() {
        return Preconditions
                .checkNotNull(autoScout24Component.dataMigrateService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.vehicleLastSearchStore(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.searchConfigurationStore(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.dealerLastSearchStore(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
        return Preconditions
                .checkNotNull(autoScout24Component.dealerSearchStore(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDataMigrateApiService dataMigrateApiService() {
        return Preconditions
                .checkNotNull(autoScout24Component.dataMigrateApiService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAbTestingService abTestingService() {
        return Preconditions
                .checkNotNull(autoScout24Component.abTestingService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppShortcutService appShortcutService() {
        return Preconditions
                .checkNotNull(autoScout24Component.appShortcutService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionService legacyInsertionService() {
        return Preconditions
                .checkNotNull(autoScout24Component.legacyInsertionService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionApiService insertionApiService() {
        return Preconditions
                .checkNotNull(autoScout24Component.insertionApiService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EditListingService insertionService() {
        return Preconditions
                .checkNotNull(autoScout24Component.insertionService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprCookieBannerService gdprService() {
        return Preconditions
                .checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * getAppRatingUseCase makes this same parent call, so a null here also makes UpgradeReceiver
     * injection fail.
     */
    @Override
    public AppRatingRepository appRatingRepository() {
        return Preconditions
                .checkNotNull(autoScout24Component.appRatingRepository(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
        return Preconditions
                .checkNotNull(autoScout24Component.exposeFirebaseConfig(),
                        "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FacebookService facebookService() {
        return Preconditions
                .checkNotNull(autoScout24Component.facebookService(),
                        "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Delegates to injectTopVehicleEquipmentActivity; the activity receives the memoized view
     * model, not a new one per call.
     */
    @Override
    public void inject(TopVehicleEquipmentActivity activity) {
        injectTopVehicleEquipmentActivity(activity);
    }

    /**
     * Sets only the app setting use case field on the receiver and returns the same instance.
     * Every call builds a fresh use case via getAppRatingUseCase.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
        UpgradeReceiver_MembersInjector.injectMAppSettingUseCase(instance, getAppRatingUseCase());
        return instance;
    }

    /**
     * The view model is set through BaseActivity's injector, so it lands in a field declared on
     * the base activity. Because the provider is memoized, injecting two activities with one
     * component gives both the same view model.
     */
    private TopVehicleEquipmentActivity injectTopVehicleEquipmentActivity(TopVehicleEquipmentActivity instance) {
        BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
        return instance;
    }

    /**
     * Collects the two modules and the parent component before construction. Each setter rejects
     * null at once and returns this for chaining; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        /**
         * Required; build throws if it is still null.
         */
        private TopVehicleEquipmentModule topVehicleEquipmentModule;

        /**
         * Optional; build fills it with a new TopVehicleModule when left null.
         */
        private TopVehicleModule topVehicleModule;

        /**
         * Required; build throws if it is still null.
         */
        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here, at the call, rather than surfacing
         * later in build.
         */
        public Builder topVehicleEquipmentModule(TopVehicleEquipmentModule topVehicleEquipmentModule) {
            this.topVehicleEquipmentModule = Preconditions.checkNotNull(topVehicleEquipmentModule);
            return this;
        }

        public Builder topVehicleModule(TopVehicleModule topVehicleModule) {
            this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
            return this;
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * Checks run in a fixed order: equipment module, then TopVehicleModule default, then
         * parent. For example, builder().autoScout24Component(c).build() without an equipment
         * module throws IllegalStateException whose message is the module's canonical class name
         * followed by " must be set". The builder is not reset, so a second build creates a
         * separate component sharing the same module objects.
         */
        public TopVehicleEquipmentComponent build() {
            if (topVehicleEquipmentModule == null) {
                throw new IllegalStateException(TopVehicleEquipmentModule.class.getCanonicalName() + " must be set");
            }
            // Only this module has a fallback, so a caller may skip its setter but not the other
            // two.
            if (topVehicleModule == null) {
                this.topVehicleModule = new TopVehicleModule();
            }
            if (autoScout24Component == null) {
                throw new IllegalStateException(AutoScout24Component.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopVehicleEquipmentComponent(topVehicleEquipmentModule, topVehicleModule,
                    autoScout24Component);
        }
    }

    /**
     * Adapts the parent's screenTrackingService to a Provider for the view model factory. Every
     * get re-queries the parent and throws NullPointerException on a null result.
     */
    private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
        private final AutoScout24Component autoScout24Component;

        ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ITrackingService get() {
            return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's retrofit method for the remote data source factory. Each get queries the
     * parent afresh, so no Retrofit instance is held here.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AutoScout24Component autoScout24Component;

        RetrofitProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public Retrofit get() {
            return Preconditions
                    .checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's localizationService for both the remote data source and view model
     * factories, through the single instance created in initialize.
     */
    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's masterDataService for the view model factory. Like the other adapters,
     * it only forwards and null-checks.
     */
    private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
        private final AutoScout24Component autoScout24Component;

        MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IMasterDataService get() {
            return Preconditions.checkNotNull(autoScout24Component.masterDataService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the parent's dataStoreService for the local data source factory. Each get call
     * reaches the parent again, with the same null check as the forwarding method of that name.
     */
    private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
        private final AutoScout24Component autoScout24Component;

        DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IDataStoreService get() {
            return Preconditions.checkNotNull(autoScout24Component.dataStoreService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
