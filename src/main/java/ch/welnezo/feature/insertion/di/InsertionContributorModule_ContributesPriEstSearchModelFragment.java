/*
 * Makes PriceEstSearchModelFragment injectable by pairing it with a subcomponent. The subcomponent
 * is declared in @Module, and its Factory is entered into the class-keyed map of injector
 * factories.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesPriEstSearchModelFragment {
  /**
   * Module holds only an abstract binding, so it is never constructed.
   */
  private InsertionContributorModule_ContributesPriEstSearchModelFragment() {}

  /**
   * Lookup happens by the fragment's class; binding the same class again elsewhere is reported as
   * a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceEstSearchModelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceEstSearchModelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceEstSearchModelFragmentSubcomponent extends
      AndroidInjector<PriceEstSearchModelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceEstSearchModelFragment> {}
  }
}
