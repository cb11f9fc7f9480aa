/*
 * Dagger module that registers a subcomponent factory for LeasingActivity. It binds that factory
 * into the injector map under the activity's class, so an activity instance can be injected by
 * looking up its own class.
 */
package ch.welnezo.feature.leasing.di;

import ch.welnezo.feature.leasing.ui.LeasingActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.class)
public abstract class LeasingContributorModule_ContributesLeasingActivity {
  private LeasingContributorModule_ContributesLeasingActivity() {}

  /**
   * Binding the subcomponent factory into the map keyed by LeasingActivity.class is what lets the
   * activity be found at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LeasingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeasingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LeasingActivitySubcomponent extends AndroidInjector<LeasingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeasingActivity> {}
  }
}
