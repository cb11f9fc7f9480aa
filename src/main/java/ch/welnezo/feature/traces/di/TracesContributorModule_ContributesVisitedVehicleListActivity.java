/*
 * Registers an injector factory for VisitedVehicleListActivity by binding the subcomponent
 * declared here into a map keyed by the activity class.
 */
package ch.welnezo.feature.traces.di;

import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.class)
public abstract class TracesContributorModule_ContributesVisitedVehicleListActivity {
  /**
   * With a private constructor, the class serves only as a holder of binding declarations and
   * cannot be created from outside.
   */
  private TracesContributorModule_ContributesVisitedVehicleListActivity() {}

  /**
   * The key is the activity class, so an injector lookup for that class yields this subcomponent's
   * Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VisitedVehicleListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitedVehicleListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VisitedVehicleListActivitySubcomponent extends AndroidInjector<VisitedVehicleListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VisitedVehicleListActivity> {}
  }
}
