/*
 * Supplies the feedback view model from four providers: feedback service, tracking service,
 * localization service and notification use case. Their values are passed to
 * FeedbackModule.providesViewModel. This factory makes a new view model on every get(), so sharing
 * one across injections depends on the caller caching it, which in this component is done by
 * DoubleCheck. The static providesViewModel runs the module method and null-checks the result
 * without needing a factory instance.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidesViewModelFactory implements Factory<IFeedbackViewModel> {
  private final FeedbackModule module;

  private final Provider<IFeedbackService> feedbackServiceProvider;

  private final Provider<IFeedbackTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Holds providers, not values, so no dependency is created until get() is called.
   */
  public FeedbackModule_ProvidesViewModelFactory(FeedbackModule module,
      Provider<IFeedbackService> feedbackServiceProvider,
      Provider<IFeedbackTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public IFeedbackViewModel get() {
    // Resolving the feedback service first may itself build the store and pull the shared
    // services, so this one call can create most of the feedback graph.
    return providesViewModel(module, feedbackServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static FeedbackModule_ProvidesViewModelFactory create(FeedbackModule module,
      Provider<IFeedbackService> feedbackServiceProvider,
      Provider<IFeedbackTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new FeedbackModule_ProvidesViewModelFactory(module, feedbackServiceProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  public static IFeedbackViewModel providesViewModel(FeedbackModule instance,
      IFeedbackService feedbackService, IFeedbackTrackingService trackingService,
      ILocalizationService localizationService, NotificationUseCase notificationUseCase) {
    // Rejects a null view model with a NullPointerException rather than handing it to the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(feedbackService, trackingService, localizationService, notificationUseCase));
  }
}
