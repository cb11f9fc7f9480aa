/*
 * Supplies a DealerRatingService that the module builds from a DealerRatingRepository, a
 * NotificationUseCase and a LocalizationUseCase. get() resolves the three through their providers,
 * in that order, and passes them to the static method. That method calls the module and throws on
 * a null result. No instance is kept between calls, so each get() resolves all three dependencies
 * again.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDealerRatingServiceFactory implements Factory<DealerRatingService> {
  private final AutoScout24Module module;

  private final Provider<DealerRatingRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * The constructor only stores references and calls no provider, so creating the factory never
   * triggers dependency creation; that waits for get().
   */
  public AutoScout24Module_ProvidesDealerRatingServiceFactory(AutoScout24Module module,
      Provider<DealerRatingRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DealerRatingService get() {
    return providesDealerRatingService(module, repositoryProvider.get(), notificationUseCaseProvider.get(), localizationUseCaseProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerRatingServiceFactory create(
      AutoScout24Module module, Provider<DealerRatingRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new AutoScout24Module_ProvidesDealerRatingServiceFactory(module, repositoryProvider, notificationUseCaseProvider, localizationUseCaseProvider);
  }

  public static DealerRatingService providesDealerRatingService(AutoScout24Module instance,
      DealerRatingRepository repository, NotificationUseCase notificationUseCase,
      LocalizationUseCase localizationUseCase) {
    // The three dependencies are passed by position. Because each has a distinct type, a reordered
    // call here would fail to compile rather than swap inputs.
    return Preconditions.checkNotNullFromProvides(instance.providesDealerRatingService(repository, notificationUseCase, localizationUseCase));
  }
}
