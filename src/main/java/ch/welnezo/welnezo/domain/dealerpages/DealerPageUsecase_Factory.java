/*
 * Dagger factory for DealerPageUsecase: it keeps a provider for the repository and one for the
 * localization service, and each get builds a fresh use case from their current values.
 */
package ch.welnezo.welnezo.domain.dealerpages;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageUsecase_Factory implements Factory<DealerPageUsecase> {
  private final Provider<DealerPageRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageUsecase_Factory(Provider<DealerPageRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageUsecase get() {
    // Nothing is cached here, so two calls give two use case instances.
    return newInstance(repositoryProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageUsecase_Factory create(Provider<DealerPageRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  /**
   * Constructs the use case from instances that are already resolved, bypassing the providers.
   */
  public static DealerPageUsecase newInstance(DealerPageRepository repository, ILocalizationService localizationService) {
    return new DealerPageUsecase(repository, localizationService);
  }
}
