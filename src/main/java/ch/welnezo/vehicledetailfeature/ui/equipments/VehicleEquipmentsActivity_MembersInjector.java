/*
 * Sets VehicleEquipmentsActivity's viewModelFactory field after the activity already exists,
 * because Android creates activities itself and cannot pass constructor arguments. injectMembers
 * takes one factory from the provider and hands it to injectViewModelFactory, which writes the
 * field directly, so that field cannot be private.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleEquipmentsActivity_MembersInjector implements MembersInjector<VehicleEquipmentsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VehicleEquipmentsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleEquipmentsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VehicleEquipmentsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleEquipmentsActivity instance) {
    // Fetches a factory on each injection, so which instance the activity gets depends on the
    // provider's scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VehicleEquipmentsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
