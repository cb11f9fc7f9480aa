/*
 * Supplies the ContactFormVerificationService from a PreferencesManager and a FirebaseConfig. get
 * resolves the preferences manager first and the Firebase config second on every call, then
 * delegates to the module method. The factory holds only the module and the two providers, so it
 * caches nothing between calls.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.feature.contactform.ui.form.ContactFormVerificationService;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactFormVerificationServiceFactory implements Factory<ContactFormVerificationService> {
  private final ContactFormModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public ContactFormModule_ProvidesContactFormVerificationServiceFactory(ContactFormModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public ContactFormVerificationService get() {
    // Both providers are queried each time get runs, so repeated calls produce separate services
    // unless the providers or the module return shared objects.
    return providesContactFormVerificationService(module, preferencesManagerProvider.get(), firebaseConfigProvider.get());
  }

  public static ContactFormModule_ProvidesContactFormVerificationServiceFactory create(
      ContactFormModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new ContactFormModule_ProvidesContactFormVerificationServiceFactory(module, preferencesManagerProvider, firebaseConfigProvider);
  }

  public static ContactFormVerificationService providesContactFormVerificationService(
      ContactFormModule instance, PreferencesManager preferencesManager,
      FirebaseConfig firebaseConfig) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so a null service is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providesContactFormVerificationService(preferencesManager, firebaseConfig));
  }
}
