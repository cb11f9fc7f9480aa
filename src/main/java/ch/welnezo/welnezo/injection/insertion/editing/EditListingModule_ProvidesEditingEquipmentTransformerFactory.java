/*
 * Produces an EditingEquipmentTransformer by asking EditListingModule for one, passing the
 * localization service that a provider returns at the moment of each request. get() resolves that
 * provider and then hands the module and the service to the static method, which calls the module
 * and rejects a null result. No instance is kept here, so every get() call reaches the module
 * again.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesEditingEquipmentTransformerFactory implements Factory<EditingEquipmentTransformer> {
  /**
   * Module whose providesEditingEquipmentTransformer method builds the value; this factory holds
   * it for its whole life.
   */
  private final EditListingModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesEditingEquipmentTransformerFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingEquipmentTransformer get() {
    return providesEditingEquipmentTransformer(module, localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesEditingEquipmentTransformerFactory create(
      EditListingModule module, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesEditingEquipmentTransformerFactory(module, localizationServiceProvider);
  }

  public static EditingEquipmentTransformer providesEditingEquipmentTransformer(
      EditListingModule module, ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(module.providesEditingEquipmentTransformer(localizationService));
  }
}
