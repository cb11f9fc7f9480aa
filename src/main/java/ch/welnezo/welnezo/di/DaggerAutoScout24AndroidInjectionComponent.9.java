package ch.welnezo.welnezo.di;

import android.app.Application;

import ch.welnezo.welnezo.App;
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
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/*
 * Implementation of the WelneZo injection component: each provider method
 * delegates to the wrapped AutoScout24Component, and the helpers inject members
 * into the upgrade and notification receivers.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {
  /**
   * Component implementation that owns no objects. Every provider forwards to
   * autoScout24Component, so the scope, lifetime and identity of each returned instance are
   * decided there. Nothing is cached here, and each call asks the wrapped component again.
   */
  private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
    /**
     * The only source for every provider and for the member injection below. The class calls no
     * other source, so a binding missing here must be added to AutoScout24Component.
     */
    private final AutoScout24Component autoScout24Component;

    @Override
    public ApiConfig apiConfig() {
      // Dagger's checkNotNullFromComponent throws a NullPointerException if the wrapped component
      // returns null. The same check on every method below means callers never receive null, and a
      // null upstream fails at the first call rather than later at the use site.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiConfig());
    }

    @Override
    public Retrofit retrofit() {
      // Four methods (retrofit, apiGatewayRetrofit, appRetrofit, trackingRetrofit) return the same
      // Retrofit type. They are told apart only by method name, so calling the wrong one silently
      // uses a different instance from the wrapped component.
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
      // The four dispatchers share the CoroutineDispatcher type and are matched only by method
      // name. Swapping ioDispatcher for mainDispatcher or defaultDispatcher compiles without error
      // but runs work on a different dispatcher.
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
      // The method name and its IUserTagStore return type differ. The wrapped component's
      // emailTokenStore is the source, whatever the name suggests.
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

    /**
     * The method name and the return type differ. This hands out GetPriceDroppedVehiclesUseCase,
     * taken from the wrapped method of the same name.
     */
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

    @Override
    public void inject(UpgradeReceiver receiver) {
      // Broadcast receivers are created by the Android framework, not by Dagger, so their fields
      // can only be filled by members injection. The receiver must call this before it reads those
      // fields. The instance returned by the helper is discarded.
      injectUpgradeReceiver(receiver);
    }

    @Override
    public void inject(NotificationActionBroadcastReceiver receiver) {
      // Fills two fields of the receiver, in the order shown in the helper. Neither call depends
      // on the other, but both must run before the receiver uses the fields.
      injectNotificationActionBroadcastReceiver(receiver);
    }

    @Override
    public void inject(App app) {
      // App is also built by the framework and receives its fields through this call, not through
      // a constructor.
      injectApp(app);
    }

    @Override
    public IMasterDataService masterDataService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
    }

    @Override
    public ITrackingService screenTrackingService() {
      // Returns ITrackingService under the name screenTrackingService. This is a different type
      // from the INotificationBarTrackingService exposed as pushSearchJobService, and the two
      // cannot be swapped.
      return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
    }

    @Override
    public IImageLoader imageLoader() {
      // Two loaders are exposed: imageLoader returns the IImageLoader interface, and
      // newImageLoader returns the concrete ImageLoader class. They come from separate wrapped
      // methods.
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
     * The name says search job, but the type is INotificationBarTrackingService. The notification
     * receiver's tracking member is filled from this method.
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
      // Returns LastSearchLocalDataSource under the name vehicleLastSearchStore. Dealer searches
      // use the separate dealerLastSearchStore.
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
      // Three insertion-related bindings are separate. legacyInsertionService gives
      // IInsertionService, insertionApiService gives IInsertionApiService, and insertionService
      // gives EditListingService, despite its name.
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
     * Sets only the app rating service on the upgrade receiver. The value is taken from the same
     * wrapped method that appRatingService() uses, so the receiver sees whatever instance the
     * wrapped component hands out at that moment.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
      // The null check runs before the field is set, so a null upstream throws here and the
      // receiver is never left holding null.
      UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
      return instance;
    }

    /**
     * Sets the favorite service and the tracking member. Each value comes from a fresh call to the
     * wrapped component, not from the provider methods of this class.
     */
    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
      NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
      // The mTrackingService member is filled from pushSearchJobService
      // (INotificationBarTrackingService), not from screenTrackingService. Changing the source
      // means changing the field's type as well.
      NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
      return instance;
    }
  }
}
