/*
 * Gives VeIdSearchModelFragment field injection through its own subcomponent. The subcomponent is
 * declared in @Module, and its Factory is placed in the class-keyed injector factory map.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesVeIdSearchModelFragment {
  /**
   * Private because the abstract binding never needs a module object.
   */
  private InsertionContributorModule_ContributesVeIdSearchModelFragment() {}

  /**
   * The fragment class is the key; another binding for VeIdSearchModelFragment.class would be a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(VeIdSearchModelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeIdSearchModelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VeIdSearchModelFragmentSubcomponent extends
      AndroidInjector<VeIdSearchModelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VeIdSearchModelFragment> {}
  }
}
