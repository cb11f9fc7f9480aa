/*
 * Supplies the bindings for the component above, mostly by constructing implementation classes
 * from dependencies that Dagger resolves. Most providers carry ApplicationScope, so each yields
 * one instance per component. The local stores, the search-configuration store and the app
 * tracking service are unscoped and are rebuilt on every request, sharing state only through the
 * IDataStoreService they wrap. BuildConfigUtil.isLive() is read when a binding is first built, and
 * it selects the consent-manager flag, the DMP API key and the tracking mode. The OkHttpClient
 * built here is reused by DmpService through a separate Retrofit instance of its own.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.data.dealerratings.DealerRatingRepositoryImpl;
import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSourceImpl;
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.editlisting.EditListingRepositoryImpl;
import ch.welnezo.welnezo.data.editlisting.local.EditListingLocalDataSourceImpl;
import ch.welnezo.welnezo.data.editlisting.remote.EditListingRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSourceImpl;
import ch.welnezo.welnezo.dealerpage.services.DealerPageStore;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingServiceImpl;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingServiceImpl;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.insertion.domain.InsertionApiService;
import ch.welnezo.welnezo.insertion.domain.InsertionService;
import ch.welnezo.welnezo.shared.tracking.services.DoubleClickService;
import ch.welnezo.welnezo.shared.tracking.services.IDoubleClickService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.ITrackingApi;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.ViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.ViewedVehicleStore;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.welnezo.vehiclesearch.services.SearchConfigurationStore;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.firebase.FirebaseConfigImpl;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.AppRatingServiceImpl;
import ch.welnezo.shared.services.ImageLoaderImpl;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.AatKitServiceImpl;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.dmp.DmpServiceImpl;
import ch.welnezo.thirdparty.dmp.remote.BivrostApiService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerServiceImpl;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingServiceImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class AutoScout24Module {

    @ApplicationScope
    @Provides
    public IImageLoader providesImageLoader(final Application application) {
        // This is the package-local ImageLoader, separate from
        // ch.welnezo.shared.services.ImageLoader provided further down.
        return new ImageLoader(application);
    }

    @ApplicationScope
    @Provides
    public ShowIDListener providesShowID() {
        return new ShowID();
    }

    /**
     * The screen-tracking service combines the Application with the shared IGtmService, the same
     * GTM instance that AppTrackingService and BeagleTrackingService receive.
     */
    @ApplicationScope
    @Provides
    public ITrackingService providesScreenTrackingService(final Application application,
                                                          final IGtmService gtmService) {
        return new BaseTrackingService(application, gtmService);
    }

    @ApplicationScope
    @Provides
    public IDoubleClickService providesDoubleClickService(final ITrackingApi trackingApi) {
        return new DoubleClickService(trackingApi);
    }

    /**
     * The service receives only a ViewedVehicleStore, and that store is the sole holder of the
     * IDataStoreService.
     */
    @ApplicationScope
    @Provides
    public IViewedVehicleService providesVehicleViewedService(final IDataStoreService dataStoreService) {
        return new ViewedVehicleService(new ViewedVehicleStore(dataStoreService));
    }

    @ApplicationScope
    @Provides
    protected IDealerPageStore providesDealerPageStore(final IDataStoreService dataStoreService) {
        return new DealerPageStore(dataStoreService);
    }

    /**
     * AatKitService needs GdprConsentManagerService, so Dagger builds the consent manager first.
     * Because both are scoped, the ad service, DmpService and BeagleTrackingService all share one
     * consent-manager instance.
     */
    @ApplicationScope
    @Provides
    protected AatKitService providesAatKitService(
        final Application application,
        final Domain domain,
        final MasterDataUsecase masterDataUseCase,
        final LocalizationUseCase localizationUseCase,
        final KruxService kruxService,
        final NativeAdTransformer adTransFormer,
        final GdprConsentManagerService gdprConsentManagerService
    ) {
        return new AatKitServiceImpl(
            application,
            domain,
            masterDataUseCase,
            localizationUseCase,
            kruxService,
            adTransFormer,
            gdprConsentManagerService
        );
    }

    @ApplicationScope
    @Provides
    protected GdprConsentManagerService providesGdprConsentManagerService(
        final LocalizationUseCase localizationUseCase,
        final Domain domain,
        final CoroutineDispatcher dispatcher,
        final CoroutineDispatcher immediateDispatcher
    ) {
        // The live flag is read once, when the scoped consent manager is created. It is passed in
        // as a fixed boolean, so the manager does not re-read it later.
        final boolean isLiveBuild = BuildConfigUtil.isLive();
        return new GdprConsentManagerServiceImpl(localizationUseCase, domain, isLiveBuild, dispatcher, immediateDispatcher);
    }

    /**
     * No scope, so each injection point gets its own LastSearchLocalDataSourceImpl. Saved searches
     * persist only through the shared IDataStoreService.
     */
    @Provides
    protected LastSearchLocalDataSource providesVehicleLastSearchStore(final IDataStoreService dataStoreService) {
        return new LastSearchLocalDataSourceImpl(dataStoreService);
    }

    @Provides
    protected ISearchConfigurationStore providesSearchConfigurationStore(final IDataStoreService dataStoreService) {
        return new SearchConfigurationStore(dataStoreService, 1);
    }

    @Provides
    protected IDealerLastSearchStore providesDealerLastSearchStore(final IDataStoreService dataStoreService) {
        return new DealerLastSearchStore(dataStoreService);
    }

    @Provides
    protected IDealerSearchStore providesDealerSearchStore(final IDataStoreService dataStoreService) {
        return new DealerSearchStore(dataStoreService);
    }

    @Provides
    protected IAppTrackingService providesAppTrackingService(final IGtmService gtmService) {
        return new AppTrackingService(gtmService);
    }

    /**
     * Wraps the scoped IInsertionApiService from providesInsertionApiService below. The legacy
     * service and direct users of the API therefore share one instance.
     */
    @ApplicationScope
    @Provides
    protected IInsertionService providesLegacyInsertionService(
        final IInsertionApiService insertionApiService
    ) {
        return new InsertionService(insertionApiService);
    }

    /**
     * This method is package-private rather than protected or public, which still lets Dagger call
     * it from the factories in this package.
     */
    @ApplicationScope
    @Provides
    EditListingService providesInsertionService(
        final Application application,
        final IDataStoreService dataStoreService,
        final Retrofit retrofit
    ) {
        // The repository receives the local source, which is backed by the data store, and the
        // remote source, which is backed by Retrofit. The service then sees only the repository.
        final EditListingRepositoryImpl domainRepo = new EditListingRepositoryImpl(
            application,
            new EditListingLocalDataSourceImpl(dataStoreService),
            new EditListingRemoteDataSourceImpl(retrofit)
        );

        return new EditListingServiceImpl(domainRepo);
    }

    @ApplicationScope
    @Provides
    protected IInsertionApiService providesInsertionApiService(
        final Retrofit retrofit
    ) {
        return new InsertionApiService(retrofit);
    }

    /**
     * The component does not expose this binding. Other bindings that need an AppStatsRepository
     * receive it through its factory.
     */
    @ApplicationScope
    @Provides
    public AppStatsRepository appStatsRepository(final IDataStoreService dataStoreService) {
        return new AppStatsRepository(dataStoreService);
    }

    /**
     * The repository argument comes from providesDealerRatingRepository below, so the service and
     * the component's dealerRatingRepository() share the same scoped instance.
     */
    @ApplicationScope
    @Provides
    public DealerRatingService providesDealerRatingService(
        final DealerRatingRepository dealerRatingRepository,
        final NotificationUseCase notificationUseCase,
        final LocalizationUseCase localizationUseCase
    ) {
        return new DealerRatingServiceImpl(
            dealerRatingRepository,
            notificationUseCase,
            localizationUseCase
        );
    }

    @ApplicationScope
    @Provides
    public DealerRatingRepository providesDealerRatingRepository(
        final Retrofit retrofit,
        final IDataStoreService dataStoreService
    ) {
        return new DealerRatingRepositoryImpl(
            new DealerRatingLocalDataSourceImpl(dataStoreService),
            new DealerRatingRemoteDataSourceImpl(retrofit)
        );
    }

    @ApplicationScope
    @Provides
    public FirebaseRemoteConfig provideFirebaseRemoteConfig(){
        // getInstance() returns Firebase's default remote-config object. The scope only caches
        // that reference for this component.
        return FirebaseRemoteConfig.getInstance();
    }

    @ApplicationScope
    @Provides
    public FirebaseConfig provideFirebaseConfigImpl(
        final FirebaseRemoteConfig firebaseRemoteConfig
    ) {
        return new FirebaseConfigImpl(firebaseRemoteConfig);
    }

    @ApplicationScope
    @Provides
    public ch.welnezo.shared.services.ImageLoader providesNewImageLoader() {
        return new ImageLoaderImpl();
    }

    @ApplicationScope
    @Provides
    public OkHttpClient providesOkHttpClient() {
        // Sets connect and read timeouts of 20 seconds. A call that waits longer on either step
        // fails with an IOException.
        final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS);

        // At BODY level the interceptor logs the headers and full bodies of every request and
        // response on this client. That includes calls made through DmpService, which reuses this
        // client.
        if (BuildConfigUtil.isLoggingEnabled()) {
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient.addInterceptor(interceptor);
        }

        return okHttpClient.build();
    }

    @ApplicationScope
    @Provides
    public DmpService providesDmpService(
        final OkHttpClient okClient,
        final CoroutineDispatcher dispatcher,
        final GdprConsentManagerService gdprConsentManagerService
    ) {
        // The key is chosen at provision time from the live flag. Because the binding is scoped,
        // the key stays fixed for the life of the component.
        final String apiKey = BuildConfigUtil.isLive() ?
            ApiUtil.getBivrostProdApiKey() :
            ApiUtil.getBivrostDevApiKey();
        // Lenient parsing lets Gson accept some JSON that strict mode rejects, for example
        // unquoted names or single-quoted strings.
        final Gson gson = new GsonBuilder().setLenient().create();
        // Builds a separate Retrofit instance with its own base URL, rather than using the
        // injected app Retrofit, while keeping this module's OkHttpClient with its timeouts and
        // logging.
        final Retrofit retrofit = new Retrofit.Builder()
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://dmp-api.example")
            .build();
        // Retrofit returns a runtime proxy that turns each annotated interface method into an HTTP
        // call on the instance built above.
        final BivrostApiService apiService = retrofit.create(BivrostApiService.class);

        return new DmpServiceImpl(
            apiService,
            apiKey,
            "autoscout",
            dispatcher,
            gdprConsentManagerService
        );
    }

    @ApplicationScope
    @Provides
    public BeagleTrackingService providesBeagleTrackingService(
        final IGtmService gtmService,
        final LocalizationUseCase localizationUseCase,
        final GdprConsentManagerService gdprConsentManagerService
    ) {
        // Receives the same literal name string that DmpService gets, plus the live flag, which is
        // read once at creation.
        return new BeagleTrackingServiceImpl(
            "autoscout",
            BuildConfigUtil.isLive(),
            gtmService,
            localizationUseCase,
            gdprConsentManagerService
        );
    }

    @ApplicationScope
    @Provides
    public AppRatingService providesAppRatingService(final AppRatingServiceImpl impl) {
        return impl;
    }
}
