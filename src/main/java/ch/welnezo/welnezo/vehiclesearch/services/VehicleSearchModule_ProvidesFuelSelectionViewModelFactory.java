/*
 * Supplies a ParameterSelectionViewModel to Dagger by delegating to
 * VehicleSearchModule.providesFuelSelectionViewModel with a search configuration service and a
 * ParameterSelectionTransformerImpl pulled from their providers. get() resolves both providers and
 * passes them, with the module, to the static helper, which calls the module method and
 * null-checks the result. Sitting in the module's package is what lets this class call that
 * package-private module method.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.ParameterSelectionViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesFuelSelectionViewModelFactory implements Factory<ParameterSelectionViewModel> {
  private final VehicleSearchModule module;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<ParameterSelectionTransformerImpl> transformerProvider;

  public VehicleSearchModule_ProvidesFuelSelectionViewModelFactory(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ParameterSelectionTransformerImpl> transformerProvider) {
    this.module = module;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ParameterSelectionViewModel get() {
    // Nothing here caches the result, and the module method has no scope, so each get() yields a
    // new view model built from freshly requested dependencies.
    return providesFuelSelectionViewModel(module, searchConfigurationServiceProvider.get(), transformerProvider.get());
  }

  public static VehicleSearchModule_ProvidesFuelSelectionViewModelFactory create(
      VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ParameterSelectionTransformerImpl> transformerProvider) {
    return new VehicleSearchModule_ProvidesFuelSelectionViewModelFactory(module, searchConfigurationServiceProvider, transformerProvider);
  }

  public static ParameterSelectionViewModel providesFuelSelectionViewModel(
      VehicleSearchModule instance, ISearchConfigurationService searchConfigurationService,
      ParameterSelectionTransformerImpl transformer) {
    return Preconditions.checkNotNullFromProvides(instance.providesFuelSelectionViewModel(searchConfigurationService, transformer));
  }
}
