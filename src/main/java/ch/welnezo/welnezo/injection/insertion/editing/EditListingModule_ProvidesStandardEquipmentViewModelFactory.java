/*
 * Supplies the standard-equipment EditingEquipmentViewModel, built by
 * EditListingModule.providesStandardEquipmentViewModel from the edit-listing service, the
 * localization service and an EditingEquipmentTransformer. Its inputs and return type are
 * identical to those of EditListingModule_ProvidesOptionalEquipmentViewModelFactory, so the module
 * method called here is all that separates the two. Each get() resolves the three providers in
 * declaration order and passes them through the static method, which throws a NullPointerException
 * if the module returns null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesStandardEquipmentViewModelFactory implements Factory<EditingEquipmentViewModel> {
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Supplies a transformer of the same type that
   * EditListingModule_ProvidesEditingEquipmentTransformerFactory returns.
   */
  private final Provider<EditingEquipmentTransformer> transformerProvider;

  public EditListingModule_ProvidesStandardEquipmentViewModelFactory(EditListingModule module,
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
    return providesStandardEquipmentViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  public static EditListingModule_ProvidesStandardEquipmentViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingEquipmentTransformer> transformerProvider) {
    return new EditListingModule_ProvidesStandardEquipmentViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  public static EditingEquipmentViewModel providesStandardEquipmentViewModel(
      EditListingModule module, EditListingService editListingService,
      ILocalizationService localizationService, EditingEquipmentTransformer transformer) {
    // The type system cannot tell this result from the optional-equipment one, so the method name
    // on this line is the only thing that selects the standard variant.
    return Preconditions.checkNotNullFromProvides(module.providesStandardEquipmentViewModel(editListingService, localizationService, transformer));
  }
}
