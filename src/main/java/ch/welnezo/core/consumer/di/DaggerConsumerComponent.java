/*
 * Builds the consumer dependency graph on top of a required legacy component. A builder takes that
 * component, and build() creates the implementation, whose initialize() wires providers for the
 * search-job and traces features. Objects owned by the legacy component are reached in two ways:
 * small delegating providers, and exposure methods that forward each call and reject null results.
 * Local objects are chained by provider: the application feeds the database, the database and
 * Retrofit feed the data sources, those feed the repositories, and the traces repository feeds
 * every trace use case and, through one of them, the price reduction service. Every provides or
 * binds provider is wrapped in DoubleCheck, so each component keeps one instance of each, while
 * the search-job use cases are built anew on every call.
 */
package ch.welnezo.core.consumer.di;

import android.app.Application;

import ch.welnezo.welnezo.di.AutoScout24LegacyComponent;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.SerializationService;
import ch.welnezo.core.consumer.SerializationServiceImpl;
import ch.welnezo.core.consumer.SerializationServiceImpl_Factory;
import ch.welnezo.core.consumer.di.internal.DatabaseModule;
import ch.welnezo.core.consumer.di.internal.DatabaseModule_ProvidesConsumerDatabaseFactory;
import ch.welnezo.core.consumer.di.internal.DatabaseModule_ProvidesSearchJobDaoFactory;
import ch.welnezo.core.consumer.di.internal.DatabaseModule_ProvidesTracesDaoFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesFilterVisitedUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetVisitedVehicleUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesPriceReductionServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesSerializationServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesThumbnailGeneratorFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracerApiServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesApiServiceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesLocalDataSourceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesRemoteDataSourceFactory;
import ch.welnezo.core.consumer.di.internal.TracesModule_ProvidesTracesRepositoryFactory;
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl;
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl_Factory;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl_Factory;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl_Factory;
import ch.welnezo.core.consumer.traces.TracesRepository;
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl;
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl_Factory;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl_Factory;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService;
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl;
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl_Factory;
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

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Entry point of the graph. The only way to get a ConsumerComponent from here is builder()
 * followed by legacyComponent(...) and build().
 */
public final class DaggerConsumerComponent {
  /**
   * Private so the class cannot be instantiated; it only hosts the static builder() method and the
   * nested types.
   */
  private DaggerConsumerComponent() {
  }

  /**
   * Returns a fresh, empty Builder on each call, so builders never share state. Calling build() on
   * it before legacyComponent(...) fails.
   */
  public static ConsumerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single external dependency the graph needs. Both modules are created inside build()
   * and are never supplied by the caller.
   */
  private static final class Builder implements ConsumerComponent.Builder {
    private AutoScout24LegacyComponent autoScout24LegacyComponent;

    @Override
    public Builder legacyComponent(AutoScout24LegacyComponent legacyComponent) {
      // A null argument throws NullPointerException here rather than later in build(). Calling
      // this twice keeps only the last component, and the builder is returned to allow chaining.
      this.autoScout24LegacyComponent = Preconditions.checkNotNull(legacyComponent);
      return this;
    }

    @Override
    public ConsumerComponent build() {
      // Throws IllegalStateException naming the legacy component class if legacyComponent(...) was
      // never called. This keeps the implementation from being wired with a null delegate.
      Preconditions.checkBuilderRequirement(autoScout24LegacyComponent, AutoScout24LegacyComponent.class);
      // New DatabaseModule and TracesModule instances are made on every build() call. Two
      // components built from the same legacy component therefore share no scoped objects; each
      // one opens its own ConsumerDatabase and keeps its own repositories.
      return new ConsumerComponentImpl(new DatabaseModule(), new TracesModule(), autoScout24LegacyComponent);
    }
  }

  /**
   * Holds the wired providers and serves them through the ConsumerComponent accessors. Scoped
   * objects live as long as this instance, and legacy objects are looked up again on every
   * request.
   */
  private static final class ConsumerComponentImpl implements ConsumerComponent {
    /**
     * Target of every exposure method and of the search-job use case constructors, which read
     * legacy objects from it on each call instead of through a cached provider.
     */
    private final AutoScout24LegacyComponent autoScout24LegacyComponent;

    private final ConsumerComponentImpl consumerComponentImpl = this;

    /**
     * Delegates to the legacy application() on every get(). It is read only by the database
     * factory, which is cached, so in practice it is read once per component.
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached per component, so both DAOs below come from the same database instance.
     */
    private Provider<ConsumerDatabase> providesConsumerDatabaseProvider;

    private Provider<SearchJobDao> providesSearchJobDaoProvider;

    /**
     * Unscoped implementation provider: each get() on it builds a new local data source. Callers
     * reach it only through the cached interface provider declared next.
     */
    private Provider<SearchJobLocalDataSourceImpl> searchJobLocalDataSourceImplProvider;

    /**
     * Interface-typed and cached view of the implementation provider above. This is what the
     * search-job repository receives.
     */
    private Provider<SearchJobLocalDataSource> bindsLocalDataSourceProvider;

    /**
     * Delegating provider for the legacy retrofit() instance. It serves the search-job remote
     * source and both trace API services, but not apiGatewayRetrofit(), appRetrofit() or
     * trackingRetrofit().
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<SearchJobRemoteDataSourceImpl> searchJobRemoteDataSourceImplProvider;

    private Provider<SearchJobRemoteDataSource> bindsRemoteDataSourceProvider;

    private Provider<SearchJobRepositoryImpl> searchJobRepositoryImplProvider;

    /**
     * The one SearchJobRepository per component. It is shared by searchJobRepository() and all
     * five search-job use case methods.
     */
    private Provider<SearchJobRepository> bindsRepositoryProvider;

    private Provider<TracesApiService> providesTracesApiServiceProvider;

    private Provider<TracerApiService> providesTracerApiServiceProvider;

    private Provider<TracesRemoteDataSourceImpl> tracesRemoteDataSourceImplProvider;

    private Provider<TracesRemoteDataSource> providesTracesRemoteDataSourceProvider;

    private Provider<TracesDao> providesTracesDaoProvider;

    /**
     * Delegates to the legacy gson() on every get(). It is read only through the cached
     * serialization service, so in practice it is read once.
     */
    private Provider<Gson> gsonProvider;

    private Provider<SerializationServiceImpl> serializationServiceImplProvider;

    private Provider<SerializationService> providesSerializationServiceProvider;

    /**
     * Holds a TracesDataTransformer despite its name. The same cached instance goes to both the
     * traces local data source and the traces repository.
     */
    private Provider<TracesDataTransformer> providesThumbnailGeneratorProvider;

    private Provider<TracesLocalDataSourceImpl> tracesLocalDataSourceImplProvider;

    private Provider<TracesLocalDataSource> providesTracesLocalDataSourceProvider;

    private Provider<TracesRepositoryImpl> tracesRepositoryImplProvider;

    /**
     * The one TracesRepository per component. Every trace use case implementation factory below
     * receives this provider.
     */
    private Provider<TracesRepository> providesTracesRepositoryProvider;

    private Provider<FilterVisitedVehiclesUseCaseImpl> filterVisitedVehiclesUseCaseImplProvider;

    private Provider<FilterVisitedVehiclesUseCase> providesFilterVisitedUseCaseProvider;

    private Provider<FilterPriceDroppedVehiclesUseCaseImpl> filterPriceDroppedVehiclesUseCaseImplProvider;

    private Provider<FilterPriceDroppedVehiclesUseCase> providesFilterPriceDroppedVehiclesUseCaseProvider;

    /**
     * Delegating provider for the legacy applicationService(). It is used by the mark-visited and
     * sync-visited use cases.
     */
    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<MarkVehicleAsVisitedUseCaseImpl> markVehicleAsVisitedUseCaseImplProvider;

    private Provider<MarkVehicleAsVisitedUseCase> providesMarkVehicleAsVisitedUseCaseProvider;

    private Provider<GetVisitedVehiclesUseCaseImpl> getVisitedVehiclesUseCaseImplProvider;

    private Provider<GetVisitedVehiclesUseCase> providesGetVisitedVehiclesUseCaseProvider;

    private Provider<GetPriceDroppedVehiclesUseCaseImpl> getPriceDroppedVehiclesUseCaseImplProvider;

    private Provider<GetPriceDroppedVehiclesUseCase> providesGetPriceDroppedVehiclesUseCaseProvider;

    private Provider<RemoveExpiredVehicleUseCaseImpl> removeExpiredVehicleUseCaseImplProvider;

    private Provider<RemoveExpiredVehicleUseCase> providesRemoveExpiredVehicleUseCaseProvider;

    /**
     * Delegates to the legacy ioDispatcher() on every get(). It is read by three trace use cases
     * and the price reduction service, each of which is cached, so each reads it once.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<GetVisitedVehicleUseCaseImpl> getVisitedVehicleUseCaseImplProvider;

    private Provider<GetVisitedVehicleUseCase> providesGetVisitedVehicleUseCaseProvider;

    private Provider<GetVisitedVehicleDetailUseCaseImpl> getVisitedVehicleDetailUseCaseImplProvider;

    private Provider<GetVisitedVehicleDetailUseCase> providesGetVisitedVehicleDetailUseCaseProvider;

    private Provider<GetLightVisitedVehicleListUseCaseImpl> getLightVisitedVehicleListUseCaseImplProvider;

    private Provider<GetLightVisitedVehicleListUseCase> providesGetLightVisitedVehicleListUseCaseProvider;

    private Provider<GetLightPriceDroppedVehicleListUseCaseImpl> getLightPriceDroppedVehicleListUseCaseImplProvider;

    private Provider<GetLightPriceDroppedVehicleListUseCase> providesGetLightPriceDroppedVehicleListUseCaseProvider;

    private Provider<SyncVisitedVehicleListUseCaseImpl> syncVisitedVehicleListUseCaseImplProvider;

    private Provider<SyncVisitedVehicleListUseCase> providesSyncVisitedVehicleListUseCaseProvider;

    /**
     * Delegates to the legacy mainDispatcher(). Only the price reduction service uses it.
     */
    private Provider<CoroutineDispatcher> mainDispatcherProvider;

    private Provider<PriceReductionServiceImpl> priceReductionServiceImplProvider;

    /**
     * Cached price reduction service. It is built from the cached filter use case provider, so it
     * shares that use case with filterPriceDroppedVehiclesUseCase().
     */
    private Provider<PriceReductionService> providesPriceReductionServiceProvider;

    private ConsumerComponentImpl(DatabaseModule databaseModuleParam,
        TracesModule tracesModuleParam,
        AutoScout24LegacyComponent autoScout24LegacyComponentParam) {
      // Stores the legacy component for the exposure methods. initialize() receives the same
      // reference as a parameter, so it does not depend on this assignment happening first.
      this.autoScout24LegacyComponent = autoScout24LegacyComponentParam;

      // Only wires providers together; no database, Retrofit call or use case is created here.
      // Legacy accessors are first invoked when a provider's get() runs, for example on the first
      // accessor call.
      initialize(databaseModuleParam, tracesModuleParam, autoScout24LegacyComponentParam);
    }

    // Raw casts let each implementation provider be bound to its interface type
    private void initialize(final DatabaseModule databaseModuleParam,
        final TracesModule tracesModuleParam,
        final AutoScout24LegacyComponent autoScout24LegacyComponentParam) {
      // The wiring order below follows dependency order. Each line passes providers from fields
      // assigned on earlier lines, and moving a line above one of its inputs would pass a null
      // Provider into the factory.
      this.applicationProvider = new ApplicationProvider(autoScout24LegacyComponentParam);
      // Wrapping in DoubleCheck makes the first get() create the database and later get() calls
      // reuse it, so the application provider is read once per component.
      this.providesConsumerDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesConsumerDatabaseFactory.create(databaseModuleParam, applicationProvider));
      // The DAO is cached as well. Its factory receives the cached database provider, so the DAO
      // is tied to the single database of this component.
      this.providesSearchJobDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesSearchJobDaoFactory.create(databaseModuleParam, providesConsumerDatabaseProvider));
      this.searchJobLocalDataSourceImplProvider = SearchJobLocalDataSourceImpl_Factory.create(providesSearchJobDaoProvider);
      // Without this wrapper, every request for SearchJobLocalDataSource would get a new
      // implementation instance holding the same DAO.
      this.bindsLocalDataSourceProvider = DoubleCheck.provider((Provider) searchJobLocalDataSourceImplProvider);
      // The Retrofit instance is not cached here. It is looked up on the legacy component whenever
      // a consumer is built, and all such consumers are cached.
      this.retrofitProvider = new RetrofitProvider(autoScout24LegacyComponentParam);
      this.searchJobRemoteDataSourceImplProvider = SearchJobRemoteDataSourceImpl_Factory.create(retrofitProvider);
      // Same pattern as the local source: an unscoped implementation factory made into one
      // instance per component.
      this.bindsRemoteDataSourceProvider = DoubleCheck.provider((Provider) searchJobRemoteDataSourceImplProvider);
      // The repository factory receives the cached interface providers, not the implementation
      // providers. As a result, its local and remote sources are the component's single instances.
      this.searchJobRepositoryImplProvider = SearchJobRepositoryImpl_Factory.create(bindsLocalDataSourceProvider, bindsRemoteDataSourceProvider);
      // The binding cast again makes the repository one cached instance. Since the use case
      // methods call get() on this provider, they all share it.
      this.bindsRepositoryProvider = DoubleCheck.provider((Provider) searchJobRepositoryImplProvider);
      // Both trace API services are created from the same legacy Retrofit through TracesModule
      // methods and cached separately.
      this.providesTracesApiServiceProvider = DoubleCheck.provider(TracesModule_ProvidesTracesApiServiceFactory.create(tracesModuleParam, retrofitProvider));
      this.providesTracerApiServiceProvider = DoubleCheck.provider(TracesModule_ProvidesTracerApiServiceFactory.create(tracesModuleParam, retrofitProvider));
      // The remote data source takes both API services. Both provider fields must already be
      // assigned above this line.
      this.tracesRemoteDataSourceImplProvider = TracesRemoteDataSourceImpl_Factory.create(providesTracesApiServiceProvider, providesTracerApiServiceProvider);
      // Unlike the search-job bindings, here the interface binding goes through a TracesModule
      // factory method that takes the implementation provider. Caching still comes from
      // DoubleCheck.
      this.providesTracesRemoteDataSourceProvider = DoubleCheck.provider(TracesModule_ProvidesTracesRemoteDataSourceFactory.create(tracesModuleParam, tracesRemoteDataSourceImplProvider));
      // Uses the same cached database provider as the SearchJobDao, so search-job and trace data
      // live in one ConsumerDatabase per component.
      this.providesTracesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesTracesDaoFactory.create(databaseModuleParam, providesConsumerDatabaseProvider));
      this.gsonProvider = new GsonProvider(autoScout24LegacyComponentParam);
      // Unscoped implementation over the legacy Gson. It is wrapped and cached on the next line
      // through the TracesModule binding.
      this.serializationServiceImplProvider = SerializationServiceImpl_Factory.create(gsonProvider);
      this.providesSerializationServiceProvider = DoubleCheck.provider(TracesModule_ProvidesSerializationServiceFactory.create(tracesModuleParam, serializationServiceImplProvider));
      // The transformer implementation factory takes no dependencies. The module method binds it
      // to TracesDataTransformer, and DoubleCheck caches the result.
      this.providesThumbnailGeneratorProvider = DoubleCheck.provider(TracesModule_ProvidesThumbnailGeneratorFactory.create(tracesModuleParam, TracesDataTransformerImpl_Factory.create()));
      // Needs three providers assigned earlier: the DAO, the serialization service and the
      // transformer. A null field at this point would only fail later, when get() is first called.
      this.tracesLocalDataSourceImplProvider = TracesLocalDataSourceImpl_Factory.create(providesTracesDaoProvider, providesSerializationServiceProvider, providesThumbnailGeneratorProvider);
      // Cached interface binding for the local source, so the repository on the next lines always
      // sees one instance.
      this.providesTracesLocalDataSourceProvider = DoubleCheck.provider(TracesModule_ProvidesTracesLocalDataSourceFactory.create(tracesModuleParam, tracesLocalDataSourceImplProvider));
      // The repository takes the transformer as well as both data sources. That transformer is the
      // same cached instance the local data source holds.
      this.tracesRepositoryImplProvider = TracesRepositoryImpl_Factory.create(providesTracesRemoteDataSourceProvider, providesTracesLocalDataSourceProvider, providesThumbnailGeneratorProvider);
      this.providesTracesRepositoryProvider = DoubleCheck.provider(TracesModule_ProvidesTracesRepositoryFactory.create(tracesModuleParam, tracesRepositoryImplProvider));
      // From here on, each trace use case follows a pattern: an unscoped implementation factory
      // over the cached repository, then a TracesModule binding wrapped in DoubleCheck.
      this.filterVisitedVehiclesUseCaseImplProvider = FilterVisitedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
      this.providesFilterVisitedUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesFilterVisitedUseCaseFactory.create(tracesModuleParam, filterVisitedVehiclesUseCaseImplProvider));
      this.filterPriceDroppedVehiclesUseCaseImplProvider = FilterPriceDroppedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
      // This cached filter provider is read twice: by filterPriceDroppedVehiclesUseCase() and by
      // the price reduction service factory below.
      this.providesFilterPriceDroppedVehiclesUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesFilterPriceDroppedVehiclesUseCaseFactory.create(tracesModuleParam, filterPriceDroppedVehiclesUseCaseImplProvider));
      // Assigned just before its first use by the mark-visited use case; the sync use case further
      // down reads the same field.
      this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24LegacyComponentParam);
      // Mark-visited is one of two use cases that also need the application service; the other is
      // the sync use case.
      this.markVehicleAsVisitedUseCaseImplProvider = MarkVehicleAsVisitedUseCaseImpl_Factory.create(providesTracesRepositoryProvider, applicationServiceProvider);
      this.providesMarkVehicleAsVisitedUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory.create(tracesModuleParam, markVehicleAsVisitedUseCaseImplProvider));
      this.getVisitedVehiclesUseCaseImplProvider = GetVisitedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
      this.providesGetVisitedVehiclesUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory.create(tracesModuleParam, getVisitedVehiclesUseCaseImplProvider));
      this.getPriceDroppedVehiclesUseCaseImplProvider = GetPriceDroppedVehiclesUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
      this.providesGetPriceDroppedVehiclesUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetPriceDroppedVehiclesUseCaseFactory.create(tracesModuleParam, getPriceDroppedVehiclesUseCaseImplProvider));
      this.removeExpiredVehicleUseCaseImplProvider = RemoveExpiredVehicleUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
      this.providesRemoveExpiredVehicleUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory.create(tracesModuleParam, removeExpiredVehicleUseCaseImplProvider));
      // Assigned here because the next line is its first reader. Moving it below its readers would
      // hand them a null provider.
      this.ioDispatcherProvider = new IoDispatcherProvider(autoScout24LegacyComponentParam);
      // GetVisitedVehicleUseCase takes the IO dispatcher, while GetVisitedVehicleDetailUseCase two
      // lines below takes only the repository.
      this.getVisitedVehicleUseCaseImplProvider = GetVisitedVehicleUseCaseImpl_Factory.create(providesTracesRepositoryProvider, ioDispatcherProvider);
      this.providesGetVisitedVehicleUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetVisitedVehicleUseCaseFactory.create(tracesModuleParam, getVisitedVehicleUseCaseImplProvider));
      this.getVisitedVehicleDetailUseCaseImplProvider = GetVisitedVehicleDetailUseCaseImpl_Factory.create(providesTracesRepositoryProvider);
      this.providesGetVisitedVehicleDetailUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory.create(tracesModuleParam, getVisitedVehicleDetailUseCaseImplProvider));
      // Both light-list use cases take the IO dispatcher together with the shared repository.
      this.getLightVisitedVehicleListUseCaseImplProvider = GetLightVisitedVehicleListUseCaseImpl_Factory.create(providesTracesRepositoryProvider, ioDispatcherProvider);
      this.providesGetLightVisitedVehicleListUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory.create(tracesModuleParam, getLightVisitedVehicleListUseCaseImplProvider));
      this.getLightPriceDroppedVehicleListUseCaseImplProvider = GetLightPriceDroppedVehicleListUseCaseImpl_Factory.create(providesTracesRepositoryProvider, ioDispatcherProvider);
      this.providesGetLightPriceDroppedVehicleListUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory.create(tracesModuleParam, getLightPriceDroppedVehicleListUseCaseImplProvider));
      // The sync use case combines the repository with the application service provider assigned
      // earlier.
      this.syncVisitedVehicleListUseCaseImplProvider = SyncVisitedVehicleListUseCaseImpl_Factory.create(providesTracesRepositoryProvider, applicationServiceProvider);
      this.providesSyncVisitedVehicleListUseCaseProvider = DoubleCheck.provider(TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory.create(tracesModuleParam, syncVisitedVehicleListUseCaseImplProvider));
      // The main dispatcher is wired last because only the price reduction service uses it.
      this.mainDispatcherProvider = new MainDispatcherProvider(autoScout24LegacyComponentParam);
      // Takes the cached filter use case provider rather than the repository directly. It also
      // takes both dispatcher providers, which are read when the implementation is first built.
      this.priceReductionServiceImplProvider = PriceReductionServiceImpl_Factory.create(providesFilterPriceDroppedVehiclesUseCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
      this.providesPriceReductionServiceProvider = DoubleCheck.provider(TracesModule_ProvidesPriceReductionServiceFactory.create(tracesModuleParam, priceReductionServiceImplProvider));
    }

    /**
     * The exposure methods from here to gson() forward to the legacy component on every call with
     * no caching here. A null result from the legacy component throws NullPointerException instead
     * of being returned.
     */
    @Override
    public ApiConfig apiConfig() {
      // A new value from the legacy component, if it returns one, reaches callers directly, since
      // nothing is stored in this class.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.apiConfig());
    }

    @Override
    public PreferencesManager preferenceManager() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.preferenceManager());
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.authenticationUseCase());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.initializeLocalizationUseCase());
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.updateTranslationUseCase());
    }

    @Override
    public LocalizationUseCase localizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.localizationUseCase());
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.exposeUserCountryUseCase());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.updateMasterDataUsecase());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.coreMigrationUseCase());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.settingsUseCase());
    }

    @Override
    public Domain domain() {
      // Read again on every call. addSearchJobUseCase() also reads this method on the legacy
      // component directly each time it builds a use case.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.domain());
    }

    @Override
    public Retrofit retrofit() {
      // This legacy Retrofit is the one RetrofitProvider also reads. The three other Retrofit
      // accessors below are exposed only and feed nothing in this graph.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.retrofit());
    }

    @Override
    public Retrofit apiGatewayRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.apiGatewayRetrofit());
    }

    @Override
    public Authenticator apiAuthenticator() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.apiAuthenticator());
    }

    @Override
    public Interceptor apiInterceptor() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.apiInterceptor());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Returns the same legacy dispatcher that IoDispatcherProvider hands to the trace use cases.
      // Both paths call legacy ioDispatcher() separately.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.ioDispatcher());
    }

    @Override
    public CoroutineDispatcher defaultDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.defaultDispatcher());
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.unconfinedDispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      // Same legacy call as MainDispatcherProvider. That provider is only read for the price
      // reduction service.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.mainDispatcher());
    }

    @Override
    public Application application() {
      // Same legacy call that ApplicationProvider makes when the database is first built.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.application());
    }

    @Override
    public NotificationUseCase notificationUsecase() {
      // The search-job use case methods below read the notification use case through the legacy
      // component directly, with the same null check, not through this method.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.notificationUsecase());
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.activeDeviceUseCase());
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.setupNotificationUseCase());
    }

    @Override
    public AppConfig appConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.appConfig());
    }

    @Override
    public IApplicationService applicationService() {
      // Same legacy call that ApplicationServiceProvider makes for the mark-visited and sync use
      // cases.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.applicationService());
    }

    @Override
    public ILocalizationService localizationService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.localizationService());
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.favoriteService());
    }

    @Override
    public IUserStore userStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.userStore());
    }

    @Override
    public IUserTagStore emailTokenStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.emailTokenStore());
    }

    @Override
    public IUserService userService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.userService());
    }

    @Override
    public UserRepository userRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.userRepository());
    }

    @Override
    public IDataStoreService dataStoreService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.dataStoreService());
    }

    @Override
    public Retrofit appRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.appRetrofit());
    }

    @Override
    public IGtmService googleTagManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.googleTagManagerService());
    }

    @Override
    public KruxService kruxService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.kruxService());
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.nativeTrackingService());
    }

    @Override
    public BranchService branchService() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.branchService());
    }

    @Override
    public Retrofit trackingRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.trackingRetrofit());
    }

    @Override
    public Gson gson() {
      // Same legacy call as GsonProvider, which is read once for the cached serialization service.
      return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.gson());
    }

    @Override
    public SearchJobRepository searchJobRepository() {
      // Returns the single cached repository. The first call creates the database, the DAO and the
      // Retrofit-backed remote source behind it.
      return bindsRepositoryProvider.get();
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
      // A new AddSearchJobUseCase is made on every call. Its arguments are evaluated left to
      // right, so a null legacy domain throws before the repository is fetched. Only the
      // repository is shared between use case instances.
      return new AddSearchJobUseCase(Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.domain()), bindsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.masterDataUsecase()), Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.notificationUsecase()), Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.localizationUseCase()));
    }

    @Override
    public DeleteSearchJobUseCase deleteSearchJobUseCase() {
      // New instance per call, built from the shared repository and a null-checked legacy
      // notification use case.
      return new DeleteSearchJobUseCase(bindsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.notificationUsecase()));
    }

    @Override
    public ExtendSearchJobUseCase extendSearchJobUseCase() {
      // Built like deleteSearchJobUseCase(): new on every call, with the shared repository and the
      // legacy notification use case.
      return new ExtendSearchJobUseCase(bindsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.notificationUsecase()));
    }

    @Override
    public CountSearchJobUseCase countSearchJobUseCase() {
      // The only search-job use case that needs nothing from the legacy component, just the shared
      // repository.
      return new CountSearchJobUseCase(bindsRepositoryProvider.get());
    }

    @Override
    public GetSearchJobUseCase getSearchJobUseCase() {
      // New instance per call, like the other search-job use cases. Callers that hold it keep the
      // repository instance alive.
      return new GetSearchJobUseCase(bindsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.notificationUsecase()));
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
      // Unlike the search-job use cases, trace use cases are cached. Repeated calls return the
      // same instance for the life of this component.
      return providesFilterVisitedUseCaseProvider.get();
    }

    @Override
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
      // Returns the same instance that the price reduction service received when it was built.
      return providesFilterPriceDroppedVehiclesUseCaseProvider.get();
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
      // Cached. The first call builds it with the repository and the legacy application service.
      return providesMarkVehicleAsVisitedUseCaseProvider.get();
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
      return providesGetVisitedVehiclesUseCaseProvider.get();
    }

    /**
     * The accessor name differs from its type. It returns the cached
     * GetPriceDroppedVehiclesUseCase instance.
     */
    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
      return providesGetPriceDroppedVehiclesUseCaseProvider.get();
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
      // Cached like the other trace use cases; it shares the single TracesRepository.
      return providesRemoveExpiredVehicleUseCaseProvider.get();
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
      // The first call reads the legacy IO dispatcher through IoDispatcherProvider; later calls
      // return the stored instance.
      return providesGetVisitedVehicleUseCaseProvider.get();
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
      // Cached and built from the repository alone, with no dispatcher.
      return providesGetVisitedVehicleDetailUseCaseProvider.get();
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
      // Cached. It holds the IO dispatcher that was read when it was first built.
      return providesGetLightVisitedVehicleListUseCaseProvider.get();
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
      // Built like the visited light list, from the repository and the IO dispatcher.
      return providesGetLightPriceDroppedVehicleListUseCaseProvider.get();
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
      // Cached. It shares the application service source with the mark-visited use case.
      return providesSyncVisitedVehicleListUseCaseProvider.get();
    }

    @Override
    public PriceReductionService priceReductionService() {
      // The first call builds the filter use case if needed and then reads both dispatchers from
      // the legacy component.
      return providesPriceReductionServiceProvider.get();
    }

    /**
     * Adapts the legacy application() accessor to Provider so the database factory can take it. It
     * keeps no value of its own.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24LegacyComponent autoScout24LegacyComponent;

      ApplicationProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
        this.autoScout24LegacyComponent = autoScout24LegacyComponent;
      }

      @Override
      public Application get() {
        // A null from the legacy component throws NullPointerException here, which surfaces on the
        // first database get().
        return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.application());
      }
    }

    /**
     * Adapts legacy retrofit() for the search-job remote source and the two trace API service
     * factories.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24LegacyComponent autoScout24LegacyComponent;

      RetrofitProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
        this.autoScout24LegacyComponent = autoScout24LegacyComponent;
      }

      @Override
      public Retrofit get() {
        // Calls the legacy accessor on each get(). Only the first get() by each cached consumer
        // actually reaches it.
        return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.retrofit());
      }
    }

    /**
     * Adapts legacy gson() for the serialization service factory.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AutoScout24LegacyComponent autoScout24LegacyComponent;

      GsonProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
        this.autoScout24LegacyComponent = autoScout24LegacyComponent;
      }

      @Override
      public Gson get() {
        // Null from the legacy component fails here, at the first serialization service get(), not
        // at build().
        return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.gson());
      }
    }

    /**
     * Adapts legacy applicationService() for the mark-visited and sync-visited use case factories.
     */
    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final AutoScout24LegacyComponent autoScout24LegacyComponent;

      ApplicationServiceProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
        this.autoScout24LegacyComponent = autoScout24LegacyComponent;
      }

      @Override
      public IApplicationService get() {
        // Each of those two cached use cases triggers one call here when it is first built.
        return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.applicationService());
      }
    }

    /**
     * Adapts legacy ioDispatcher() for three trace use cases and the price reduction service.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AutoScout24LegacyComponent autoScout24LegacyComponent;

      IoDispatcherProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
        this.autoScout24LegacyComponent = autoScout24LegacyComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        // Not cached here, so each consumer's first build makes its own legacy call.
        return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.ioDispatcher());
      }
    }

    /**
     * Adapts legacy mainDispatcher(); its only reader is the price reduction service
     * implementation factory.
     */
    private static final class MainDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AutoScout24LegacyComponent autoScout24LegacyComponent;

      MainDispatcherProvider(AutoScout24LegacyComponent autoScout24LegacyComponent) {
        this.autoScout24LegacyComponent = autoScout24LegacyComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        // A null main dispatcher throws when priceReductionService() is first called, not when the
        // component is built.
        return Preconditions.checkNotNullFromComponent(autoScout24LegacyComponent.mainDispatcher());
      }
    }
  }
}
