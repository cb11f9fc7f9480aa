/*
 * Supplies InsuranceRepository, the domain-layer interface, from InsuranceRepositoryImpl in the
 * datasource package via InsuranceHubModule.providesInsuranceRepository.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl;
import ch.welnezo.utilities.insurance.domain.InsuranceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceRepositoryFactory implements Factory<InsuranceRepository> {
  private final InsuranceHubModule module;

  private final Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider;

  public InsuranceHubModule_ProvidesInsuranceRepositoryFactory(InsuranceHubModule module,
                                                               Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider) {
    this.module = module;
    this.insuranceRepositoryImplProvider = insuranceRepositoryImplProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Resolves the implementation and hands it to the module each time it is called; this class
    // keeps no instance of its own.
    return providesInsuranceRepository(module, insuranceRepositoryImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceRepositoryFactory create(
      InsuranceHubModule module,
      Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider) {
    return new InsuranceHubModule_ProvidesInsuranceRepositoryFactory(module, insuranceRepositoryImplProvider);
  }

  /**
   * Static, so a caller that already holds a module and an implementation can get the null-checked
   * binding without a factory instance.
   */
  public static InsuranceRepository providesInsuranceRepository(InsuranceHubModule module,
      InsuranceRepositoryImpl insuranceRepositoryImpl) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesInsuranceRepository(insuranceRepositoryImpl));
  }
}
