/*
 * Builds the object graph for the vehicle search screens: three fragments and a fuel selection
 * wrapper receive view models and services assembled from two optional modules and one required
 * parent component. Builder collects the modules and parent component, and build() hands them to
 * VehicleSearchComponentImpl. Its constructor runs initialize(), which links a chain of Provider
 * objects in dependency order. The inject methods then pull from those providers. Bindings wrapped
 * in DoubleCheck are created once per component instance and shared by every consumer; the rest
 * are fetched from the parent or built anew on each get().
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl_Factory;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase_Factory;
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase_Factory;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase_Factory;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase_Factory;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase_Factory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleTransformerFactory;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.VehicleNewSearchFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.ParameterSelectionViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformerImpl;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl_Factory;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.TracesService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("deprecation")
public final class DaggerVehicleSearchComponent {
  /**
   * Private so the type can only be reached through builder().
   */
  private DaggerVehicleSearchComponent() {}

  /**
   * Returns a fresh builder with no modules or parent set; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects constructor inputs for the component. Each setter may be called more than once, and
   * the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Left null unless set; build() substitutes a default-constructed module, so callers supply
     * one only to override module behavior.
     */
    private VehicleSearchModule vehicleSearchModule;

    private TopVehicleModule topVehicleModule;

    /**
     * The one required input: almost every dependency not built by the two modules is read from
     * this parent through its accessor methods.
     */
    private VehicleMainSearchComponent vehicleMainSearchComponent;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException at call time, so a missing module can never be
     * stored explicitly and must instead be omitted to get the default.
     */
    public Builder vehicleSearchModule(VehicleSearchModule vehicleSearchModule) {
      this.vehicleSearchModule = Preconditions.checkNotNull(vehicleSearchModule);
      return this;
    }

    public Builder topVehicleModule(TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    /**
     * Null is rejected here as well; leaving this unset is caught later in build() with a
     * different exception.
     */
    public Builder vehicleMainSearchComponent(VehicleMainSearchComponent vehicleMainSearchComponent) {
      this.vehicleMainSearchComponent = Preconditions.checkNotNull(vehicleMainSearchComponent);
      return this;
    }

    /**
     * Fills in defaults, checks the required parent, then constructs the graph; no state is copied
     * back into the builder, so calling build() twice gives two separate graphs sharing the same
     * module objects.
     */
    public VehicleSearchComponent build() {
      // Defaults are assigned into the builder's own fields, so a second build() reuses the module
      // created by the first.
      if (vehicleSearchModule == null) {
        this.vehicleSearchModule = new VehicleSearchModule();
      }
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      // Throws IllegalStateException when the parent component was never supplied, because nothing
      // in the graph could resolve its shared services without it.
      Preconditions.checkBuilderRequirement(vehicleMainSearchComponent, VehicleMainSearchComponent.class);
      return new VehicleSearchComponentImpl(
          vehicleSearchModule, topVehicleModule, vehicleMainSearchComponent);
    }
  }

  /**
   * Holds one Provider per binding and uses them to fill fragments. Providers are assigned once in
   * initialize() and never reassigned, so cached instances live exactly as long as this object.
   */
  private static final class VehicleSearchComponentImpl implements VehicleSearchComponent {
    private Provider<IDataStoreService> dataStoreServiceProvider;

    /**
     * Wrapped in DoubleCheck, so the search service is created on first use and that same instance
     * is passed to the main view model every time.
     */
    private Provider<IVehicleSearchService> providesSearchServiceProvider;

    private Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

    /**
     * Feeds the get, add, delete and update last-search use cases, so all four operate on whatever
     * repository the parent returns.
     */
    private Provider<LastSearchRepository> lastSearchRepositoryProvider;

    private Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<TopVehicleRepository> providesRepositoryProvider;

    /**
     * Top vehicle service is not cached here; it sits at the end of the local source, remote
     * source and repository chain, and any sharing of those objects depends on TopVehicleModule.
     */
    private Provider<TopVehicleService> providesTopVehicleServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<FacebookService> facebookServiceProvider;

    private Provider<ShowIDListener> showIDListenerProvider;

    /**
     * Cached tracking service shared by two view models: the main search one and the new search
     * one receive the same instance from a given component.
     */
    private Provider<IVehicleSearchTrackingService> providesTrackingServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    /**
     * Cached main view model; every VehicleSearchFragment injected by one component gets this
     * single instance, while a second component builds its own.
     */
    private Provider<IVehicleSearchViewModel> providesViewModelProvider;

    private Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

    private Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider;

    private Provider<VehicleRemoteDataSourceImpl> vehicleRemoteDataSourceImplProvider;

    /**
     * Cached vehicle repository built on the remote data source; the count use case and, through
     * it, the update-last-search use case all reach this one repository.
     */
    private Provider<VehicleRepository> providesVehicleRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each consumer's get() may receive a new use case object even
     * though they share the cached repository beneath it.
     */
    private Provider<VehicleCountUsecase> vehicleCountUsecaseProvider;

    private Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider;

    private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

    private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

    private Provider<VehicleLastSearchTrackingService> providesLastSearchTrackingServiceProvider;

    private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

    private Provider<VehicleLastSearchTransformerImpl> vehicleLastSearchTransformerImplProvider;

    private Provider<VehicleLastSearchViewModel> providesLastSearchViewModelProvider;

    private Provider<TopVehicleTransformer> providesTopVehicleTransformerProvider;

    private Provider<VehicleNewSearchTransformerImpl> vehicleNewSearchTransformerImplProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider;

    private Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider;

    private Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider;

    private Provider<TracesService> providesTracesServiceProvider;

    /**
     * Cached schedulers provider handed both to the new car shortcut tracking service and to the
     * new search view model, so both run on the same scheduler source.
     */
    private Provider<SchedulersProvider> providesSchedulersProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    private Provider<NewCarShortcutTrackingServiceImpl> newCarShortcutTrackingServiceImplProvider;

    /**
     * Cached binding; the same instance goes into the new search view model and directly into
     * VehicleNewSearchFragment.
     */
    private Provider<NewCarShortcutTrackingService> providesNewCarShortcutTrackingServiceProvider;

    private Provider<IVehicleNewSearchViewModel> providesNewViewModelProvider;

    /**
     * Kept for the non-provider factory methods below, which call the module directly each time
     * rather than through a cached provider.
     */
    private final VehicleSearchModule vehicleSearchModule;

    private final VehicleSearchComponentImpl vehicleSearchComponentImpl = this;

    /**
     * Kept so injection methods and factory methods can call parent accessors directly at
     * injection time, alongside the provider wrappers built in initialize().
     */
    private final VehicleMainSearchComponent vehicleMainSearchComponent;

    /**
     * Stores the two references used outside initialize() before wiring the providers; the top
     * vehicle module is only needed during initialize() and is not kept as a field.
     */
    private VehicleSearchComponentImpl(VehicleSearchModule vehicleSearchModuleParam, TopVehicleModule topVehicleModuleParam, VehicleMainSearchComponent vehicleMainSearchComponentParam) {
      this.vehicleMainSearchComponent = vehicleMainSearchComponentParam;
      this.vehicleSearchModule = vehicleSearchModuleParam;

      // Must run in the constructor, because each inject method calls get() on provider fields
      // that stay null until this completes.
      initialize(vehicleSearchModuleParam, topVehicleModuleParam, vehicleMainSearchComponentParam);
    }

    /**
     * Builds a new transformer on each call, reading the localization service straight from the
     * parent rather than through the cached provider field.
     */
    private ParameterSelectionTransformerImpl parameterSelectionTransformerImpl() {
      return new ParameterSelectionTransformerImpl(Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.localizationService()));
    }

    /**
     * No caching: each call produces a new ParameterSelectionViewModel from the module, so every
     * FuelSelectionWrapper receives its own view model instance.
     */
    private ParameterSelectionViewModel parameterSelectionViewModel() {
      return VehicleSearchModule_ProvidesFuelSelectionViewModelFactory.providesFuelSelectionViewModel(vehicleSearchModule, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.searchConfigurationService()), parameterSelectionTransformerImpl());
    }

    /**
     * Assignment order matters: each factory captures the provider objects passed to it at
     * creation time, so a provider used as an argument before its own field was assigned would be
     * captured as null and fail on first get(). New bindings must be placed after all of their
     * inputs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VehicleSearchModule vehicleSearchModuleParam,
        final TopVehicleModule topVehicleModuleParam,
        final VehicleMainSearchComponent vehicleMainSearchComponentParam) {
      // Parent-backed provider; it is consumed twice below, by the search service and by the top
      // vehicle local data source.
      this.dataStoreServiceProvider = new DataStoreServiceProvider(vehicleMainSearchComponentParam);
      // DoubleCheck memoizes the first value with double-checked locking, so later get() calls
      // return the same search service for this component's lifetime.
      this.providesSearchServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesSearchServiceFactory.create(vehicleSearchModuleParam, dataStoreServiceProvider));
      this.searchConfigurationServiceProvider = new SearchConfigurationServiceProvider(vehicleMainSearchComponentParam);
      this.lastSearchRepositoryProvider = new LastSearchRepositoryProvider(vehicleMainSearchComponentParam);
      this.getLastSearchUsecaseProvider = GetLastSearchUsecase_Factory.create(lastSearchRepositoryProvider);
      this.applicationProvider = new ApplicationProvider(vehicleMainSearchComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleMainSearchComponentParam);
      this.branchServiceProvider = new BranchServiceProvider(vehicleMainSearchComponentParam);
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(vehicleMainSearchComponentParam);
      this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleMainSearchComponentParam);
      // The top vehicle chain starts here: a local source on the data store, then a remote source
      // on the app Retrofit instance and localization.
      this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModuleParam, dataStoreServiceProvider);
      this.appRetrofitProvider = new AppRetrofitProvider(vehicleMainSearchComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(vehicleMainSearchComponentParam);
      this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModuleParam, appRetrofitProvider, localizationServiceProvider);
      // Repository combines the local and remote sources; none of these three providers is cached
      // by this component.
      this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider);
      this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModuleParam, providesRepositoryProvider);
      this.userServiceProvider = new UserServiceProvider(vehicleMainSearchComponentParam);
      this.facebookServiceProvider = new FacebookServiceProvider(vehicleMainSearchComponentParam);
      this.showIDListenerProvider = new ShowIDListenerProvider(vehicleMainSearchComponentParam);
      // Cached tracking service combining ten inputs, among them the top vehicle service; because
      // it is cached, the uncached top vehicle chain is resolved at most once for this binding.
      this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesTrackingServiceFactory.create(vehicleSearchModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider, masterDataUsecaseProvider, nativeTrackingServiceProvider, providesTopVehicleServiceProvider, userServiceProvider, facebookServiceProvider, showIDListenerProvider));
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(vehicleMainSearchComponentParam);
      // Main view model receives the shared tracking service and search service; built lazily on
      // the first injection of a VehicleSearchFragment.
      this.providesViewModelProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesViewModelFactory.create(vehicleSearchModuleParam, providesSearchServiceProvider, searchConfigurationServiceProvider, getLastSearchUsecaseProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
      this.addLastSearchUsecaseProvider = AddLastSearchUsecase_Factory.create(lastSearchRepositoryProvider);
      this.deleteLastSearchUsecaseProvider = DeleteLastSearchUsecase_Factory.create(lastSearchRepositoryProvider);
      this.vehicleRemoteDataSourceImplProvider = VehicleRemoteDataSourceImpl_Factory.create(appRetrofitProvider);
      // Caching the repository means the vehicle count use case built on it always talks to one
      // repository instance per component.
      this.providesVehicleRepositoryProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesVehicleRepositoryFactory.create(vehicleSearchModuleParam, vehicleRemoteDataSourceImplProvider));
      this.vehicleCountUsecaseProvider = VehicleCountUsecase_Factory.create(providesVehicleRepositoryProvider);
      // Update use case depends on both the count use case and the last search repository, so its
      // inputs must be assigned first, as they are here.
      this.updateLastSearchUsecaseProvider = UpdateLastSearchUsecase_Factory.create(vehicleCountUsecaseProvider, lastSearchRepositoryProvider);
      this.addSearchJobUseCaseProvider = new AddSearchJobUseCaseProvider(vehicleMainSearchComponentParam);
      this.deleteSearchJobUseCaseProvider = new DeleteSearchJobUseCaseProvider(vehicleMainSearchComponentParam);
      this.providesLastSearchTrackingServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory.create(vehicleSearchModuleParam, applicationProvider, googleTagManagerServiceProvider, branchServiceProvider, masterDataUsecaseProvider));
      this.getSearchJobUseCaseProvider = new GetSearchJobUseCaseProvider(vehicleMainSearchComponentParam);
      this.vehicleLastSearchTransformerImplProvider = VehicleLastSearchTransformerImpl_Factory.create(masterDataUsecaseProvider, getSearchJobUseCaseProvider, localizationServiceProvider);
      // Cached last search view model wiring every last-search use case plus search job add and
      // delete; shared by all VehicleLastSearchFragment instances of this component.
      this.providesLastSearchViewModelProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesLastSearchViewModelFactory.create(vehicleSearchModuleParam, searchConfigurationServiceProvider, getLastSearchUsecaseProvider, addLastSearchUsecaseProvider, deleteLastSearchUsecaseProvider, updateLastSearchUsecaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, providesLastSearchTrackingServiceProvider, localizationServiceProvider, vehicleLastSearchTransformerImplProvider));
      this.providesTopVehicleTransformerProvider = TopVehicleModule_ProvidesTopVehicleTransformerFactory.create(topVehicleModuleParam);
      this.vehicleNewSearchTransformerImplProvider = VehicleNewSearchTransformerImpl_Factory.create(providesTopVehicleTransformerProvider, masterDataUsecaseProvider, searchConfigurationServiceProvider, localizationServiceProvider);
      this.applicationServiceProvider = new ApplicationServiceProvider(vehicleMainSearchComponentParam);
      this.getLightVisitedVehicleListUseCaseProvider = new GetLightVisitedVehicleListUseCaseProvider(vehicleMainSearchComponentParam);
      this.getLightPriceDroppedVehicleListUseCaseProvider = new GetLightPriceDroppedVehicleListUseCaseProvider(vehicleMainSearchComponentParam);
      this.getVisitedVehicleUseCaseProvider = new GetVisitedVehicleUseCaseProvider(vehicleMainSearchComponentParam);
      this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(vehicleMainSearchComponentParam);
      this.filterVisitedVehiclesUseCaseProvider = new FilterVisitedVehiclesUseCaseProvider(vehicleMainSearchComponentParam);
      this.providesTracesServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesTracesServiceFactory.create(vehicleSearchModuleParam, exposeFirebaseConfigProvider, filterVisitedVehiclesUseCaseProvider));
      // The module chooses the scheduler source from an implementation factory; wrapping in
      // DoubleCheck pins the result for the component's lifetime.
      this.providesSchedulersProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesSchedulersProviderFactory.create(vehicleSearchModuleParam, SchedulersProviderImpl_Factory.create()));
      this.localizationUseCaseProvider = new LocalizationUseCaseProvider(vehicleMainSearchComponentParam);
      // Implementation factory is unscoped, but it is only reached through the cached binding on
      // the next line.
      this.newCarShortcutTrackingServiceImplProvider = NewCarShortcutTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider, searchConfigurationServiceProvider, masterDataUsecaseProvider, providesSchedulersProvider);
      this.providesNewCarShortcutTrackingServiceProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory.create(vehicleSearchModuleParam, newCarShortcutTrackingServiceImplProvider));
      // Largest binding, assigned last because it consumes eighteen providers set above, including
      // the cached tracking, traces, schedulers and shortcut tracking services.
      this.providesNewViewModelProvider = DoubleCheck.provider(VehicleSearchModule_ProvidesNewViewModelFactory.create(vehicleSearchModuleParam, searchConfigurationServiceProvider, vehicleCountUsecaseProvider, addLastSearchUsecaseProvider, masterDataUsecaseProvider, providesTrackingServiceProvider, localizationServiceProvider, providesTopVehicleServiceProvider, vehicleNewSearchTransformerImplProvider, applicationServiceProvider, showIDListenerProvider, getLightVisitedVehicleListUseCaseProvider, getLightPriceDroppedVehicleListUseCaseProvider, getVisitedVehicleUseCaseProvider, providesTracesServiceProvider, providesSchedulersProvider, localizationUseCaseProvider, providesNewCarShortcutTrackingServiceProvider));
    }

    /**
     * Each inject overload delegates to a private method that sets the fragment's members; it
     * returns nothing to the caller.
     */
    @Override
    public void inject(VehicleSearchFragment fragment) {
      injectVehicleSearchFragment(fragment);
    }

    @Override
    public void inject(VehicleLastSearchFragment fragment) {
      injectVehicleLastSearchFragment(fragment);
    }

    @Override
    public void inject(VehicleNewSearchFragment fragment) {
      injectVehicleNewSearchFragment(fragment);
    }

    /**
     * The fuel selection wrapper is the only target whose view model is uncached, built freshly
     * per injection.
     */
    @Override
    public void inject(FuelSelectionWrapper fuelSelectionWrapper) {
      injectFuelSelectionWrapper(fuelSelectionWrapper);
    }

    /**
     * Sets the base fragment view model from the cached provider; the first injection triggers
     * creation of the whole main view model chain.
     */
    private VehicleSearchFragment injectVehicleSearchFragment(VehicleSearchFragment instance) {
      BaseFragment_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    private VehicleLastSearchFragment injectVehicleLastSearchFragment(
        VehicleLastSearchFragment instance) {
      // Last search fragments share the cached view model, but each injection re-reads the
      // Firebase config from the parent.
      BaseFragment_MembersInjector.injectMViewModel(instance, providesLastSearchViewModelProvider.get());
      // Reads the parent accessor directly, and throws NullPointerException if the parent returns
      // null, as every checkNotNullFromComponent call here does.
      VehicleLastSearchFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.exposeFirebaseConfig()));
      return instance;
    }

    private VehicleNewSearchFragment injectVehicleNewSearchFragment(
        VehicleNewSearchFragment instance) {
      // View model comes from the cached provider, so two VehicleNewSearchFragment instances
      // injected by one component see the same view model.
      BaseFragment_MembersInjector.injectMViewModel(instance, providesNewViewModelProvider.get());
      VehicleNewSearchFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.imageLoader()));
      // Two separate image loader members are filled from two distinct parent accessors.
      VehicleNewSearchFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.newImageLoader()));
      VehicleNewSearchFragment_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.aatKitService()));
      VehicleNewSearchFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.showIDListener()));
      VehicleNewSearchFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.exposeFirebaseConfig()));
      // Same cached instance that providesNewViewModelProvider passed into the view model, so
      // fragment and view model track through one object.
      VehicleNewSearchFragment_MembersInjector.injectNewCarShortcutTrackingService(instance, providesNewCarShortcutTrackingServiceProvider.get());
      VehicleNewSearchFragment_MembersInjector.injectGdprConsentManagerService(instance, Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.gdprConsentManagerService()));
      return instance;
    }

    /**
     * Builds a new ParameterSelectionViewModel, so state is never shared between wrappers.
     */
    private FuelSelectionWrapper injectFuelSelectionWrapper(FuelSelectionWrapper instance) {
      // Calls the parent's search configuration service at injection time, so a null return
      // surfaces here as a NullPointerException.
      FuelSelectionWrapper_MembersInjector.injectViewModel(instance, parameterSelectionViewModel());
      return instance;
    }

    /**
     * Adapts a parent accessor to the Provider interface. get() calls the parent on every
     * invocation without caching, and throws NullPointerException if the parent returns null. Each
     * nested class below follows this same pattern for a different accessor.
     */
    private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      DataStoreServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      /**
       * Whether repeated calls yield the same data store depends entirely on the parent's
       * accessor.
       */
      @Override
      public IDataStoreService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.dataStoreService());
      }
    }

    /**
     * Consumed by the main, last-search and new-search view models, the new-search transformer and
     * the new car shortcut tracking service.
     */
    private static final class SearchConfigurationServiceProvider implements Provider<ISearchConfigurationService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      SearchConfigurationServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public ISearchConfigurationService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.searchConfigurationService());
      }
    }

    /**
     * Only source of the repository used by the four last-search use cases.
     */
    private static final class LastSearchRepositoryProvider implements Provider<LastSearchRepository> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      LastSearchRepositoryProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public LastSearchRepository get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.lastSearchRepository());
      }
    }

    /**
     * Used by the two tracking service bindings, the main one and the last-search one.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      ApplicationProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.application());
      }
    }

    /**
     * Feeds both tracking services and the new car shortcut tracking implementation.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      GoogleTagManagerServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.googleTagManagerService());
      }
    }

    /**
     * Used only by the main and last-search tracking services within this component.
     */
    private static final class BranchServiceProvider implements Provider<BranchService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      BranchServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public BranchService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.branchService());
      }
    }

    /**
     * Widely shared: tracking services, both search transformers, the new-search view model and
     * shortcut tracking all take it.
     */
    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      MasterDataUsecaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.masterDataUsecase());
      }
    }

    /**
     * Within this component, only the main tracking service consumes it.
     */
    private static final class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      NativeTrackingServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public INativeTrackingService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.nativeTrackingService());
      }
    }

    /**
     * Backs both the top vehicle remote data source and the vehicle remote data source.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      AppRetrofitProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.appRetrofit());
      }
    }

    /**
     * Passed to the top vehicle remote source, three view models and both search transformers; the
     * parameter selection transformer bypasses this provider.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      LocalizationServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.localizationService());
      }
    }

    /**
     * Within this component, only the main tracking service uses the user service.
     */
    private static final class UserServiceProvider implements Provider<IUserService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      UserServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.userService());
      }
    }

    /**
     * Within this component, only the main tracking service consumes it.
     */
    private static final class FacebookServiceProvider implements Provider<FacebookService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      FacebookServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public FacebookService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.facebookService());
      }
    }

    /**
     * Used by the main tracking service and the new-search view model; fragment injection reads
     * the parent directly instead.
     */
    private static final class ShowIDListenerProvider implements Provider<ShowIDListener> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      ShowIDListenerProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public ShowIDListener get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.showIDListener());
      }
    }

    /**
     * Within this component, only the main search view model consumes it.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      NotificationUsecaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.notificationUsecase());
      }
    }

    /**
     * Within this component, only the last search view model consumes it.
     */
    private static final class DeleteSearchJobUseCaseProvider implements Provider<DeleteSearchJobUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      DeleteSearchJobUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public DeleteSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.deleteSearchJobUseCase());
      }
    }

    /**
     * Paired with the delete provider above; both go only into the last search view model.
     */
    private static final class AddSearchJobUseCaseProvider implements Provider<AddSearchJobUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      AddSearchJobUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public AddSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.addSearchJobUseCase());
      }
    }

    /**
     * Consumed by the last search transformer, not by a view model directly.
     */
    private static final class GetSearchJobUseCaseProvider implements Provider<GetSearchJobUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      GetSearchJobUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public GetSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.getSearchJobUseCase());
      }
    }

    /**
     * Within this component, only the new-search view model consumes it.
     */
    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      ApplicationServiceProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public IApplicationService get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.applicationService());
      }
    }

    /**
     * This and the next two providers all go only into the new-search view model.
     */
    private static final class GetLightVisitedVehicleListUseCaseProvider implements Provider<GetLightVisitedVehicleListUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      GetLightVisitedVehicleListUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public GetLightVisitedVehicleListUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.getLightVisitedVehicleListUseCase());
      }
    }

    /**
     * Resolved through the parent on each get(); not cached here.
     */
    private static final class GetLightPriceDroppedVehicleListUseCaseProvider implements Provider<GetLightPriceDroppedVehicleListUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      GetLightPriceDroppedVehicleListUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public GetLightPriceDroppedVehicleListUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.getLightPriceDroppedVehicleListUseCase());
      }
    }

    /**
     * Resolved through the parent on each get(); not cached here.
     */
    private static final class GetVisitedVehicleUseCaseProvider implements Provider<GetVisitedVehicleUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      GetVisitedVehicleUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public GetVisitedVehicleUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.getVisitedVehicleUseCase());
      }
    }

    /**
     * Only input, besides the Firebase config, to the cached traces service.
     */
    private static final class FilterVisitedVehiclesUseCaseProvider implements Provider<FilterVisitedVehiclesUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      FilterVisitedVehiclesUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public FilterVisitedVehiclesUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.filterVisitedVehiclesUseCase());
      }
    }

    /**
     * Consumed only by the traces service binding; fragments get the config through direct parent
     * calls.
     */
    private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      ExposeFirebaseConfigProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public FirebaseConfig get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.exposeFirebaseConfig());
      }
    }

    /**
     * Within this component, only the new-search view model takes the localization use case.
     */
    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final VehicleMainSearchComponent vehicleMainSearchComponent;

      LocalizationUseCaseProvider(VehicleMainSearchComponent vehicleMainSearchComponent) {
        this.vehicleMainSearchComponent = vehicleMainSearchComponent;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(vehicleMainSearchComponent.localizationUseCase());
      }
    }
  }
}
