/*
 * Subcomponent and map entry that let AndroidSupportInjection.inject, called in
 * ContactSuccessFragment.onCreate, find an injector for that fragment.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.class)
public abstract class ContactFormContributorModule_ContributeContactSuccessFragment {
  /**
   * Private constructor: the module is read only for its abstract binding and is never
   * instantiated.
   */
  private ContactFormContributorModule_ContributeContactSuccessFragment() {}

  /**
   * Puts the subcomponent factory into the injector-factory map under ContactSuccessFragment's
   * class, the key looked up at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactSuccessFragmentSubcomponent extends AndroidInjector<ContactSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSuccessFragment> {}
  }
}
