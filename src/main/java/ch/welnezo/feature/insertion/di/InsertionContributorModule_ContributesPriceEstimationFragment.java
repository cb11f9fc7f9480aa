/*
 * Gives PriceEstimationFragment an injector subcomponent. The subcomponent is declared via
 * @Module, and its Factory is bound, keyed by the fragment class, into the injector factory map.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesPriceEstimationFragment {
  /**
   * Abstract bindings only, so a module instance is never required.
   */
  private InsertionContributorModule_ContributesPriceEstimationFragment() {}

  /**
   * Keyed by PriceEstimationFragment.class; a duplicate key is rejected when the map is assembled.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceEstimationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceEstimationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceEstimationFragmentSubcomponent extends
      AndroidInjector<PriceEstimationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceEstimationFragment> {}
  }
}
