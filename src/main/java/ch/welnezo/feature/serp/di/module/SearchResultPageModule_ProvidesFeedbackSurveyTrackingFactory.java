/*
 * Supplies FeedbackSurveyTracking for Dagger by giving a FeedbackSurveyTrackingImpl from its
 * provider to the module's providesFeedbackSurveyTracking on each get(). Nothing is cached in this
 * factory. The module's return value must be non-null, since checkNotNullFromProvides throws a
 * NullPointerException otherwise.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory implements Factory<FeedbackSurveyTracking> {
  private final SearchResultPageModule module;

  /**
   * Source of the implementation handed to the module; its scope decides whether instances are
   * shared.
   */
  private final Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  public SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory(SearchResultPageModule module,
      Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider) {
    this.module = module;
    this.feedbackSurveyTrackingImplProvider = feedbackSurveyTrackingImplProvider;
  }

  @Override
  public FeedbackSurveyTracking get() {
    // The implementation is resolved before the module method runs, so a failure while building it
    // surfaces here before any module code.
    return providesFeedbackSurveyTracking(module, feedbackSurveyTrackingImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory create(
      SearchResultPageModule module,
      Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider) {
    return new SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory(module, feedbackSurveyTrackingImplProvider);
  }

  public static FeedbackSurveyTracking providesFeedbackSurveyTracking(SearchResultPageModule instance,
      FeedbackSurveyTrackingImpl feedbackSurveyTrackingImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackSurveyTracking(feedbackSurveyTrackingImpl));
  }
}
