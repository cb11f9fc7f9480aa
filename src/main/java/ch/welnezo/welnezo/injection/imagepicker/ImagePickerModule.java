/*
 * Provides the image picker's view model once per activity-scoped component, built only from the
 * localization and tracking services.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Provides;

@dagger.Module
public class ImagePickerModule {

    @ActivityScope
    @Provides
    public ImagePickerViewModel providesViewModel(ILocalizationService localizationService,
                                                  ITrackingService trackingService) {
        return new ImagePickerViewModel(localizationService, trackingService);
    }
}
