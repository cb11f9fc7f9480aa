/*
 * Builds NativeAdUsecase instances through Dagger's Factory interface. It keeps providers for the
 * repository and the localization service and resolves both only when an instance is requested.
 */
package ch.welnezo.welnezo.domain.masterdata;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdUsecase_Factory implements Factory<NativeAdUsecase> {
  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public NativeAdUsecase_Factory(Provider<MasterDataRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public NativeAdUsecase get() {
    // Each call asks both providers again and constructs a new use case, passing the repository
    // first to match the constructor's parameter order.
    return new NativeAdUsecase(repositoryProvider.get(), localizationServiceProvider.get());
  }

  public static NativeAdUsecase_Factory create(
      Provider<MasterDataRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new NativeAdUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand, without going through any
   * provider.
   */
  public static NativeAdUsecase newNativeAdUsecase(MasterDataRepository repository,
      ILocalizationService localizationService) {
    return new NativeAdUsecase(repository, localizationService);
  }
}
