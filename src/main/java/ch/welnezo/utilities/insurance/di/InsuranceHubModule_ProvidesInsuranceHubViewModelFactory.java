/*
 * Maps the InsuranceHubViewModel interface to its implementation. get obtains an
 * InsuranceHubViewModelImpl and lets InsuranceHubModule.providesInsuranceHubViewModel return it as
 * the interface type.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceHubViewModelFactory implements Factory<InsuranceHubViewModel> {
  private final InsuranceHubModule module;

  private final Provider<InsuranceHubViewModelImpl> viewModelImplProvider;

  public InsuranceHubModule_ProvidesInsuranceHubViewModelFactory(InsuranceHubModule module,
                                                                 Provider<InsuranceHubViewModelImpl> viewModelImplProvider) {
    this.module = module;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  @Override
  public InsuranceHubViewModel get() {
    // Every get requests the implementation from its provider and reruns the module method.
    // Whether callers share one view model therefore depends on that provider's scoping.
    return providesInsuranceHubViewModel(module, viewModelImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceHubViewModelFactory create(
      InsuranceHubModule module, Provider<InsuranceHubViewModelImpl> viewModelImplProvider) {
    return new InsuranceHubModule_ProvidesInsuranceHubViewModelFactory(module, viewModelImplProvider);
  }

  public static InsuranceHubViewModel providesInsuranceHubViewModel(InsuranceHubModule module,
      InsuranceHubViewModelImpl viewModelImpl) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesInsuranceHubViewModel(viewModelImpl));
  }
}
