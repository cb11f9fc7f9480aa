/*
 * Dagger factory for DealerPageContactUsecase. On each get it draws a repository and a
 * localization service from its two providers and builds a new use case through newInstance.
 */
package ch.welnezo.welnezo.domain.dealerpages;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactUsecase_Factory implements Factory<DealerPageContactUsecase> {
  private final Provider<DealerPageRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageContactUsecase_Factory(Provider<DealerPageRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageContactUsecase get() {
    // The repository is drawn before the localization service, matching the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageContactUsecase_Factory create(Provider<DealerPageRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageContactUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers.
   */
  public static DealerPageContactUsecase newInstance(DealerPageRepository repository, ILocalizationService localizationService) {
    return new DealerPageContactUsecase(repository, localizationService);
  }
}
