/*
 * Supplies VehicleDetailSharedPreferences by passing a PreferencesManager and a Gson instance to
 * VehicleDetailModule.providesVehicleDetailSharedPreferences. get() resolves both providers in
 * that order and delegates to the module. A null result fails fast with a NullPointerException,
 * and nothing is cached, so each get() reaches the module again.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory implements Factory<VehicleDetailSharedPreferences> {
  private final VehicleDetailModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The Gson provider, resolved on each get() and handed to the module together with the
   * preferences manager.
   */
  private final Provider<Gson> gsonProvider;

  public VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory(
      VehicleDetailModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VehicleDetailSharedPreferences get() {
    // The preferences manager is resolved before Gson. An exception from either stops construction
    // before the module is called.
    return providesVehicleDetailSharedPreferences(module, preferencesManagerProvider.get(), gsonProvider.get());
  }

  public static VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory create(
      VehicleDetailModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Gson> gsonProvider) {
    // Static equivalent of the constructor. The arguments keep the same order.
    return new VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory(module, preferencesManagerProvider, gsonProvider);
  }

  public static VehicleDetailSharedPreferences providesVehicleDetailSharedPreferences(
      VehicleDetailModule instance, PreferencesManager preferencesManager, Gson gson) {
    // Can be called directly with already-resolved dependencies. A null from the module is turned
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleDetailSharedPreferences(preferencesManager, gson));
  }
}
