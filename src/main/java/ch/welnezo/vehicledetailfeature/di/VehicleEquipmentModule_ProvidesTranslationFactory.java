/*
 * Supplies VehicleEquipmentTranslator by passing a LocalizationUseCase to
 * VehicleEquipmentModule.providesTranslation. The use case comes from its provider on each get(),
 * and the module's result is null-checked. Nothing is cached here, so every request reaches the
 * module method again.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEquipmentModule_ProvidesTranslationFactory implements Factory<VehicleEquipmentTranslator> {
  private final VehicleEquipmentModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleEquipmentModule_ProvidesTranslationFactory(VehicleEquipmentModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleEquipmentTranslator get() {
    // Reading the provider here defers creating the use case until a translator is requested.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static VehicleEquipmentModule_ProvidesTranslationFactory create(
      VehicleEquipmentModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    // Static equivalent of the constructor.
    return new VehicleEquipmentModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static VehicleEquipmentTranslator providesTranslation(VehicleEquipmentModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null from the module method becomes a NullPointerException instead of a null translator.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslation(localizationUseCase));
  }
}
