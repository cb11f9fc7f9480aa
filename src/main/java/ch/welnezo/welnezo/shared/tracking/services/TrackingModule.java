/*
 * Dagger module that provides the app's tracking services and the Retrofit interface they use. Its
 * only state is the native-tracking base URL given to its constructor, which is handed to
 * NativeTrackingService along with the user agent from ApiConfig. ITrackingApi is created from the
 * Retrofit bound under the name "Tracking" and is then injected into the native tracking provider.
 * Each provider carries the same scope annotation, so a component reuses one instance of each
 * service for that scope.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class TrackingModule {

    private final String mNativeTrackingBaseUrl;

    public TrackingModule(String nativeTrackingBaseUrl) {
        mNativeTrackingBaseUrl = nativeTrackingBaseUrl;
    }

    @AutoScout24LegacyScope
    @Provides
    public IGtmService providesGtmService(Application app,
                                          Domain domain,
                                          IUserService userService,
                                          LocalizationUseCase localizationUseCase) {
        return new GtmService(app, domain, userService, localizationUseCase);
    }


    /**
     * The base URL comes from this module's constructor argument, not from the graph. The user
     * agent comes from ApiConfig.
     */
    @AutoScout24LegacyScope
    @Provides
    public INativeTrackingService providesNativeTrackingService(Domain domain,
                                                                ApiConfig apiConfig,
                                                                ITrackingApi trackingApi,
                                                                IUserService userService,
                                                                ILocalizationService localizationService) {
        return new NativeTrackingService(domain,
                apiConfig.getUserAgent(),
                mNativeTrackingBaseUrl,
                trackingApi,
                userService,
                localizationService);
    }


    @AutoScout24LegacyScope
    @Provides
    public ITrackingApi providesTrackingApi(@Named("Tracking") Retrofit retrofit) {
        return retrofit.create(ITrackingApi.class);
    }

    @AutoScout24LegacyScope
    @Provides
    public BranchService providesBranchService(Application application, IUserService userService) {
        return new BranchServiceImpl(application, userService);
    }

    @AutoScout24LegacyScope
    @Provides
    public KruxService providesKruxService(Application application, IUserService userService) {
        return new KruxServiceImpl(application, userService);
    }
}
