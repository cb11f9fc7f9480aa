/*
 * Wraps the module's providesDataTransformer method as a Dagger Factory with three dependency
 * providers: edit listing service, master data service and localization service. The constructor
 * or create() stores them with the module. Each get() resolves all three and forwards them through
 * the static helper to the module, which builds the vehicle data transformer; the helper then
 * rejects a null result.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesDataTransformerFactory implements Factory<EditingVehicleDataTransformer> {
  private final EditListingModule module;
  private final Provider<EditListingService> editListingServiceProvider;
  private final Provider<IMasterDataService> masterDataServiceProvider;
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Each provider is stored as given; none is resolved until get() runs, so building the factory
   * does not create any service.
   */
  public EditListingModule_ProvidesDataTransformerFactory(EditListingModule module, Provider<EditListingService> editListingServiceProvider, Provider<IMasterDataService> masterDataServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the edit listing service is fetched first, then
   * master data, then localization. Each call builds a new EditingVehicleDataTransformerImpl,
   * because this factory keeps no instance.
   */
  @Override
  public EditingVehicleDataTransformer get() {
    return providesDataTransformer(module, editListingServiceProvider.get(), masterDataServiceProvider.get(), localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesDataTransformerFactory create(EditListingModule module, Provider<EditListingService> editListingServiceProvider, Provider<IMasterDataService> masterDataServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesDataTransformerFactory(module, editListingServiceProvider, masterDataServiceProvider, localizationServiceProvider);
  }

  /**
   * Forwards the three services to the module in the same order and throws if the module method
   * returns null.
   */
  public static EditingVehicleDataTransformer providesDataTransformer(EditListingModule instance, EditListingService editListingService, IMasterDataService masterDataService, ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataTransformer(editListingService, masterDataService, localizationService));
  }
}
