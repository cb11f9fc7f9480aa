/*
 * Dagger factory that assembles the dealer review view model from seven providers: repository,
 * transformer, validator, tracking, translator, Firebase config and notification use case. get
 * resolves each provider at call time, in constructor order, and passes the results to
 * newInstance. Whether two view models share a dependency therefore depends only on how that
 * dependency is bound. create mirrors the constructor for generated components, and newInstance
 * builds the view model directly from chosen dependencies.
 */
package ch.welnezo.feature.rating.ui;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.rating.RatingFormTracking;
import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;
import ch.welnezo.shared.firebase.FirebaseConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingFormViewModel_Factory implements Factory<RatingFormViewModel> {
  private final Provider<RatingFormRepository> ratingFormRepositoryProvider;

  private final Provider<RatingFormTransformer> transformerProvider;

  private final Provider<RatingFormValidator> validatorProvider;

  private final Provider<RatingFormTracking> trackingProvider;

  private final Provider<RatingFormTranslator> translatorProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores the providers, so building the factory resolves none of the seven dependencies.
   */
  public RatingFormViewModel_Factory(Provider<RatingFormRepository> ratingFormRepositoryProvider, Provider<RatingFormTransformer> transformerProvider, Provider<RatingFormValidator> validatorProvider, Provider<RatingFormTracking> trackingProvider, Provider<RatingFormTranslator> translatorProvider, Provider<FirebaseConfig> firebaseConfigProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.ratingFormRepositoryProvider = ratingFormRepositoryProvider;
    this.transformerProvider = transformerProvider;
    this.validatorProvider = validatorProvider;
    this.trackingProvider = trackingProvider;
    this.translatorProvider = translatorProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public RatingFormViewModel get() {
    // If any provider throws, the whole creation fails and no view model is returned.
    return newInstance(ratingFormRepositoryProvider.get(), transformerProvider.get(), validatorProvider.get(), trackingProvider.get(), translatorProvider.get(), firebaseConfigProvider.get(), notificationUseCaseProvider.get());
  }

  public static RatingFormViewModel_Factory create(Provider<RatingFormRepository> ratingFormRepositoryProvider, Provider<RatingFormTransformer> transformerProvider, Provider<RatingFormValidator> validatorProvider, Provider<RatingFormTracking> trackingProvider, Provider<RatingFormTranslator> translatorProvider, Provider<FirebaseConfig> firebaseConfigProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new RatingFormViewModel_Factory(ratingFormRepositoryProvider, transformerProvider, validatorProvider, trackingProvider, translatorProvider, firebaseConfigProvider, notificationUseCaseProvider);
  }

  /**
   * Arguments are passed through by position, so their order must match the view model constructor
   * exactly.
   */
  public static RatingFormViewModel newInstance(RatingFormRepository ratingFormRepository, RatingFormTransformer transformer, RatingFormValidator validator, RatingFormTracking tracking, RatingFormTranslator translator, FirebaseConfig firebaseConfig, NotificationUseCase notificationUseCase) {
    return new RatingFormViewModel(ratingFormRepository, transformer, validator, tracking, translator, firebaseConfig, notificationUseCase);
  }
}
