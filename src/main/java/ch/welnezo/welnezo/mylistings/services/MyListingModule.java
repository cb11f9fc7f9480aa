/*
 * Dagger module wiring the listing feature: the API service from Retrofit and localization, the
 * store from the data store service, and the listing service from those two plus the application
 * and user services. None of the providers is scoped, so each request builds a new instance.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyListingModule {

    @Provides
    public IMyListingApiService providesApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new MyListingApiService(retrofit, localizationService);
    }

    @Provides
    public IMyListingStore providesStore(IDataStoreService dataStoreService) {
        return new MyListingStore(dataStoreService);
    }

    @Provides
    public IMyListingService providesService(IApplicationService applicationService, IUserService userService,
                                             IMyListingApiService apiService, IMyListingStore store) {
        return new MyListingService(applicationService, userService, apiService, store);
    }
}
