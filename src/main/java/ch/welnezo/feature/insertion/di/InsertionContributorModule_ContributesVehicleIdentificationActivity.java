/*
 * Lets VehicleIdentificationActivity receive its dependencies through a subcomponent of its own.
 * The @Module attribute registers that subcomponent, and its Factory is bound under the activity's
 * class in the injector factory map.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent.class
)
public abstract class InsertionContributorModule_ContributesVehicleIdentificationActivity {
  /**
   * Never instantiated, since every binding here is abstract.
   */
  private InsertionContributorModule_ContributesVehicleIdentificationActivity() {}

  /**
   * Keyed by the activity class; only one entry per key can exist, so a repeat binding fails.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleIdentificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleIdentificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleIdentificationActivitySubcomponent extends
      AndroidInjector<VehicleIdentificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleIdentificationActivity> {}
  }
}
