/*
 * Creates VehicleIdentificationUseCaseImpl for Dagger by resolving four providers and passing
 * their values to the constructor: the repository, the master data use case, Domain and the
 * localization use case. get() performs these lookups every time it is called, so each call yields
 * a new use case object. create() and the constructor only store the providers and trigger no
 * lookup.
 */
package ch.welnezo.feature.insertion.domain.identification.usecase;

import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.insertion.domain.identification.repository.VehicleIdentificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleIdentificationUseCaseImpl_Factory implements Factory<VehicleIdentificationUseCaseImpl> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<VehicleIdentificationRepository> repositoryProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleIdentificationUseCaseImpl_Factory(
      Provider<VehicleIdentificationRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<Domain> domainProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.domainProvider = domainProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleIdentificationUseCaseImpl get() {
    // All four providers are resolved in the constructor's parameter order before the use case is
    // built. If any lookup throws, no use case object is created.
    return newInstance(repositoryProvider.get(), masterDataUseCaseProvider.get(), domainProvider.get(), localizationUseCaseProvider.get());
  }

  public static VehicleIdentificationUseCaseImpl_Factory create(
      Provider<VehicleIdentificationRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<Domain> domainProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleIdentificationUseCaseImpl_Factory(repositoryProvider, masterDataUseCaseProvider, domainProvider, localizationUseCaseProvider);
  }

  public static VehicleIdentificationUseCaseImpl newInstance(
      VehicleIdentificationRepository repository, MasterDataUsecase masterDataUseCase,
      Domain domain, LocalizationUseCase localizationUseCase) {
    // Code that already holds all four dependencies can build the use case here directly, without
    // going through providers.
    return new VehicleIdentificationUseCaseImpl(repository, masterDataUseCase, domain, localizationUseCase);
  }
}
