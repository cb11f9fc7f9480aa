/*
 * Gives PriceEstimationActivity its own injector subcomponent. That subcomponent is named in
 * @Module, and its Factory is bound under the activity class in the map that dispatch-based
 * injection uses.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent.class
)
public abstract class InsertionContributorModule_ContributesPriceEstimationActivity {
  /**
   * Private, because the module's binding is abstract and no instance is ever created.
   */
  private InsertionContributorModule_ContributesPriceEstimationActivity() {}

  /**
   * The map key is the activity class; registering it twice fails as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceEstimationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceEstimationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PriceEstimationActivitySubcomponent extends
      AndroidInjector<PriceEstimationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceEstimationActivity> {}
  }
}
