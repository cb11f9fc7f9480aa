/*
 * Builds UserCountryUsecase instances through Dagger's Factory interface from two stored
 * providers, one for the repository and one for the localization service, which are resolved only
 * inside get().
 */
package ch.welnezo.welnezo.domain.masterdata;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCountryUsecase_Factory implements Factory<UserCountryUsecase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public UserCountryUsecase_Factory(Provider<MasterDataRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public UserCountryUsecase get() {
    // Every call resolves both providers anew and returns a separate use case, with the repository
    // as the first argument.
    return new UserCountryUsecase(repositoryProvider.get(), localizationServiceProvider.get());
  }

  public static UserCountryUsecase_Factory create(
      Provider<MasterDataRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new UserCountryUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  /**
   * Constructs the use case from a ready repository and localization service, bypassing the
   * providers.
   */
  public static UserCountryUsecase newUserCountryUsecase(MasterDataRepository repository,
      ILocalizationService localizationService) {
    return new UserCountryUsecase(repository, localizationService);
  }
}
