/*
 * Supplies VehicleDetailTranslator by passing a LocalizationUseCase to
 * VehicleDetailModule.providesTranslation. The use case is fetched from its provider on each get()
 * and the module's result is null-checked. No translator is cached here, so repeated get() calls
 * reach the module each time.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTranslationFactory implements Factory<VehicleDetailTranslator> {
  private final VehicleDetailModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleDetailModule_ProvidesTranslationFactory(VehicleDetailModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleDetailTranslator get() {
    // Resolving the provider here, rather than storing a use case, defers its creation until a
    // translator is actually requested.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static VehicleDetailModule_ProvidesTranslationFactory create(VehicleDetailModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleDetailModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static VehicleDetailTranslator providesTranslation(VehicleDetailModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null returned by the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslation(localizationUseCase));
  }
}
