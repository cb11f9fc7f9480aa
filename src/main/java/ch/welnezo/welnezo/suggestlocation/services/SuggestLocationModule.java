/*
 * Wires the location picker for one activity: the Retrofit API interface, a history store over the
 * app data store, the service that combines both, a GPS tracker, the analytics wrapper and the
 * view model that takes all of them. Every binding is activity-scoped, so the component creates
 * each once and hands the same instance to every consumer. The count given at construction caps
 * both how many suggestions the API is asked for and how many places the store keeps.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.app.Application;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.welnezo.suggestlocation.models.SuggestLocationViewModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Bindings of the location picker; count is the most suggestions and remembered places it shows.
 */
@Module
public class SuggestLocationModule {
    /**
     * Sent as the API take parameter and used as the history limit; for example 5 asks for five
     * suggestions and keeps the five newest choices.
     */
    private final int mCount;

    /**
     * The module has no default constructor, so the component's builder must be handed an
     * instance.
     */
    public SuggestLocationModule(int count) {
        mCount = count;
    }

    @Provides
    @ActivityScope
    public ISuggestLocationApiService providesApiService(Retrofit retrofit, ILocalizationService localizationService) {
        // Retrofit builds the implementation from the interface's annotations, resolving
        // "locations" against the base URL of the injected Retrofit.
        return retrofit.create(ISuggestLocationApiService.class);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationStore providesSuggestLocationStore(IDataStoreService dataStoreService) {
        return new SuggestLocationStore(dataStoreService, mCount);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationService providesSuggestLocationService(ISuggestLocationApiService apiService,
                                                                  ISuggestLocationStore suggestLocationStore,
                                                                  ILocalizationService localizationService) {
        return new SuggestLocationService(apiService, suggestLocationStore, localizationService, mCount);
    }

    @Provides
    @ActivityScope
    public GpsTracker providesGPSTracer(Application app) {
        return new GpsTracker(app);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationTrackingService providesTrackingService(IGtmService gtmService, MasterDataUsecase masterDataUsecase) {
        return new SuggestLocationTrackingService(gtmService);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationViewModel providesSearchLocationViewModel(ISuggestLocationService suggestLocationService,
                                                                     ILocalizationService localizationService,
                                                                     GpsTracker gpsTracker,
                                                                     ISuggestLocationTrackingService trackingService) {
        // The view model reaches the API and the store only through the service, which applies the
        // count and the language.
        return new SuggestLocationViewModel(suggestLocationService, localizationService, gpsTracker, trackingService);
    }
}
