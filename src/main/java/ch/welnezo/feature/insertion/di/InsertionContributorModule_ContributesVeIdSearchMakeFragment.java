/*
 * Gives VeIdSearchMakeFragment an injector subcomponent. Its declaration in @Module makes the
 * Factory available, and the binding below stores that Factory in the injector map under the
 * fragment class.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributesVeIdSearchMakeFragment {
  /**
   * No instance is needed; the binding is abstract.
   */
  private InsertionContributorModule_ContributesVeIdSearchMakeFragment() {}

  /**
   * Lookup uses VeIdSearchMakeFragment.class as the key; the same key bound twice is rejected as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(VeIdSearchMakeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VeIdSearchMakeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VeIdSearchMakeFragmentSubcomponent extends
      AndroidInjector<VeIdSearchMakeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VeIdSearchMakeFragment> {}
  }
}
