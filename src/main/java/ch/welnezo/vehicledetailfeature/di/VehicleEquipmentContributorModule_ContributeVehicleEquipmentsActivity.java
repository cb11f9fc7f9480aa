/*
 * Registers VehicleEquipmentsActivity in dagger-android's class-keyed map of AndroidInjector
 * factories via @Binds @IntoMap; AndroidInjection.inject looks up the activity's class there and
 * uses the subcomponent Factory to inject it. The abstract class has a private constructor, so it
 * only carries declarations for Dagger and is never instantiated.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.class
)
public abstract class VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity {
  private VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleEquipmentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleEquipmentsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleEquipmentsActivitySubcomponent extends AndroidInjector<VehicleEquipmentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleEquipmentsActivity> {}
  }
}
