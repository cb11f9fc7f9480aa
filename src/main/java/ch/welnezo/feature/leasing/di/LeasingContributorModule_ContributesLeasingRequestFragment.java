/*
 * Dagger module that registers a subcomponent factory for LeasingRequestFragment. The factory goes
 * into the injector map under the fragment's class, so the fragment can be injected through that
 * map lookup.
 */
package ch.welnezo.feature.leasing.di;

import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.class)
public abstract class LeasingContributorModule_ContributesLeasingRequestFragment {
  private LeasingContributorModule_ContributesLeasingRequestFragment() {}

  /**
   * This binding joins the fragment's subcomponent factory to the injector map, with
   * LeasingRequestFragment.class as its key.
   */
  @Binds
  @IntoMap
  @ClassKey(LeasingRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeasingRequestFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is to inject members into one LeasingRequestFragment.
   */
  @Subcomponent
  public interface LeasingRequestFragmentSubcomponent extends AndroidInjector<LeasingRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeasingRequestFragment> {}
  }
}
