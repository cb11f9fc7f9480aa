/*
 * Dagger module that registers a subcomponent factory for LeasingCalculatorFragment. The factory
 * goes into the injector map under the fragment's class, so the fragment can be injected through
 * that map lookup.
 */
package ch.welnezo.feature.leasing.di;

import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.class)
public abstract class LeasingContributorModule_ContributesLeasingCalculatorFragment {
  private LeasingContributorModule_ContributesLeasingCalculatorFragment() {}

  /**
   * Without this entry, looking up the fragment's class in the injector map finds no factory and
   * the fragment cannot be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(LeasingCalculatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeasingCalculatorFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is to inject members into one LeasingCalculatorFragment.
   */
  @Subcomponent
  public interface LeasingCalculatorFragmentSubcomponent extends AndroidInjector<LeasingCalculatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeasingCalculatorFragment> {}
  }
}
