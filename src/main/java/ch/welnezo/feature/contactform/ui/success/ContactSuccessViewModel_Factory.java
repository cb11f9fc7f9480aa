/*
 * Builds ContactSuccessViewModel instances for Dagger from four providers. The constructor only
 * stores the providers and resolves nothing. get() pulls one value from each provider in a fixed
 * order and hands them to newInstance. create wraps providers into a factory, while newInstance
 * builds the view model directly from values the caller has already resolved.
 */
package ch.welnezo.feature.contactform.ui.success;

import ch.welnezo.feature.contactform.ContactFormTracking;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSuccessViewModel_Factory implements Factory<ContactSuccessViewModel> {
  private final Provider<ContactFormTracking> trackingProvider;

  private final Provider<ContactFormTranslator> translatorProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<AppRatingService> appRatingServiceProvider;

  public ContactSuccessViewModel_Factory(Provider<ContactFormTracking> trackingProvider, Provider<ContactFormTranslator> translatorProvider, Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider, Provider<AppRatingService> appRatingServiceProvider) {
    this.trackingProvider = trackingProvider;
    this.translatorProvider = translatorProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  @Override
  public ContactSuccessViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on each provider's own scoping.
    return newInstance(trackingProvider.get(), translatorProvider.get(), feedbackSurveyConfigProvider.get(), appRatingServiceProvider.get());
  }

  public static ContactSuccessViewModel_Factory create(Provider<ContactFormTracking> trackingProvider, Provider<ContactFormTranslator> translatorProvider, Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider, Provider<AppRatingService> appRatingServiceProvider) {
    return new ContactSuccessViewModel_Factory(trackingProvider, translatorProvider, feedbackSurveyConfigProvider, appRatingServiceProvider);
  }

  /**
   * Argument order must match the view model constructor: tracking, translator, survey config,
   * then rating service.
   */
  public static ContactSuccessViewModel newInstance(ContactFormTracking tracking, ContactFormTranslator translator, FeedbackSurveyConfig feedbackSurveyConfig, AppRatingService appRatingService) {
    return new ContactSuccessViewModel(tracking, translator, feedbackSurveyConfig, appRatingService);
  }
}
