/*
 * Supplies EditingVehicleDataViewModel instances by pulling an EditListingService, an
 * IMasterDataService, an ILocalizationService and an EditingVehicleDataTransformer from their
 * providers and handing them to EditListingModule.providesVehicleDataViewModel. The instance
 * method get and the static methods create and providesVehicleDataViewModel all lead to that one
 * module call, so the module method stays the single place where the view model is built.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesVehicleDataViewModelFactory implements Factory<EditingVehicleDataViewModel> {
  /**
   * The module whose providesVehicleDataViewModel builds each result. It is held for the factory's
   * lifetime, so every get call goes through the same module object.
   */
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<EditingVehicleDataTransformer> transformerProvider;

  public EditListingModule_ProvidesVehicleDataViewModelFactory(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataTransformer> transformerProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Queries all four providers on every call and keeps nothing. Whether the same view model comes
   * back twice depends on any caching wrapper placed around this factory, not on this class.
   */
  @Override
  public EditingVehicleDataViewModel get() {
    return providesVehicleDataViewModel(module, editListingServiceProvider.get(), masterDataServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Does the same as the constructor. It only stores the providers, and none of them is queried
   * until get runs.
   */
  public static EditListingModule_ProvidesVehicleDataViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingVehicleDataTransformer> transformerProvider) {
    return new EditListingModule_ProvidesVehicleDataViewModelFactory(module, editListingServiceProvider, masterDataServiceProvider, localizationServiceProvider, transformerProvider);
  }

  public static EditingVehicleDataViewModel providesVehicleDataViewModel(EditListingModule instance,
      EditListingService editListingService, IMasterDataService masterDataService,
      ILocalizationService localizationService, EditingVehicleDataTransformer transformer) {
    // The binding is not marked nullable, so a null from the module method throws a
    // NullPointerException here and never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleDataViewModel(editListingService, masterDataService, localizationService, transformer));
  }
}
