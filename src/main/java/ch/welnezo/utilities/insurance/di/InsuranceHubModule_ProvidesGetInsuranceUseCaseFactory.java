/*
 * Supplies the GetInsuranceUseCase binding. It hands a GetInsuranceUseCaseImpl from its provider
 * to InsuranceHubModule.providesGetInsuranceUseCase and returns what the module gives back.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory implements Factory<GetInsuranceUseCase> {
  private final InsuranceHubModule module;

  private final Provider<GetInsuranceUseCaseImpl> getInsuranceUseCaseImplProvider;

  public InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory(InsuranceHubModule module,
                                                               Provider<GetInsuranceUseCaseImpl> getInsuranceUseCaseImplProvider) {
    this.module = module;
    this.getInsuranceUseCaseImplProvider = getInsuranceUseCaseImplProvider;
  }

  @Override
  public GetInsuranceUseCase get() {
    // Each call asks the provider for an implementation and runs the module method again; any
    // sharing of instances depends on how the implementation provider is scoped.
    return providesGetInsuranceUseCase(module, getInsuranceUseCaseImplProvider.get());
  }

  /**
   * Creates a factory bound to one module and one provider; nothing is resolved until get is
   * called.
   */
  public static InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory create(
      InsuranceHubModule module,
      Provider<GetInsuranceUseCaseImpl> getInsuranceUseCaseImplProvider) {
    return new InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory(module, getInsuranceUseCaseImplProvider);
  }

  public static GetInsuranceUseCase providesGetInsuranceUseCase(InsuranceHubModule module,
      GetInsuranceUseCaseImpl getInsuranceUseCaseImpl) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesGetInsuranceUseCase(getInsuranceUseCaseImpl));
  }
}
