/*
 * Dagger factory for DealerPageRatingUsecase: it holds one provider per constructor argument, and
 * on each get it asks both providers for a value and builds a use case from them.
 */
package ch.welnezo.welnezo.domain.dealerpages;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRatingUsecase_Factory implements Factory<DealerPageRatingUsecase> {
  private final Provider<DealerPageRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageRatingUsecase_Factory(Provider<DealerPageRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageRatingUsecase get() {
    // Nothing is cached here, so every call yields a new use case built from whatever the two
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageRatingUsecase_Factory create(Provider<DealerPageRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageRatingUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  /**
   * Builds the use case directly from instances that are already resolved, without going through
   * the providers.
   */
  public static DealerPageRatingUsecase newInstance(DealerPageRepository repository, ILocalizationService localizationService) {
    return new DealerPageRatingUsecase(repository, localizationService);
  }
}
