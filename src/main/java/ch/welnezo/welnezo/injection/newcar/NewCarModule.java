/*
 * Declares how the new-car screen's view model, tracking service and transformer are built, each
 * from dependencies passed in as method arguments. The methods keep no state and construct a new
 * object on every call. The @ActivityScope annotation only takes effect through the component,
 * which caches each result.
 */
package ch.welnezo.welnezo.injection.newcar;

import android.app.Application;

import ch.welnezo.welnezo.presentation.newcar.NewCarViewModel;
import ch.welnezo.welnezo.presentation.newcar.NewCarViewModelImpl;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Provides;

@dagger.Module
public class NewCarModule {
    /**
     * Receives the tracking service and transformer instances that the component has already
     * cached, so one component's view model and its own bindings share those objects.
     */
    @Provides
    @ActivityScope
    public NewCarViewModel providesViewModel(NewCarTrackingService trackingService,
            ILocalizationService localizationService,
            NewCarTransformer transformer, NotificationUseCase nuc) {
        return new NewCarViewModelImpl(trackingService, localizationService, transformer, nuc);
    }

    @Provides
    @ActivityScope
    public NewCarTrackingService providesTrackingService(Application application, IGtmService manager) {
        return new NewCarTrackingServiceImpl(application, manager);
    }

    @Provides
    @ActivityScope
    public NewCarTransformer providesTransformer(ILocalizationService localizationService) {
        return new NewCarTransformerImpl(localizationService);
    }
}
