/*
 * Subcomponent and map entry that give ContactFormFragment its own injector when the fragment asks
 * to be injected.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.class)
public abstract class ContactFormContributorModule_ContributeContactFormFragment {
  /**
   * Private constructor: the module is read only for its abstract binding and is never
   * instantiated.
   */
  private ContactFormContributorModule_ContributeContactFormFragment() {}

  /**
   * Puts the subcomponent factory into the injector-factory map under ContactFormFragment's class,
   * the key looked up at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFormFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactFormFragmentSubcomponent extends AndroidInjector<ContactFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFormFragment> {}
  }
}
