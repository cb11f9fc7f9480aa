/*
 * Supplies FeedbackSurveyConfig for Dagger from the module method named provides, fed with a
 * FeedbackSurveyConfigImpl taken from its provider on each get(). The module's result is passed
 * through checkNotNullFromProvides, so a null binding throws a NullPointerException instead of
 * being injected.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesFactory implements Factory<FeedbackSurveyConfig> {
  private final SearchResultPageModule module;

  private final Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  public SearchResultPageModule_ProvidesFactory(SearchResultPageModule module,
      Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider) {
    this.module = module;
    this.feedbackSurveyConfigImplProvider = feedbackSurveyConfigImplProvider;
  }

  @Override
  public FeedbackSurveyConfig get() {
    return provides(module, feedbackSurveyConfigImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesFactory create(SearchResultPageModule module,
      Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider) {
    return new SearchResultPageModule_ProvidesFactory(module, feedbackSurveyConfigImplProvider);
  }

  /**
   * Static entry point taking the implementation directly, for callers that already hold one and
   * need no provider.
   */
  public static FeedbackSurveyConfig provides(SearchResultPageModule instance,
      FeedbackSurveyConfigImpl feedbackSurveyConfigImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provides(feedbackSurveyConfigImpl));
  }
}
