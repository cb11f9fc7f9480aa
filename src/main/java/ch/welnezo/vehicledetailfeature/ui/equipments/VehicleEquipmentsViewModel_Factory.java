/*
 * Creates VehicleEquipmentsViewModel for Dagger from four providers: translator, tracking,
 * preferences manager and Gson. get() pulls one value from each provider and passes them through
 * newInstance to the view model constructor. create is the static entry point that builds the
 * factory. The factory keeps only the providers, so each get() builds a new view model.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments;

import ch.welnezo.core.PreferencesManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEquipmentsViewModel_Factory implements Factory<VehicleEquipmentsViewModel> {
  private final Provider<VehicleEquipmentTranslator> translationProvider;

  private final Provider<VehicleEquipmentsTracking> trackingProvider;

  /**
   * PreferencesManager and Gson are the same two types VehicleDetailSharedPreferences is built
   * from.
   */
  private final Provider<PreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  public VehicleEquipmentsViewModel_Factory(Provider<VehicleEquipmentTranslator> translationProvider,
      Provider<VehicleEquipmentsTracking> trackingProvider,
      Provider<PreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider) {
    this.translationProvider = translationProvider;
    this.trackingProvider = trackingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VehicleEquipmentsViewModel get() {
    // Resolves all four providers on every call, in constructor order; a throwing provider stops
    // the build before the view model exists.
    return newInstance(translationProvider.get(), trackingProvider.get(), sharedPreferencesManagerProvider.get(), gsonProvider.get());
  }

  public static VehicleEquipmentsViewModel_Factory create(
      Provider<VehicleEquipmentTranslator> translationProvider,
      Provider<VehicleEquipmentsTracking> trackingProvider,
      Provider<PreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider) {
    return new VehicleEquipmentsViewModel_Factory(translationProvider, trackingProvider, sharedPreferencesManagerProvider, gsonProvider);
  }

  public static VehicleEquipmentsViewModel newInstance(VehicleEquipmentTranslator translation,
      VehicleEquipmentsTracking tracking, PreferencesManager sharedPreferencesManager, Gson gson) {
    // The argument order here and in get() follows the constructor's parameter order, so a
    // constructor change must be made in both places.
    return new VehicleEquipmentsViewModel(translation, tracking, sharedPreferencesManager, gson);
  }
}
