/*
 * Supplies FeedbackSurveyTrackingImpl for injection by holding a Provider of IGtmService. get()
 * resolves that provider and hands the result to newInstance, which calls the Inject constructor.
 */
package ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackSurveyTrackingImpl_Factory implements Factory<FeedbackSurveyTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public FeedbackSurveyTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public FeedbackSurveyTrackingImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory, so calling it twice yields two independent
   * factories.
   */
  public static FeedbackSurveyTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new FeedbackSurveyTrackingImpl_Factory(gtmServiceProvider);
  }

  public static FeedbackSurveyTrackingImpl newInstance(IGtmService gtmService) {
    return new FeedbackSurveyTrackingImpl(gtmService);
  }
}
