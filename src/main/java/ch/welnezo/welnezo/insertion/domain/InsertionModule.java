/*
 * Declares how the insertion component builds its scheduler provider, its tracking service and its
 * three view models. Each method receives its dependencies as parameters, which the component
 * fills from its own providers or from the parent component, and returns a concrete class behind
 * an interface. Methods marked InsertionScope are wrapped in DoubleCheck by
 * DaggerInsertionComponent, so each component builds them once; the scheduler provider is
 * unscoped.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.InsertionFilterViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.InsertionRedirectViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.InsertionViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformer;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.Module;
import dagger.Provides;

/**
 * When none is supplied, the Builder falls back to the no-argument constructor, so this class must
 * keep one.
 */
@Module
public class InsertionModule {

    /**
     * Unscoped: every call makes a new SchedulersProviderImpl, which only the main insertion view
     * model receives.
     */
    @Provides
    public SchedulersProvider providesSchedulersProvider() {
        return new SchedulersProviderImpl();
    }

    /**
     * The IInsertionService passed here is the parent component's legacyInsertionService; the
     * arguments are forwarded to InsertionViewModel in the order they are declared.
     */
    @InsertionScope
    @Provides
    IInsertionViewModel providesInsertionViewModel(IUserService userService, ILocalizationService localizationService, IApplicationService applicationService, IInsertionService insertionService, IInsertionTrackingService insertionTrackingService,
                                                   SchedulersProvider schedulersProvider,
                                                   FirebaseConfig firebaseConfig,
                                                   NotificationUseCase notificationUseCase) {
        return new InsertionViewModel(
                userService,
                localizationService,
                applicationService,
                insertionService,
                insertionTrackingService,
                schedulersProvider,
                firebaseConfig,
                notificationUseCase);
    }

    /**
     * Unlike the main view model, this one needs no schedulers or Firebase config; the same
     * instance serves every filter activity injected by one component.
     */
    @InsertionScope
    @Provides
    IInsertionFilterViewModel providesInsertionFilterViewModel(ILocalizationService localizationService, IInsertionService insertionService, IUserService userService, IApplicationService applicationService,
                                                               IInsertionTrackingService trackingService, NotificationUseCase notificationUseCase) {
        return new InsertionFilterViewModel(localizationService, insertionService, userService, applicationService, trackingService, notificationUseCase);
    }

    /**
     * Scoped so that the view models built from one component report through a single
     * InsertionTrackingService; its constructor takes the Application first, the reverse of this
     * method's parameters.
     */
    @InsertionScope
    @Provides
    public IInsertionTrackingService providesTrackingService(IGtmService googleTagManagerService, Application application) {
        return new InsertionTrackingService(application, googleTagManagerService);
    }

    /**
     * UserStatusUseCase, PrivateProductUseCase and StartingProductTransformer are not built here;
     * the component gets them from the feature's InsertionModule and passes them in.
     */
    @InsertionScope
    @Provides
    IInsertionRedirectViewModel providesInsertionRedirectViewModel(final ILocalizationService localizationService,
                                                                   final IInsertionTrackingService insertionTrackingService,
                                                                   final IApplicationService applicationService,
                                                                   final IUserService userService,
                                                                   final UserStatusUseCase userStatusUseCase,
                                                                   final PrivateProductUseCase privateProductUseCase,
                                                                   final StartingProductTransformer startingProductTransformer,
                                                                   final NotificationUseCase notificationUseCase) {
        return new InsertionRedirectViewModel(
                localizationService,
                insertionTrackingService,
                applicationService,
                userService,
                userStatusUseCase,
                privateProductUseCase,
                startingProductTransformer,
                notificationUseCase);
    }

}
