/*
 * Makes PriceEstSearchMakeFragment injectable via a dedicated subcomponent. The subcomponent is
 * registered through @Module, and its Factory becomes the map value under the fragment's class.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesPriceEstSearchMakeFragment {
  /**
   * Not constructible and never needed as an object, since the only binding is abstract.
   */
  private InsertionContributorModule_ContributesPriceEstSearchMakeFragment() {}

  /**
   * One entry per class key; a repeat of PriceEstSearchMakeFragment.class fails as a duplicate
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceEstSearchMakeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceEstSearchMakeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceEstSearchMakeFragmentSubcomponent extends
      AndroidInjector<PriceEstSearchMakeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceEstSearchMakeFragment> {}
  }
}
