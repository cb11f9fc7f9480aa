/*
 * Builds the object graph for the dealer page filter feature. A builder collects a
 * DealerPageFilterMainModule and an AutoScout24Component, checks that both were supplied, and
 * creates a private component implementation. That implementation passes the module's factories
 * for the dealer page API service and the filter service a set of providers that call into the
 * parent component for Retrofit, localization, the dealer page store and master data. The two
 * module-built services are wrapped in DoubleCheck, so each is built at most once per component
 * instance. Every other accessor forwards to the parent component and fails fast if the parent
 * returns null, and the two inject methods fill fields of broadcast receivers from parent
 * services.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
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
 * Serves only as the holder of the static builder() entry point; the private constructor keeps it
 * from being instantiated, so the component can only be obtained through Builder.build().
 */
public final class DaggerDealerPageFilterMainComponent {
    private DaggerDealerPageFilterMainComponent() {
    }

    /**
     * Returns a fresh Builder on each call, so separate callers never share half-configured state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must be called before build(), in either order; calling a setter a second time
     * simply replaces the value stored by the first call.
     */
    public static final class Builder {
        private DealerPageFilterMainModule dealerPageFilterMainModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public Builder dealerPageFilterMainModule(DealerPageFilterMainModule dealerPageFilterMainModule) {
            // Preconditions.checkNotNull throws a NullPointerException right here when given null,
            // so a bad argument is reported at the setter instead of surfacing later inside
            // build().
            this.dealerPageFilterMainModule = Preconditions.checkNotNull(dealerPageFilterMainModule);
            return this;
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            // Same null rejection as the module setter; the stored parent is what every forwarding
            // accessor and provider in the implementation later reads from.
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * Each call constructs a new implementation with its own DoubleCheck caches, so calling
         * build() twice yields two components whose dealerPageFilterService() results are distinct
         * objects.
         */
        public DealerPageFilterMainComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was never called; for example, skipping autoScout24Component(...) fails on
            // the next line rather than producing a half-wired component.
            Preconditions.checkBuilderRequirement(dealerPageFilterMainModule, DealerPageFilterMainModule.class);
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DealerPageFilterMainComponentImpl(dealerPageFilterMainModule, autoScout24Component);
        }
    }

    /**
     * Implements DealerPageFilterMainComponent by mixing two strategies: plain forwarding to the
     * parent for almost every exposed type, and memoised module providers for the dealer page API
     * service and the filter service.
     */
    private static final class DealerPageFilterMainComponentImpl implements DealerPageFilterMainComponent {
        /**
         * The four parent-backed provider fields below do no caching of their own; each get() asks
         * the parent again, so whether the same instance comes back depends on the parent
         * component.
         */
        private Provider<Retrofit> appRetrofitProvider;

        private Provider<ILocalizationService> localizationServiceProvider;

        /**
         * Wrapped in DoubleCheck in initialize, so the module's API service factory runs only
         * once, the first time the filter service factory asks for it.
         */
        private Provider<IDealerPageApiService> providesApiServiceProvider;

        private Provider<IDealerPageStore> dealerPageStoreProvider;

        private Provider<IMasterDataService> masterDataServiceProvider;

        /**
         * Also DoubleCheck-wrapped; this is the only provider whose value escapes the component,
         * through dealerPageFilterService().
         */
        private Provider<IDealerPageFilterService> providesFilterServiceProvider;

        /**
         * Parent component read by every forwarding accessor and by the member-injection helpers;
         * it is final and set once in the constructor.
         */
        private final AutoScout24Component autoScout24Component;

        private final DealerPageFilterMainComponentImpl dealerPageFilterMainComponentImpl = this;

        private DealerPageFilterMainComponentImpl(DealerPageFilterMainModule dealerPageFilterMainModuleParam,
                AutoScout24Component autoScout24ComponentParam) {
            // The field is assigned before initialize runs so that the forwarding accessors have
            // it available; initialize itself works from the parameters, not from this field.
            this.autoScout24Component = autoScout24ComponentParam;
            initialize(dealerPageFilterMainModuleParam, autoScout24ComponentParam);
        }

        /**
         * The order of assignments matters: each factory create call captures the provider objects
         * passed to it, so a provider field must be assigned before any line that passes it on, or
         * the factory would hold null and fail when first used.
         */
        private void initialize(final DealerPageFilterMainModule dealerPageFilterMainModuleParam,
                final AutoScout24Component autoScout24ComponentParam) {
            // Feeds the parent's appRetrofit() result, not retrofit() or apiGatewayRetrofit(),
            // into the dealer page API service factory.
            this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
            this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
            // Nothing is built here; the factory only records the module and the two providers,
            // and the API service is created on the first get(), after which DoubleCheck returns
            // that same instance.
            this.providesApiServiceProvider = DoubleCheck.provider(DealerPageFilterMainModule_ProvidesApiServiceFactory.create(dealerPageFilterMainModuleParam, appRetrofitProvider, localizationServiceProvider));
            this.dealerPageStoreProvider = new DealerPageStoreProvider(autoScout24ComponentParam);
            this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
            // Takes the memoised API service provider together with the store, master data and
            // localization providers; the call chain dealerPageFilterService() -> this provider ->
            // module factory -> providesApiServiceProvider.get() is triggered only when the filter
            // service is first requested.
            this.providesFilterServiceProvider = DoubleCheck.provider(DealerPageFilterMainModule_ProvidesFilterServiceFactory.create(dealerPageFilterMainModuleParam, providesApiServiceProvider, dealerPageStoreProvider, masterDataServiceProvider, localizationServiceProvider));
        }

        @Override
        public ApiConfig apiConfig() {
            // checkNotNullFromComponent throws a NullPointerException when the parent returns
            // null; this method, like the other forwarding accessors, asks the parent anew on each
            // call and adds no caching.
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
         * One of four Retrofit accessors on this component (retrofit, apiGatewayRetrofit,
         * appRetrofit, trackingRetrofit), each forwarding to the parent method of the same name,
         * so callers must pick the one matching the instance they need.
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
         * The four dispatcher accessors are told apart only by method name, since they share the
         * CoroutineDispatcher type; each maps one-to-one onto the parent method of the same name.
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

        /**
         * Uses the same parent method as LocalizationServiceProvider, so the filter and API
         * services receive whatever localization service the parent hands out.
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

        @Override
        public IDataStoreService dataStoreService() {
            return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
        }

        /**
         * The same parent call that AppRetrofitProvider makes when the API service is first built.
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
         * Fills the fields of an UpgradeReceiver instance that was created elsewhere; the
         * injection happens when this method is called, not when the component is built.
         */
        @Override
        public void inject(UpgradeReceiver receiver) {
            injectUpgradeReceiver(receiver);
        }

        /**
         * Sets two fields on the receiver through its members injector; see
         * injectNotificationActionBroadcastReceiver for which parent services are used.
         */
        @Override
        public void inject(NotificationActionBroadcastReceiver receiver) {
            injectNotificationActionBroadcastReceiver(receiver);
        }

        /**
         * Shares its parent method with MasterDataServiceProvider, the source of master data for
         * the filter service.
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
         * Shares its parent method with DealerPageStoreProvider, so the filter service and direct
         * callers go through the same parent accessor for the dealer page store.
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
         * Unlike the other accessors, this one does not forward to the parent: the first call
         * builds the filter service (and, through its factory, the API service), and every later
         * call on the same component returns that cached instance.
         */
        @Override
        public IDealerPageFilterService dealerPageFilterService() {
            // DoubleCheck guards creation with double-checked locking, so concurrent first calls
            // still produce a single instance.
            return providesFilterServiceProvider.get();
        }

        /**
         * Reads appRatingService from the parent at injection time, so a null result throws before
         * the receiver's field is set.
         */
        private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
            // The receiver returned by this helper is discarded by inject(UpgradeReceiver); the
            // injection is a side effect on the instance passed in.
            UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
            return instance;
        }

        /**
         * Injects two fields in sequence; when the first parent call succeeds and the second
         * returns null, the exception leaves the receiver with only its favorite service set.
         */
        private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(
                NotificationActionBroadcastReceiver instance) {
            NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
            // The mTrackingService field is filled from the parent's pushSearchJobService(), whose
            // type is INotificationBarTrackingService.
            NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
            return instance;
        }

        /**
         * Adapts the parent's dealerPageStore() accessor to the Provider interface that the module
         * factory expects; the parent is queried again on every get(), with no caching at this
         * level.
         */
        private static final class DealerPageStoreProvider implements Provider<IDealerPageStore> {
            private final AutoScout24Component autoScout24Component;

            DealerPageStoreProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public IDealerPageStore get() {
                // Applies the same null check as the forwarding accessors, so a null store from
                // the parent fails inside the filter service factory when that service is first
                // built.
                return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerPageStore());
            }
        }

        /**
         * Provider view of the parent's localizationService(); it is passed to both module
         * factories, so both services obtain localization through this same adapter.
         */
        private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
            private final AutoScout24Component autoScout24Component;

            LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public ILocalizationService get() {
                // Called by each of the two factories during their own one-time creation, so under
                // a single component it runs at most twice.
                return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
            }
        }

        /**
         * Provider view of the parent's appRetrofit(), consumed only by the API service factory.
         */
        private static final class AppRetrofitProvider implements Provider<Retrofit> {
            private final AutoScout24Component autoScout24Component;

            AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public Retrofit get() {
                // Runs only when the API service is first built, because DoubleCheck caches that
                // service afterwards.
                return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
            }
        }

        /**
         * Provider view of the parent's masterDataService(), consumed only by the filter service
         * factory.
         */
        private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {
            private final AutoScout24Component autoScout24Component;

            MasterDataServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public IMasterDataService get() {
                // Invoked at most once per component, during the filter service's one-time
                // creation; later calls to masterDataService() on the component bypass this
                // provider and go to the parent directly.
                return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
            }
        }
    }
}
