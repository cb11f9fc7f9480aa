/*
 * Makes PriceEstResultPageFragment injectable through a subcomponent of its own. The subcomponent
 * is named in @Module, and its Factory is stored under the fragment class in the injector factory
 * map.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesPriceEstResultPageFragment {
  /**
   * Kept private since the abstract binding needs no module object.
   */
  private InsertionContributorModule_ContributesPriceEstResultPageFragment() {}

  /**
   * Entry key is PriceEstResultPageFragment.class; any other entry with this key is rejected as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceEstResultPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceEstResultPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceEstResultPageFragmentSubcomponent extends
      AndroidInjector<PriceEstResultPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceEstResultPageFragment> {}
  }
}
