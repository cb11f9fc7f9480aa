/*
 * Supplies the optional-equipment EditingEquipmentViewModel by handing the edit-listing service,
 * the localization service and an EditingEquipmentTransformer to EditListingModule. The
 * transformer has the type that EditListingModule_ProvidesEditingEquipmentTransformerFactory
 * returns. This factory takes the same three inputs and returns the same type as
 * EditListingModule_ProvidesStandardEquipmentViewModelFactory; only the module method it calls
 * differs. get() resolves the providers and delegates to the static method, which rejects a null
 * result.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesOptionalEquipmentViewModelFactory implements Factory<EditingEquipmentViewModel> {
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Resolved last in get(), after the edit-listing and localization services.
   */
  private final Provider<EditingEquipmentTransformer> transformerProvider;

  public EditListingModule_ProvidesOptionalEquipmentViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingEquipmentTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public EditingEquipmentViewModel get() {
    return providesOptionalEquipmentViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  public static EditListingModule_ProvidesOptionalEquipmentViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingEquipmentTransformer> transformerProvider) {
    return new EditListingModule_ProvidesOptionalEquipmentViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Calls providesOptionalEquipmentViewModel on the module. The standard-equipment method returns
   * the same type, so swapping the two calls would compile without error and silently deliver the
   * wrong variant.
   */
  public static EditingEquipmentViewModel providesOptionalEquipmentViewModel(
      EditListingModule module, EditListingService editListingService,
      ILocalizationService localizationService, EditingEquipmentTransformer transformer) {
    return Preconditions.checkNotNullFromProvides(module.providesOptionalEquipmentViewModel(editListingService, localizationService, transformer));
  }
}
