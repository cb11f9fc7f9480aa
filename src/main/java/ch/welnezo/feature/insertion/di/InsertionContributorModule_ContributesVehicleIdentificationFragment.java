/*
 * Lets VehicleIdentificationFragment receive its dependencies through a dedicated subcomponent.
 * The subcomponent is declared via @Module, and its Factory is bound in the injector factory map
 * keyed by the fragment class.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesVehicleIdentificationFragment {
  /**
   * Private; the binding is abstract, so no module instance is made.
   */
  private InsertionContributorModule_ContributesVehicleIdentificationFragment() {}

  /**
   * VehicleIdentificationFragment.class is the key; a second entry under it is reported as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleIdentificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleIdentificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleIdentificationFragmentSubcomponent extends
      AndroidInjector<VehicleIdentificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleIdentificationFragment> {}
  }
}
