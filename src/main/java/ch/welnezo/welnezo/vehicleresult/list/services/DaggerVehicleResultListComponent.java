/*
 * Builds the dependency graph for the vehicle result list screen and injects it into
 * VehicleResultListActivity. Builder collects two modules and a required parent
 * VehicleResultComponent, and the constructor stores the parent and calls initialize. initialize
 * creates one Provider per dependency: nested provider classes forward each get() to a parent
 * accessor and reject null, while module factory classes are built from those providers. Nothing
 * is built until get() is called. Four providers are wrapped in DoubleCheck, so each component
 * instance reuses the first object they create, and inject draws the view model and image loader
 * from this graph.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase_Factory;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase_Factory;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase_Factory;
import ch.welnezo.welnezo.domain.notifications.SearchJobRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleTransformerFactory;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehicleresult.list.controllers.VehicleResultListActivity;
import ch.welnezo.welnezo.vehicleresult.list.controllers.VehicleResultListActivity_MembersInjector;
import ch.welnezo.welnezo.vehicleresult.list.models.IVehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every Provider field except the final parent reference is assigned once, inside initialize,
 * which the constructor calls before the instance can be reached by callers.
 */
public final class DaggerVehicleResultListComponent implements VehicleResultListComponent {
  /**
   * Providers from here through dataStoreServiceProvider mostly read from the parent component,
   * but GetSearchJobUsecase, AddSearchJobUsecase, DeleteSearchJobUsecase and AppRatingUseCase are
   * built from factories fed with those parent-backed providers.
   */
  private Provider<Application> applicationProvider;

  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  private Provider<SearchJobRepository> searchJobRepositoryProvider;

  private Provider<IPushNotificationService> pushNotificationServiceProvider;

  private Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider;

  private Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  /**
   * The next four providers form one chain: the data store feeds the local source, Retrofit and
   * localization feed the remote source, both sources feed the repository, and the repository
   * feeds the top vehicle service.
   */
  private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

  private Provider<TopVehicleRepository> providesRepositoryProvider;

  private Provider<TopVehicleService> providesTopVehicleServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<IVehicleResultListTrackingService> providesTrackingServiceProvider;

  private Provider<GpsTracker> providesGpsTrackerProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<TopVehicleTransformer> providesTopVehicleTransformerProvider;

  private Provider<IAatKitService> aatKitServiceProvider;

  /**
   * Cached through DoubleCheck, so every activity injected by the same component instance receives
   * the same view model object.
   */
  private Provider<IVehicleResultListViewModel> providesResultListViewModelProvider;

  /**
   * Kept beside the providers because injectVehicleResultListActivity reads imageLoader() straight
   * from the parent, and no provider field exists for it.
   */
  private final VehicleResultComponent vehicleResultComponent;

  /**
   * Private so that construction only happens through Builder.build, which guarantees the modules
   * are non-null and the parent is set.
   */
  private DaggerVehicleResultListComponent(
      VehicleResultListModule vehicleResultListModuleParam,
      TopVehicleModule topVehicleModuleParam,
      VehicleResultComponent vehicleResultComponentParam) {
    this.vehicleResultComponent = vehicleResultComponentParam;
    initialize(vehicleResultListModuleParam, topVehicleModuleParam, vehicleResultComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create call receives the current value of the provider fields
   * passed to it, so any field used as an argument must be assigned on an earlier line. For
   * example, searchJobRepositoryProvider is set before the three search-job use-case factories
   * that take it.
   */
  private void initialize(final VehicleResultListModule vehicleResultListModuleParam,
      final TopVehicleModule topVehicleModuleParam,
      final VehicleResultComponent vehicleResultComponentParam) {
    this.applicationProvider = new ApplicationProvider(vehicleResultComponentParam);
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponentParam);
    this.searchJobRepositoryProvider = new SearchJobRepositoryProvider(vehicleResultComponentParam);
    this.pushNotificationServiceProvider = new PushNotificationServiceProvider(vehicleResultComponentParam);
    // Not wrapped in DoubleCheck, so this component caches nothing for the get, add and delete
    // search-job use cases. Any sharing depends on what their factories and the parent return.
    this.getSearchJobUsecaseProvider = GetSearchJobUsecase_Factory.create(searchJobRepositoryProvider, pushNotificationServiceProvider);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(vehicleResultComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponentParam);
    this.addSearchJobUsecaseProvider = AddSearchJobUsecase_Factory.create(searchJobRepositoryProvider, masterDataUsecaseProvider, pushNotificationServiceProvider, localizationServiceProvider);
    this.deleteSearchJobUsecaseProvider = DeleteSearchJobUsecase_Factory.create(searchJobRepositoryProvider, pushNotificationServiceProvider);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(vehicleResultComponentParam);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(vehicleResultComponentParam);
    // AppRatingUseCase depends only on the repository taken from the parent, and this component
    // does not cache it either.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleResultComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleResultComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(vehicleResultComponentParam);
    this.dataStoreServiceProvider = new DataStoreServiceProvider(vehicleResultComponentParam);
    // The local data source is backed by the parent's data store service. The module instance
    // passed in is the one chosen or defaulted by the Builder.
    this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
    this.retrofitProvider = new RetrofitProvider(vehicleResultComponentParam);
    this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, retrofitProvider, localizationServiceProvider);
    // The repository receives providers, not instances, so the local and remote sources are only
    // created when the repository itself is requested.
    this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
    // This same uncached provider is handed to both the tracking service and the view model
    // factories. Whether they end up with one shared service or two depends on the module method,
    // not on this component.
    this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
    this.userServiceProvider = new UserServiceProvider(vehicleResultComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(vehicleResultComponentParam);
    // DoubleCheck computes the tracking service on the first get(), stores it under a lock and
    // returns the stored object afterwards. Because the view model factory receives this wrapped
    // provider, the view model gets the cached tracking service.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesTrackingServiceFactory.create(vehicleResultListModuleParam, applicationProvider, masterDataServiceProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, kruxServiceProvider, vehicleResultServiceProvider, providesTopVehicleServiceProvider, userServiceProvider, facebookServiceProvider));
    // The GPS tracker needs only the Application and is cached per component instance.
    this.providesGpsTrackerProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesGpsTrackerFactory.create(vehicleResultListModuleParam, applicationProvider));
    this.favoriteServiceProvider = new FavoriteServiceProvider(vehicleResultComponentParam);
    // Built from Retrofit and localization in the list module and cached. Retrofit is also shared
    // with the top vehicle remote data source.
    this.providesVehicleApiServiceProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesVehicleApiServiceFactory.create(vehicleResultListModuleParam, retrofitProvider, localizationServiceProvider));
    // The transformer is not cached here and depends only on the localization service.
    this.providesTopVehicleTransformerProvider = TopVehicleModule_ProvidesTopVehicleTransformerFactory.create(topVehicleModuleParam, localizationServiceProvider);
    this.aatKitServiceProvider = new AatKitServiceProvider(vehicleResultComponentParam);
    // The view model factory receives the list module and 16 providers, covering use cases,
    // tracking, GPS, favourites, the vehicle API, top vehicles, advertising and master data. The
    // whole subgraph is built on its first get() and then reused through DoubleCheck.
    this.providesResultListViewModelProvider = DoubleCheck.provider(VehicleResultListModule_ProvidesResultListViewModelFactory.create(vehicleResultListModuleParam, applicationProvider, vehicleResultServiceProvider, getSearchJobUsecaseProvider, addSearchJobUsecaseProvider, deleteSearchJobUsecaseProvider, viewedVehicleServiceProvider, appRatingUseCaseProvider, localizationServiceProvider, providesTrackingServiceProvider, providesGpsTrackerProvider, favoriteServiceProvider, providesVehicleApiServiceProvider, providesTopVehicleServiceProvider, providesTopVehicleTransformerProvider, aatKitServiceProvider, masterDataServiceProvider));
  }

  @Override
  public void inject(VehicleResultListActivity vehicleResultListActivity) {
    // The private helper's return value is discarded, because the activity is modified in place.
    injectVehicleResultListActivity(vehicleResultListActivity);
  }

  /**
   * Sets two members on the given activity and returns the same instance. It must run before the
   * activity uses either member.
   */
  private VehicleResultListActivity injectVehicleResultListActivity(
      VehicleResultListActivity instance) {
    // The first call here triggers construction of the view model and every dependency it pulls
    // in. Later calls on the same component return the cached view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesResultListViewModelProvider.get());
    // The image loader is requested from the parent on every injection, with no caching here. If
    // the parent returns null, checkNotNull throws a NullPointerException carrying the given
    // message.
    VehicleResultListActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(vehicleResultComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the parent component is mandatory. Both modules fall back to instances made with their
   * no-argument constructors when not supplied.
   */
  public static final class Builder {
    private VehicleResultListModule vehicleResultListModule;

    private TopVehicleModule topVehicleModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    public Builder vehicleResultListModule(VehicleResultListModule vehicleResultListModule) {
      // Passing null throws a NullPointerException immediately. To get the default module, skip
      // this call instead of passing null.
      this.vehicleResultListModule = Preconditions.checkNotNull(vehicleResultListModule);
      return this;
    }

    /**
     * Same rule as the list module setter: a null argument throws, while leaving the setter
     * uncalled lets build create a default TopVehicleModule.
     */
    public Builder topVehicleModule(TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    /**
     * Required before build. A null argument throws here, and omitting the call makes build fail.
     */
    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponent);
      return this;
    }

    /**
     * Each call returns a new component, but module instances set on this Builder, or defaulted by
     * an earlier build, are reused by later builds from the same Builder.
     */
    public VehicleResultListComponent build() {
      if (vehicleResultListModule == null) {
        this.vehicleResultListModule = new VehicleResultListModule();
      }
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      // Throws IllegalStateException when no parent component was set, since every parent-backed
      // provider in initialize needs it.
      Preconditions.checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      return new DaggerVehicleResultListComponent(vehicleResultListModule, topVehicleModule, vehicleResultComponent);
    }
  }

  /**
   * Same pattern as every nested provider below: it holds the parent and calls one accessor on
   * every get(), with no caching. Any sharing of instances therefore comes from the parent's own
   * scoping. This one feeds the tracking service, GPS tracker and view model.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final VehicleResultComponent vehicleResultComponent;

    ApplicationProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Application get() {
      // A null from the parent becomes a NullPointerException carrying this message at the moment
      // the dependency is requested, not when the component is built.
      return Preconditions.checkNotNull(vehicleResultComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the tracking service factory and the view model factory.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleResultService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This single provider object is passed to the get, add and delete search-job use-case
   * factories.
   */
  private static class SearchJobRepositoryProvider implements Provider<SearchJobRepository> {
    private final VehicleResultComponent vehicleResultComponent;

    SearchJobRepositoryProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public SearchJobRepository get() {
      return Preconditions.checkNotNull(vehicleResultComponent.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also shared by the same three search-job use-case factories, so notification handling for
   * reading, adding and deleting jobs comes from one parent accessor.
   */
  private static class PushNotificationServiceProvider implements Provider<IPushNotificationService> {
    private final VehicleResultComponent vehicleResultComponent;

    PushNotificationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IPushNotificationService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.pushNotificationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the add-search-job use case.
   */
  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataUsecaseProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared parent dependency here: it feeds the add-search-job use case, the top
   * vehicle remote source, the vehicle API service, the transformer and the view model.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the view model factory.
   */
  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final VehicleResultComponent vehicleResultComponent;

    ViewedVehicleServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by AppRatingUseCase_Factory, never injected directly.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final VehicleResultComponent vehicleResultComponent;

    AppRatingRepositoryProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fed to both the tracking service and the view model.
   */
  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of the tracking inputs. Only the tracking service factory uses it.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final VehicleResultComponent vehicleResultComponent;

    GoogleTagManagerServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service factory.
   */
  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    NativeTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service factory.
   */
  private static class KruxServiceProvider implements Provider<KruxService> {
    private final VehicleResultComponent vehicleResultComponent;

    KruxServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the top vehicle local data source factory.
   */
  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final VehicleResultComponent vehicleResultComponent;

    DataStoreServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.dataStoreService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the top vehicle remote data source and the vehicle API service, so both use the
   * Retrofit instance the parent returns.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final VehicleResultComponent vehicleResultComponent;

    RetrofitProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(vehicleResultComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service factory.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final VehicleResultComponent vehicleResultComponent;

    UserServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the tracking service factory.
   */
  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final VehicleResultComponent vehicleResultComponent;

    FacebookServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the view model factory.
   */
  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final VehicleResultComponent vehicleResultComponent;

    FavoriteServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the view model factory, as the last parent-backed dependency set up in
   * initialize.
   */
  private static class AatKitServiceProvider implements Provider<IAatKitService> {
    private final VehicleResultComponent vehicleResultComponent;

    AatKitServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IAatKitService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.aatKitService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
