/*
 * Declares how the feedback screen's objects are built. It makes a store over the shared data
 * store, a feedback service over that store and a Retrofit-based API client, a tracking service,
 * and a view model that combines them. Each method only constructs an object from its arguments.
 * The component decides when the methods run and caches each result for its activity scope.
 */
package ch.welnezo.welnezo.feedback;

import android.app.Application;

import ch.welnezo.welnezo.feedback.services.FeedbackApiService;
import ch.welnezo.welnezo.feedback.services.FeedbackService;
import ch.welnezo.welnezo.feedback.services.FeedbackStore;
import ch.welnezo.welnezo.feedback.services.FeedbackTrackingService;
import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.feedback.viewmodels.FeedbackViewModel;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
class FeedbackModule {

    /**
     * Takes finished services rather than providers, so the feedback and tracking services must
     * already exist when the view model is built.
     */
    @Provides
    @ActivityScope
    public IFeedbackViewModel providesViewModel(
            final IFeedbackService feedbackService,
            final IFeedbackTrackingService trackingService,
            final ILocalizationService localizationService,
            final NotificationUseCase notificationUseCase) {
        return new FeedbackViewModel(feedbackService, trackingService, localizationService, notificationUseCase);
    }

    @Provides
    @ActivityScope
    IFeedbackTrackingService providesTrackingService(final Application application,
                                                     final IGtmService gtmService) {
        return new FeedbackTrackingService(application, gtmService);
    }

    @Provides
    @ActivityScope
    IFeedbackService providesFeedbackService(
            final IApplicationService applicationService,
            final Retrofit retrofit,
            final IFeedbackStore store, final IUserService userService) {
        // The FeedbackApiService is created here rather than provided as its own binding. It is
        // therefore reachable only through the FeedbackService that holds it, and a new one is
        // made whenever this method runs.
        return new FeedbackService(applicationService, new FeedbackApiService(retrofit), store, userService);
    }

    /**
     * Wraps the shared IDataStoreService. Because the store is activity-scoped, the feedback
     * service of a component sees that component's single store instance.
     */
    @Provides
    @ActivityScope
    IFeedbackStore providesStore(final IDataStoreService dataStoreService) {
        return new FeedbackStore(dataStoreService);
    }
}
