/*
 * Subcomponent and map entry that let AndroidInjection.inject, called in
 * ContactFormActivity.onCreate, find an injector for that activity.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.class)
public abstract class ContactFormContributorModule_ContributeContactFormActivity {
  /**
   * Private constructor: the module is read only for its abstract binding and is never
   * instantiated.
   */
  private ContactFormContributorModule_ContributeContactFormActivity() {}

  /**
   * Puts the subcomponent factory into the injector-factory map under ContactFormActivity's class,
   * the key looked up at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ContactFormActivitySubcomponent extends AndroidInjector<ContactFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFormActivity> {}
  }
}
