/*
 * Assembles the object graph for the my-listing feature on top of a parent component supplied from
 * outside. The builder collects an optional MyListingModule and a required parent, and build()
 * hands both to the private implementation, which wires its providers once in its constructor.
 * Most accessors forward straight to the parent and reject a null result. myListingService() is
 * the accessor built from this component's own module: parent-backed Retrofit and localization
 * feed the cached API service, the parent data store feeds the cached store, and those two plus
 * the application and user services feed the cached IMyListingService. The two inject methods fill
 * fields of broadcast receivers with objects read from the parent at injection time.
 */
package ch.welnezo.welnezo.mylistings.services;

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
 * Holder for the builder and implementation; the private constructor keeps it from being
 * instantiated, so builder() is the way in.
 */
public final class DaggerMyListingComponent {
    private DaggerMyListingComponent() {
    }

    /**
     * Returns a new Builder on every call, so separate callers never share module or parent
     * settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and return this for chaining; calling one twice keeps the
     * last value. Nothing is validated across fields until build().
     */
    public static final class Builder {
        /**
         * Stays null unless the setter is called; build() then replaces it with a new
         * MyListingModule().
         */
        private MyListingModule myListingModule;

        /**
         * Has no default. build() refuses to run while this is still null.
         */
        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException on a null argument, so passing null cannot be
         * used to fall back to the default module; omit the call instead.
         */
        public Builder myListingModule(MyListingModule myListingModule) {
            this.myListingModule = Preconditions.checkNotNull(myListingModule);
            return this;
        }

        /**
         * Must be called before build(); a null argument throws NullPointerException right away
         * instead of deferring the failure to build().
         */
        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * Each call creates a separate implementation with its own cached providers, so two
         * build() calls on one builder yield two distinct IMyListingService instances. The default
         * module is stored back into the builder, so a second build() reuses that same module
         * object.
         */
        public MyListingComponent build() {
            // Example: builder().autoScout24Component(parent).build() finds this field null,
            // creates a MyListingModule, and passes it with the parent to the implementation.
            if (myListingModule == null) {
                this.myListingModule = new MyListingModule();
            }
            // Throws IllegalStateException stating that the parent component class must be set
            // when the setter was skipped, before any provider is created.
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new MyListingComponentImpl(myListingModule, autoScout24Component);
        }
    }

    /**
     * Holds the wired providers. Accessors either forward to the parent or read a cached provider,
     * so this object itself creates only the my-listing API service, store and service.
     */
    private static final class MyListingComponentImpl implements MyListingComponent {
        /**
         * Kept for the forwarding accessors and the inject helpers; the nested provider adapters
         * hold their own reference to the same parent.
         */
        private final AutoScout24Component autoScout24Component;

        private final MyListingComponentImpl myListingComponentImpl = this;

        /**
         * The five parent-backed providers here (application service, user service, app Retrofit,
         * localization, data store) do no caching: every get() asks the parent again, so any reuse
         * depends on the parent.
         */
        private Provider<IApplicationService> applicationServiceProvider;

        private Provider<IUserService> userServiceProvider;

        private Provider<Retrofit> appRetrofitProvider;

        private Provider<ILocalizationService> localizationServiceProvider;

        /**
         * Wrapped in DoubleCheck, so the first get() builds the API service and later calls on
         * this component return that same instance.
         */
        private Provider<IMyListingApiService> providesApiServiceProvider;

        private Provider<IDataStoreService> dataStoreServiceProvider;

        /**
         * Also cached per component instance; built from the parent data store on first use.
         */
        private Provider<IMyListingStore> providesStoreProvider;

        /**
         * The top of the chain: its first get() pulls from the application, user, API-service and
         * store providers, which in turn may build the cached API service and store.
         */
        private Provider<IMyListingService> providesServiceProvider;

        /**
         * The parent is stored before initialize() runs, and initialize() runs inside the
         * constructor, so providers are set before any accessor can be called.
         */
        private MyListingComponentImpl(MyListingModule myListingModuleParam,
                AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
            initialize(myListingModuleParam, autoScout24ComponentParam);
        }

        /**
         * Nothing is constructed here; factories only capture provider references. Order matters:
         * a provider must be assigned before it is handed to a factory, otherwise the factory
         * would capture null and fail on first get().
         */
        private void initialize(final MyListingModule myListingModuleParam,
                final AutoScout24Component autoScout24ComponentParam) {
            // These adapters read from the parent lazily, so a parent object that is not ready yet
            // is not touched until something downstream is requested.
            this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
            this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
            this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
            this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
            // The API service depends on the app Retrofit and localization providers, which is why
            // both are assigned on the lines above. DoubleCheck uses double-checked locking, so
            // two threads racing on the first get() still end up with one instance.
            this.providesApiServiceProvider = DoubleCheck.provider(MyListingModule_ProvidesApiServiceFactory.create(myListingModuleParam, appRetrofitProvider, localizationServiceProvider));
            // Assigned here, after the API service, because only the store below needs it; moving
            // it after the store line would hand the store factory a null provider.
            this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
            // The store factory receives the module and the data-store provider; the store is
            // created on its first get() and then reused by this component.
            this.providesStoreProvider = DoubleCheck.provider(MyListingModule_ProvidesStoreFactory.create(myListingModuleParam, dataStoreServiceProvider));
            // Requires all four inputs to be assigned first. The factory is given providers, not
            // objects, so dependencies are resolved at the first get(), not at build time.
            this.providesServiceProvider = DoubleCheck.provider(MyListingModule_ProvidesServiceFactory.create(myListingModuleParam, applicationServiceProvider, userServiceProvider, providesApiServiceProvider, providesStoreProvider));
        }

        /**
         * Forwarding pattern used by the methods below: call the parent's accessor of the same
         * name and pass the result through checkNotNullFromComponent, which throws
         * NullPointerException if the parent returns null. There is no caching here, so each call
         * reaches the parent again.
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
         * Three separate Retrofit accessors are forwarded: retrofit(), apiGatewayRetrofit() and
         * appRetrofit(). The my-listing API service is built from appRetrofit(), through
         * AppRetrofitProvider, not from this one.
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
         * The four dispatcher accessors are forwarded one-to-one under distinct names, so a caller
         * gets whichever dispatcher the parent binds to that name, not one chosen here.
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

        /**
         * Reads the same parent accessor as ApplicationServiceProvider, so the service behind
         * myListingService() and callers of this method get whatever the parent returns for
         * applicationService().
         */
        @Override
        public IApplicationService applicationService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
        }

        /**
         * Also the source for the localization provider that feeds the my-listing API service.
         */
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

        /**
         * Same parent accessor as UserServiceProvider, one of the inputs to the my-listing
         * service.
         */
        @Override
        public IUserService userService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
        }

        @Override
        public UserRepository userRepository() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
        }

        /**
         * Same parent accessor as DataStoreServiceProvider, whose result backs the cached
         * my-listing store.
         */
        @Override
        public IDataStoreService dataStoreService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
        }

        /**
         * The Retrofit the my-listing API service is built on, through AppRetrofitProvider.
         */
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
         * Members injection for an object this component did not construct; the receiver must
         * already exist, and its fields are set in place. The helper's return value is ignored
         * because the argument itself is modified.
         */
        @Override
        public void inject(UpgradeReceiver upgradeReceiver) {
            injectUpgradeReceiver(upgradeReceiver);
        }

        /**
         * Fills two fields of an existing receiver; see the helper below for the order of
         * assignment.
         */
        @Override
        public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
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
         * Returns the parent's INotificationBarTrackingService under this name; the same parent
         * accessor supplies the tracking field injected into NotificationActionBroadcastReceiver.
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

        @Override
        public IDealerSearchStore dealerSearchStore() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerSearchStore());
        }

        /**
         * One of three insertion-related accessors here; this one, insertionApiService() and
         * insertionService() each forward to a different parent method and return different types.
         */
        @Override
        public IInsertionService legacyInsertionService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.legacyInsertionService());
        }

        @Override
        public IInsertionApiService insertionApiService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.insertionApiService());
        }

        /**
         * Despite the name, the return type is EditListingService; the method forwards the
         * parent's insertionService() unchanged.
         */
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
         * Unlike the methods above, this is served from this component's own cached provider. The
         * first call builds the API service, the store and the service; later calls on the same
         * component return that instance. A component from another build() call has its own.
         */
        @Override
        public IMyListingService myListingService() {
            return providesServiceProvider.get();
        }

        /**
         * Reads appRatingService() from the parent at injection time, so receivers injected at
         * different times get whatever the parent returns at that moment; a null result throws
         * before the field is touched.
         */
        private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
            UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
            return instance;
        }

        /**
         * Sets the favorites service first and the tracking service second. If the parent returns
         * null for the second, the NullPointerException is thrown after the first field has
         * already been assigned.
         */
        private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
                NotificationActionBroadcastReceiver instance) {
            NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
            // The tracking field is filled from pushSearchJobService(), the same object exposed
            // through the public accessor of that name.
            NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
            return instance;
        }

        /**
         * Adapts a parent accessor into a Provider so it can be passed to the module factories.
         * get() calls the parent again each time and rejects null, leaving any reuse to the
         * parent.
         */
        private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
            private final AutoScout24Component autoScout24Component;

            ApplicationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public IApplicationService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
            }
        }

        /**
         * Same adapter shape, for the user service consumed by the my-listing service factory.
         */
        private static final class UserServiceProvider implements Provider<IUserService> {
            private final AutoScout24Component autoScout24Component;

            UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public IUserService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
            }
        }

        /**
         * Chooses appRetrofit() from the parent, not retrofit() or apiGatewayRetrofit(); changing
         * this changes which Retrofit the my-listing API service is created from.
         */
        private static final class AppRetrofitProvider implements Provider<Retrofit> {
            private final AutoScout24Component autoScout24Component;

            AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
            }
        }

        /**
         * Feeds the API-service factory together with AppRetrofitProvider; it is called only when
         * that factory first builds the service.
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
         * Feeds the store factory; since the store is cached, this get() runs at most once per
         * component unless the store factory itself reads the provider again.
         */
        private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
            private final AutoScout24Component autoScout24Component;

            DataStoreServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public IDataStoreService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
            }
        }
    }
}
