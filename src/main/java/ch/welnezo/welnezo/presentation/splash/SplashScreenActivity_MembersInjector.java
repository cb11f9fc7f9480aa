/*
 * Fills the feedbackSurveyConfig field of a SplashScreenActivity. injectMembers asks the provider
 * for a value on each call and hands it to the static injectFeedbackSurveyConfig, which writes the
 * field directly.
 */
package ch.welnezo.welnezo.presentation.splash;

import ch.welnezo.shared.services.FeedbackSurveyConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashScreenActivity's injected field from the given provider.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider) {
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider) {
    return new SplashScreenActivity_MembersInjector(feedbackSurveyConfigProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectFeedbackSurveyConfig(instance, feedbackSurveyConfigProvider.get());
  }

  /**
   * Static, so it can also be called with a value obtained some other way. It overwrites any value
   * the field already holds.
   */
  public static void injectFeedbackSurveyConfig(SplashScreenActivity instance,
      FeedbackSurveyConfig feedbackSurveyConfig) {
    instance.feedbackSurveyConfig = feedbackSurveyConfig;
  }
}
