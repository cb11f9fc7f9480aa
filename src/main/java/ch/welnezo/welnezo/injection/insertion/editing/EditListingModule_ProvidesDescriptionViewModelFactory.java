/*
 * Wraps the module's providesDescriptionViewModel method as a Dagger Factory. It stores the module
 * with providers for the edit listing service and the localization service. Each get() resolves
 * both, in that order, and passes them through the static helper to the module, which creates the
 * description view model together with its own transformer. The helper then rejects null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesDescriptionViewModelFactory implements Factory<EditingVehicleDescriptionViewModel> {
  private final EditListingModule module;
  private final Provider<EditListingService> editListingServiceProvider;
  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesDescriptionViewModelFactory(EditListingModule module, Provider<EditListingService> editListingServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Holds no cached instance: every call yields a new view model and a new description transformer
   * inside it.
   */
  @Override
  public EditingVehicleDescriptionViewModel get() {
    return providesDescriptionViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesDescriptionViewModelFactory create(EditListingModule module, Provider<EditListingService> editListingServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesDescriptionViewModelFactory(module, editListingServiceProvider, localizationServiceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module method into an exception at this
   * point.
   */
  public static EditingVehicleDescriptionViewModel providesDescriptionViewModel(EditListingModule instance, EditListingService editListingService, ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDescriptionViewModel(editListingService, localizationService));
  }
}
