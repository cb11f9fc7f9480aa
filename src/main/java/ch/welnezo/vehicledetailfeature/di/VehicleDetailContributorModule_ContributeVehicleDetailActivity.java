/*
 * Maps VehicleDetailActivity's class to its subcomponent factory in dagger-android's multibound
 * map of AndroidInjector factories, so AndroidInjection.inject in onCreate finds the right
 * injector by the activity's runtime class. Each injection creates a subcomponent through Factory,
 * which fills the activity's @Inject fields.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.class
)
public abstract class VehicleDetailContributorModule_ContributeVehicleDetailActivity {
  private VehicleDetailContributorModule_ContributeVehicleDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleDetailActivitySubcomponent extends AndroidInjector<VehicleDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDetailActivity> {}
  }
}
