/*
 * Wraps the module's providesDataDetailTransformer method as a Dagger Factory. The instance keeps
 * the module and a localization provider. Each get() resolves an ILocalizationService and passes
 * it through the static helper, which calls the module and checks the result is not null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesDataDetailTransformerFactory implements Factory<EditingVehicleDataDetailTransformer> {
  private final EditListingModule module;
  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesDataDetailTransformerFactory(EditListingModule module, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Caches nothing. Every call asks the provider again and produces a fresh
   * EditingVehicleDataDetailTransformerImpl from the module.
   */
  @Override
  public EditingVehicleDataDetailTransformer get() {
    return providesDataDetailTransformer(module, localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesDataDetailTransformerFactory create(EditListingModule module, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesDataDetailTransformerFactory(module, localizationServiceProvider);
  }

  /**
   * Throws from checkNotNullFromProvides if the module returns null, instead of handing null to an
   * injection site.
   */
  public static EditingVehicleDataDetailTransformer providesDataDetailTransformer(EditListingModule instance, ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataDetailTransformer(localizationService));
  }
}
