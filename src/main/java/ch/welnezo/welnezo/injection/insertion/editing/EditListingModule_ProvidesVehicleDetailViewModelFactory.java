/*
 * Supplies EditingVehicleDataDetailViewModel instances. It draws an EditListingService, an
 * ILocalizationService and an EditingVehicleDataDetailTransformer from providers and passes them
 * to EditListingModule.providesVehicleDetailViewModel. Both get and the static
 * providesVehicleDetailViewModel end in that module call and a non-null check.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesVehicleDetailViewModelFactory implements Factory<EditingVehicleDataDetailViewModel> {
  /**
   * Must be non-null by the time get runs, because the static method calls
   * providesVehicleDetailViewModel on it directly.
   */
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EditingVehicleDataDetailTransformer> transformerProvider;

  public EditListingModule_ProvidesVehicleDetailViewModelFactory(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataDetailTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Queries the three providers in argument order on each call and stores no result, so each call
   * returns whatever the module builds from fresh dependency lookups.
   */
  @Override
  public EditingVehicleDataDetailViewModel get() {
    return providesVehicleDetailViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Only stores the module and the providers; no provider is queried until get runs.
   */
  public static EditListingModule_ProvidesVehicleDetailViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataDetailTransformer> transformerProvider) {
    return new EditListingModule_ProvidesVehicleDetailViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  public static EditingVehicleDataDetailViewModel providesVehicleDetailViewModel(
      EditListingModule instance, EditListingService editListingService,
      ILocalizationService localizationService, EditingVehicleDataDetailTransformer transformer) {
    // A null from the module method ends in a NullPointerException here instead of being handed on
    // as a dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleDetailViewModel(editListingService, localizationService, transformer));
  }
}
