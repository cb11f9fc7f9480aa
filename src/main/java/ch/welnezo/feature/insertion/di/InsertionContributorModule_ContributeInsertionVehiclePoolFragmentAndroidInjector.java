/*
 * Tells dagger-android how to inject InsertionVehiclePoolFragment. Its subcomponent is declared in
 * @Module so the parent graph owns its Factory. That Factory is placed, keyed by the fragment
 * class, into the map that field injection looks up at runtime.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector {
  /**
   * Never instantiated; the bindings are abstract and need no module instance.
   */
  private InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector() {}

  /**
   * The map entry's key is the fragment class itself, so each class may appear only once across
   * all contributing modules.
   */
  @Binds
  @IntoMap
  @ClassKey(InsertionVehiclePoolFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsertionVehiclePoolFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InsertionVehiclePoolFragmentSubcomponent extends
      AndroidInjector<InsertionVehiclePoolFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsertionVehiclePoolFragment> {}
  }
}
