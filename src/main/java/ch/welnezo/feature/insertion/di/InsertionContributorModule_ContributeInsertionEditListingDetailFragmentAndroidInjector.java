/*
 * Tells dagger-android how to inject EditListingDetailFragment. A dedicated subcomponent is listed
 * in @Module so that its Factory exists in the parent graph. That Factory is then bound into a map
 * of injector factories keyed by class, where dispatch finds it by the fragment's class.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.class
)
public abstract class InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector {
  /**
   * A private constructor is enough because the module holds only abstract bindings, so no
   * instance is ever needed.
   */
  private InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector() {}

  /**
   * Keyed by the exact class, so another binding under EditListingDetailFragment.class is rejected
   * as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditListingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditListingDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditListingDetailFragmentSubcomponent extends
      AndroidInjector<EditListingDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditListingDetailFragment> {}
  }
}
