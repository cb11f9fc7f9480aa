/*
 * Assembles the dealer-page dependency graph on top of an existing AutoScout24Component, which it
 * wraps and forwards to. Callers go through builder(), supply both a DealerPageMainModule and the
 * parent component, then call build(). The resulting DealerPageMainComponentImpl wires three
 * module factories into cached providers for the dealer-page API service, store and vehicle
 * service. Most other accessors forward straight to the parent and reject a null result, so the
 * parent keeps ownership of those objects. The two inject methods fill fields of broadcast
 * receivers from the same parent.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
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
 * Final, with a private constructor, so it can be neither instantiated nor subclassed; its only
 * entry point is the static builder() factory.
 */
public final class DaggerDealerPageMainComponent {

    /**
     * Private, so the class serves only as a home for builder().
     */
    private DaggerDealerPageMainComponent() {
    }

    /**
     * Each call returns a fresh Builder with no shared state, so two components built from
     * separate builders hold separate cached providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required inputs. The setters may be called in any order and more than once,
     * and the last non-null value wins; completeness is checked only in build().
     */
    public static final class Builder {

        /**
         * Parent component that supplies every shared dependency; stays null until
         * autoScout24Component(...) is called.
         */
        private AutoScout24Component autoScout24Component;
        /**
         * Module whose factory methods create the dealer-page API service, store and vehicle
         * service; stays null until set.
         */
        private DealerPageMainModule dealerPageMainModule;

        /**
         * Private, so instances come only from DaggerDealerPageMainComponent.builder().
         */
        private Builder() {

        }

        /**
         * Passing null throws a NullPointerException here, not later in build().
         */
        public Builder dealerPageMainModule(DealerPageMainModule dealerPageMainModule) {
            this.dealerPageMainModule = Preconditions.checkNotNull(dealerPageMainModule);
            return this;
        }

        /**
         * Same null rule as the module setter; the reference is stored as is and queried lazily by
         * the providers and accessors.
         */
        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing class if a setter was skipped. For
         * example, a builder given only the module passes the first check and fails the second.
         * Calling build() twice yields two independent components, each with its own caches.
         */
        public DealerPageMainComponent build() {
            Preconditions.checkBuilderRequirement(dealerPageMainModule, DealerPageMainModule.class);
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DealerPageMainComponentImpl(dealerPageMainModule, autoScout24Component);
        }
    }

    /**
     * Graph returned by build(). It keeps the parent for the forwarding accessors and owns the
     * three cached dealer-page providers set up in initialize.
     */
    private static final class DealerPageMainComponentImpl implements DealerPageMainComponent {

        /**
         * Read on every forwarding call, so each value comes from the parent at call time, not at
         * construction.
         */
        private final AutoScout24Component autoScout24Component;

        /**
         * Uncached view of the parent's appRetrofit(); its only consumer here is the API service
         * factory.
         */
        private Provider<Retrofit> appRetrofitProvider;

        private Provider<ILocalizationService> localizationServiceProvider;

        /**
         * Cached, so the dealer-page API service is created once per component, on the first
         * get(), and then reused.
         */
        private Provider<IDealerPageApiService> providesApiServiceProvider;

        private Provider<IDataStoreService> dataStoreServiceProvider;

        /**
         * Cached store built from the parent's data store service. It only feeds the vehicle
         * service, while dealerPageStore() asks the parent instead.
         */
        private Provider<IDealerPageStore> providesVehicleStoreProvider;

        private Provider<IMasterDataService> masterDataServiceProvider;

        /**
         * Cached vehicle service; its first get() also forces creation of the API service and
         * store it depends on.
         */
        private Provider<IDealerPageVehicleService> providesVehicleServiceProvider;

        private final DealerPageMainComponentImpl dealerPageMainComponentImpl = this;

        /**
         * Stores the parent before initialize runs; the providers receive the parameter directly,
         * so they do not rely on this field being set.
         */
        private DealerPageMainComponentImpl(DealerPageMainModule dealerPageMainModule,
            AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
            initialize(dealerPageMainModule, autoScout24ComponentParam);

        }

        /**
         * Providers are created in dependency order because each factory receives provider objects
         * by value. Creating providesApiServiceProvider before appRetrofitProvider and
         * localizationServiceProvider would hand it null references. Nothing is instantiated here;
         * the module methods run only when a cached provider's get() is first called.
         */
        private void initialize(final DealerPageMainModule dealerPageMainModule,
            final AutoScout24Component autoScout24ComponentParam) {
            // Parent-backed providers are not wrapped in DoubleCheck, so each get() asks the
            // parent again and any caching is left to the parent.
            this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
            this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
            // DoubleCheck.provider runs the factory at most once, even when several threads call
            // get() at the same time, and returns the stored result afterwards.
            this.providesApiServiceProvider = DoubleCheck.provider(
                DealerPageMainModule_ProvidesApiServiceFactory.create(dealerPageMainModule, appRetrofitProvider,
                    localizationServiceProvider));
            Provider<IDataStoreService> dataStoreServiceProvider =
                new DataStoreServiceProvider(autoScout24ComponentParam);
            this.dataStoreServiceProvider = dataStoreServiceProvider;
            this.providesVehicleStoreProvider = DoubleCheck.provider(
                DealerPageMainModule_ProvidesVehicleStoreFactory.create(dealerPageMainModule, dataStoreServiceProvider));
            // Created just before the vehicle service factory, its only consumer in this graph.
            this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
            // The vehicle service receives the same cached API service and store providers. If
            // dealerPageVehicleService() is called and then dealerPageApiService(), the second
            // call returns the API service already built for the vehicle service, not a new one.
            this.providesVehicleServiceProvider = DoubleCheck.provider(
                DealerPageMainModule_ProvidesVehicleServiceFactory.create(dealerPageMainModule, providesApiServiceProvider,
                    providesVehicleStoreProvider, masterDataServiceProvider, localizationServiceProvider));
        }

        /**
         * This accessor and the other forwarding ones throw a NullPointerException if the parent
         * returns null, because these component methods are not declared nullable. A non-null
         * value is returned as is.
         */
        @Override
        public ApiConfig apiConfig() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.apiConfig());
        }

        @Override
        public PreferencesManager preferenceManager() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
        }

        /**
         * Forwarded on each call, with no local caching; repeated calls return whatever the parent
         * hands out each time.
         */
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
         * One of four Retrofit accessors. retrofit(), apiGatewayRetrofit(), appRetrofit() and
         * trackingRetrofit() each forward to the parent method of the same name, and only
         * appRetrofit() feeds the dealer-page API service.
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
         * The four dispatcher accessors share the CoroutineDispatcher type and differ only in
         * which parent method they call, so callers must pick the accessor by name.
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

        /**
         * The Application object comes from the parent; this component holds no Android context of
         * its own.
         */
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

        /**
         * Calls the same parent method as LocalizationServiceProvider, so callers of this accessor
         * and the dealer-page factories both get what the parent returns.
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

        @Override
        public IUserService userService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
        }

        @Override
        public UserRepository userRepository() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
        }

        /**
         * The same parent method, through DataStoreServiceProvider, supplies the input for the
         * dealer-page store.
         */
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
         * Fills the receiver's fields in place; the value returned by the injection helper is
         * discarded.
         */
        @Override
        public void inject(UpgradeReceiver upgradeReceiver) {
            injectUpgradeReceiver(upgradeReceiver);
        }

        /**
         * Same in-place pattern for the notification action receiver.
         */
        @Override
        public void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver) {
            injectNotificationActionBroadcastReceiver(notificationActionBroadcastReceiver);
        }

        /**
         * Calls the same parent method as MasterDataServiceProvider, the input to the vehicle
         * service factory.
         */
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

        /**
         * Comes from the parent, not from providesVehicleStoreProvider; the store handed to the
         * dealer-page vehicle service is built by the module factory instead.
         */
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
         * The first call builds the vehicle service, and with it the API service and store it
         * needs; later calls return the same instance.
         */
        @Override
        public IDealerPageVehicleService dealerPageVehicleService() {
            return providesVehicleServiceProvider.get();
        }

        /**
         * Returns the instance the vehicle service was built with, whichever of the two accessors
         * is called first.
         */
        @Override
        public IDealerPageApiService dealerPageApiService() {
            return providesApiServiceProvider.get();
        }

        /**
         * Reads the parent's appRatingService() at injection time and assigns it to the receiver;
         * a null result throws before the field is set.
         */
        private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
            UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(
                autoScout24Component.appRatingService()));
            return instance;
        }

        /**
         * Sets two fields in order, favorite service first, then tracking service. If the second
         * lookup returns null, the exception comes after the first field has been assigned.
         */
        private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
            NotificationActionBroadcastReceiver instance) {
            NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(
                autoScout24Component.favoriteService()));
            // The receiver's tracking field receives the parent's pushSearchJobService(), which is
            // typed as INotificationBarTrackingService.
            NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(
                autoScout24Component.pushSearchJobService()));
            return instance;
        }

        /**
         * Adapts a parent accessor to the Provider interface so that module factories can take it.
         * It is static, holds only the parent reference and caches nothing.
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
         * Same adapter shape for the localization service, which both the API service and vehicle
         * service factories receive.
         */
        private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {

            private final AutoScout24Component autoScout24Component;

            LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
                this.autoScout24Component = autoScout24Component;
            }

            @Override
            public ILocalizationService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
            }
        }

        /**
         * Adapter for the parent's data store service; its only consumer is the store factory.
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
         * Adapter for the parent's master data service; its only consumer is the vehicle service
         * factory.
         */
        private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {

            private final AutoScout24Component autoScout24Component;

            MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
                this.autoScout24Component = autoScout24Component;
            }

            @Override
            public IMasterDataService get() {
                // The null check runs on every get(), so a parent that returns null fails when a
                // dependent dealer-page object is first built, not when the component is built.
                return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
            }
        }
    }
}
