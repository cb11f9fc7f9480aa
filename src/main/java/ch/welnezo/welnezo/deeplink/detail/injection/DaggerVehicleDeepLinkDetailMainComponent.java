/*
 * Builds the object graph for the vehicle deep-link detail screen on top of a parent component.
 * Nearly every accessor forwards to the matching method of the parent and turns a null result into
 * a NullPointerException. The only binding created here is the deep-link detail service, which is
 * made once per component by the module's factory from the parent's Retrofit and localization
 * service. Callers get an instance through builder(), which requires the parent component and
 * falls back to a default module if none was set. The constructor then wires the providers before
 * any accessor can run.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.common.FirebaseConfig;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.datamigrate.services.IDataMigrateApiService;
import ch.welnezo.welnezo.datamigrate.services.IDataMigrateService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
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

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only the parent reference and three providers, all assigned once during construction. The
 * cached deep-link service inside the DoubleCheck provider is the only state that changes later.
 */
public final class DaggerVehicleDeepLinkDetailMainComponent implements VehicleDeepLinkDetailMainComponent {
    /**
     * Parent component behind every forwarded accessor and both adapter providers. It is assigned
     * before initialize() runs, so no accessor ever sees it unset.
     */
    private final AutoScout24Component autoScout24Component;

    /**
     * Adapter that asks the parent for retrofit() on every get() and keeps no copy. Whether
     * repeated calls yield the same Retrofit depends on the parent.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Adapter like retrofitProvider, but for the parent's localizationService(). It also calls the
     * parent on each get().
     */
    private Provider<ILocalizationService> localizationServiceProvider;

    /**
     * Memoizing provider for the deep-link service. The first get() builds the service, and later
     * calls return that same object for the life of this component.
     */
    private Provider<IVehicleDeepLinkDetailService> providesDeepLinkServiceProvider;

    /**
     * Private, so the only way to build one is Builder.build(), which has already checked that the
     * parent is present and supplied a module.
     */
    private DaggerVehicleDeepLinkDetailMainComponent(VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModule,
            AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
        // Providers must exist before any accessor is used. Without this call,
        // vehicleDeepLinkDetailService() would dereference a null field.
        initialize(vehicleDeepLinkDetailMainModule, autoScout24ComponentParam);
    }

    /**
     * Each builder produces an independent component, and each component gets its own cached
     * deep-link service.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new AppRatingUseCase on every call, with no caching, from the parent's
     * appRatingRepository(). A null repository from the parent raises a NullPointerException with
     * the message shown.
     */
    private AppRatingUseCase getAppRatingUseCase() {
        return new AppRatingUseCase(checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters here. The factory's create() captures the current values of retrofitProvider
     * and localizationServiceProvider. If those two lines ran after it, the factory would hold
     * nulls and fail on its first get().
     */
    private void initialize(final VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModule,
            final AutoScout24Component autoScout24ComponentParam) {
        this.retrofitProvider = new AutoScout24ComponentRetrofitProvider(autoScout24ComponentParam);
        this.localizationServiceProvider = new AutoScout24ComponentLocalizationServiceProvider(autoScout24ComponentParam);
        // DoubleCheck wraps the factory so it is called at most once. For example, two calls to
        // vehicleDeepLinkDetailService() invoke the module method once and return the same
        // instance both times.
        this.providesDeepLinkServiceProvider = DoubleCheck.provider(VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory.create(vehicleDeepLinkDetailMainModule, retrofitProvider, localizationServiceProvider));
    }

    /**
     * The same pattern applies to every accessor below except inject() and
     * vehicleDeepLinkDetailService(). Each returns whatever the parent returns, and checkNotNull
     * replaces a null from the parent with a NullPointerException carrying the message, so null is
     * never passed on.
     */
    @Override
    public Application application() {
        return checkNotNull(
                autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IApplicationService applicationService() {
        return checkNotNull(
                autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppConfig config() {
        return checkNotNull(
                autoScout24Component.config(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Fills the receiver's fields rather than creating it. The caller owns the UpgradeReceiver
     * instance and must call this before the receiver uses its use case.
     */
    @Override
    public void inject(UpgradeReceiver upgradeReceiver) {
        injectUpgradeReceiver(upgradeReceiver);
    }

    @Override
    public IDataStoreService dataStoreService() {
        return checkNotNull(
                autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ITranslationService translationService() {
        return checkNotNull(
                autoScout24Component.translationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ILocalizationService localizationService() {
        return checkNotNull(
                autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IMasterDataService masterDataService() {
        return checkNotNull(
                autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
        return checkNotNull(
                autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MasterDataRepository masterDataRepository() {
        return checkNotNull(
                autoScout24Component.masterDataRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson gson() {
        return checkNotNull(
                autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Calls the parent directly, as retrofitProvider also does. The two paths therefore see the
     * same parent method, not two separately held objects.
     */
    @Override
    public Retrofit retrofit() {
        return checkNotNull(
                autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserStore userStore() {
        return checkNotNull(
                autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserTagStore emailTokenStore() {
        return checkNotNull(
                autoScout24Component.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAuthorizationService authorizationService() {
        return checkNotNull(
                autoScout24Component.authorizationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserService userService() {
        return checkNotNull(
                autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserRepository userRepository() {
        return checkNotNull(
                autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ITrackingService screenTrackingService() {
        return checkNotNull(
                autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IGtmService googleTagManagerService() {
        return checkNotNull(
                autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
        return checkNotNull(
                autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BranchService branchService() {
        return checkNotNull(
                autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IImageLoader imageLoader() {
        return checkNotNull(
                autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
        return checkNotNull(
                autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DrawerMenuViewModel drawerMenuViewModel() {
        return checkNotNull(
                autoScout24Component.drawerMenuViewModel(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVehicleAlternativeService vehicleAlternativeService() {
        return checkNotNull(
                autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerPageStore dealerPageStore() {
        return checkNotNull(
                autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IPushNotificationService pushNotificationService() {
        return checkNotNull(
                autoScout24Component.pushNotificationService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchJobRepository searchJobRepository() {
        return checkNotNull(
                autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationHitService notificationHitService() {
        return checkNotNull(
                autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingService dealerRatingService() {
        return checkNotNull(
                autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
        return checkNotNull(
                autoScout24Component.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
        return checkNotNull(
                autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppRetirementService appRetirementService() {
        return checkNotNull(
                autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAatKitService aatKitService() {
        return checkNotNull(
                autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppTrackingService appTrackingService() {
        return checkNotNull(
                autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KruxService kruxService() {
        return checkNotNull(
                autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDataMigrateService dataMigrateService() {
        return checkNotNull(
                autoScout24Component.dataMigrateService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
        return checkNotNull(
                autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
        return checkNotNull(
                autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
        return checkNotNull(
                autoScout24Component.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
        return checkNotNull(
                autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDataMigrateApiService dataMigrateApiService() {
        return checkNotNull(
                autoScout24Component.dataMigrateApiService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAbTestingService abTestingService() {
        return checkNotNull(
                autoScout24Component.abTestingService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IAppShortcutService appShortcutService() {
        return checkNotNull(
                autoScout24Component.appShortcutService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionService legacyInsertionService() {
        return checkNotNull(
                autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IInsertionApiService insertionApiService() {
        return checkNotNull(
                autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EditListingService insertionService() {
        return checkNotNull(
                autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprCookieBannerService gdprService() {
        return checkNotNull(
                autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same parent method that getAppRatingUseCase() wraps in a new use case for UpgradeReceiver.
     */
    @Override
    public AppRatingRepository appRatingRepository() {
        return checkNotNull(
                autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
        return checkNotNull(
                autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FacebookService facebookService() {
        return checkNotNull(
                autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The one binding this component creates itself instead of forwarding to the parent.
     */
    @Override
    public IVehicleDeepLinkDetailService vehicleDeepLinkDetailService() {
        // The first call triggers the factory, which in turn asks the parent for Retrofit and the
        // localization service. Every later call returns the cached object.
        return providesDeepLinkServiceProvider.get();
    }

    /**
     * Returns the same instance for chaining, although inject() ignores the result.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
        // Each injection gets a fresh AppRatingUseCase. Two receivers injected from this component
        // therefore hold different use case objects backed by the parent's repository.
        UpgradeReceiver_MembersInjector.injectMAppSettingUseCase(instance, getAppRatingUseCase());
        return instance;
    }

    /**
     * Collects the optional module and the required parent component. The setters may be called in
     * either order, and the last call wins.
     */
    public static final class Builder {
        private VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public Builder vehicleDeepLinkDetailMainModule(
                VehicleDeepLinkDetailMainModule vehicleDeepLinkDetailMainModule) {
            // Rejects null immediately with a NullPointerException. To get the default module,
            // skip this setter rather than passing null.
            this.vehicleDeepLinkDetailMainModule = checkNotNull(vehicleDeepLinkDetailMainModule);
            return this;
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            // Rejects null immediately, so a missing parent can only come from never calling this
            // setter. build() catches that case.
            this.autoScout24Component = checkNotNull(autoScout24Component);
            return this;
        }

        /**
         * Checks inputs and fills defaults before constructing, so the constructor never receives
         * a null module or parent.
         */
        public VehicleDeepLinkDetailMainComponent build() {
            if (vehicleDeepLinkDetailMainModule == null) {
                // Default when the setter was never called: a module built with its no-argument
                // constructor.
                this.vehicleDeepLinkDetailMainModule = new VehicleDeepLinkDetailMainModule();
            }
            // Fails with an IllegalStateException if autoScout24Component(...) was never called.
            // The parent has no default.
            checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            // Calling build() twice returns two components that share the module and parent but
            // cache separate deep-link services.
            return new DaggerVehicleDeepLinkDetailMainComponent(vehicleDeepLinkDetailMainModule, autoScout24Component);
        }
    }

    /**
     * Turns the parent's localizationService() into a Provider so the factory can ask for it
     * lazily. A null from the parent therefore surfaces at get() time, not at construction.
     */
    private static class AutoScout24ComponentLocalizationServiceProvider implements Provider<ILocalizationService> {
        private final AutoScout24Component autoScout24Component;

        AutoScout24ComponentLocalizationServiceProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ILocalizationService get() {
            return checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider adapter for the parent's retrofit(). Like the localization adapter, it checks for
     * null only when get() is called.
     */
    private static class AutoScout24ComponentRetrofitProvider implements Provider<Retrofit> {
        private final AutoScout24Component autoScout24Component;

        AutoScout24ComponentRetrofitProvider(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public Retrofit get() {
            return checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
