/*
 * Supplies the EditingVehicleBaseViewModel, which EditListingModule builds from the master-data
 * service, the edit-listing service and the localization service. The factory is constructed once
 * with providers. Each get() call resolves them in the order master data, edit listing,
 * localization, then calls the module through the static method. A null result from the module
 * ends in a NullPointerException rather than a null view model. No value is kept, so the module
 * decides whether instances are shared.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataVehicleViewModelFactory implements Factory<EditingVehicleBaseViewModel> {
  private final EditListingModule module;

  /**
   * The module method takes its parameters in the order master data, edit listing, localization,
   * and get() and the static method keep that order.
   */
  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesInsertionDataVehicleViewModelFactory(
      EditListingModule module, Provider<IMasterDataService> masterDataServiceProvider,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.editListingServiceProvider = editListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingVehicleBaseViewModel get() {
    return providesInsertionDataVehicleViewModel(module, masterDataServiceProvider.get(), editListingServiceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static EditListingModule_ProvidesInsertionDataVehicleViewModelFactory create(
      EditListingModule module, Provider<IMasterDataService> masterDataServiceProvider,
      Provider<EditListingService> editListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesInsertionDataVehicleViewModelFactory(module, masterDataServiceProvider, editListingServiceProvider, localizationServiceProvider);
  }

  public static EditingVehicleBaseViewModel providesInsertionDataVehicleViewModel(
      EditListingModule module, IMasterDataService masterDataService,
      EditListingService editListingService, ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(module.providesInsertionDataVehicleViewModel(masterDataService, editListingService, localizationService));
  }
}
