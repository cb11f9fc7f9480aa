/*
 * Creates FeedbackSurveyConfigImpl for the injection graph from three providers: preferences,
 * remote config and localization. get asks every provider on each call, so each call returns a new
 * config built from whatever instances those providers hand out. create stores the providers in a
 * new factory, and newInstance skips the providers for callers that already hold the dependencies.
 */
package ch.welnezo.shared.services;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSurveyConfigImpl_Factory implements Factory<FeedbackSurveyConfigImpl> {
  private final Provider<PreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public FeedbackSurveyConfigImpl_Factory(Provider<PreferencesManager> sharedPreferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public FeedbackSurveyConfigImpl get() {
    // The arguments must follow the constructor order: preferences, then remote config, then
    // localization.
    return newInstance(sharedPreferencesManagerProvider.get(), firebaseConfigProvider.get(), localizationUseCaseProvider.get());
  }

  public static FeedbackSurveyConfigImpl_Factory create(
      Provider<PreferencesManager> sharedPreferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new FeedbackSurveyConfigImpl_Factory(sharedPreferencesManagerProvider, firebaseConfigProvider, localizationUseCaseProvider);
  }

  public static FeedbackSurveyConfigImpl newInstance(PreferencesManager sharedPreferencesManager,
      FirebaseConfig firebaseConfig, LocalizationUseCase localizationUseCase) {
    return new FeedbackSurveyConfigImpl(sharedPreferencesManager, firebaseConfig, localizationUseCase);
  }
}
