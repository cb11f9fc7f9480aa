/*
 * Provides the dealer map's MapService and view model, one each per activity-scoped component. The
 * MapService wraps a map repository built from the Application. The view model below receives that
 * same scoped MapService together with localization and tracking services.
 */
package ch.welnezo.welnezo.injection.dealermap;

import android.app.Application;

import ch.welnezo.welnezo.data.maps.MapRepositoryImpl;
import ch.welnezo.welnezo.domain.maps.MapService;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModel;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Provides;

@dagger.Module
public class DealerMapModule {

    @ActivityScope
    @Provides
    public MapService providesMapService(Application application) {
        // Because the service is scoped, this repository is built only once per component, when
        // the service is first needed.
        return new MapService(new MapRepositoryImpl(application));
    }

    @ActivityScope
    @Provides
    public DealerMapViewModel providesViewModel(MapService service, ILocalizationService localizationService,
                                                ITrackingService trackingService) {
        return new DealerMapViewModelImpl(service, localizationService, trackingService);
    }
}
