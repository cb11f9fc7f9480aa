/*
 * Supplies DetailSummaryTransformerImpl to Dagger from two stored providers, favourite service and
 * localization service. Each get() call asks both providers for a value and passes them to the
 * transformer's constructor in that order. create() wraps the providers in this factory, and
 * newDetailSummaryTransformerImpl() builds the transformer directly from instances the caller
 * already holds.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailSummaryTransformerImpl_Factory implements Factory<DetailSummaryTransformerImpl> {
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailSummaryTransformerImpl_Factory(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailSummaryTransformerImpl get() {
    return new DetailSummaryTransformerImpl(favoriteServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DetailSummaryTransformerImpl_Factory create(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailSummaryTransformerImpl_Factory(favoriteServiceProvider, localizationServiceProvider);
  }

  public static DetailSummaryTransformerImpl newDetailSummaryTransformerImpl(IVehicleFavoriteService favoriteService,
      ILocalizationService localizationService) {
    return new DetailSummaryTransformerImpl(favoriteService, localizationService);
  }
}
