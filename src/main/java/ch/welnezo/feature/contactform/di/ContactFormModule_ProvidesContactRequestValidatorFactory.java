/*
 * Supplies the ContactRequestValidator, which the module builds with no dependencies. get calls
 * the module method directly each time.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.ContactRequestValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactFormModule_ProvidesContactRequestValidatorFactory implements Factory<ContactRequestValidator> {
  private final ContactFormModule module;

  public ContactFormModule_ProvidesContactRequestValidatorFactory(ContactFormModule module) {
    this.module = module;
  }

  @Override
  public ContactRequestValidator get() {
    // Each call reaches the module method again, since the factory stores no validator.
    return providesContactRequestValidator(module);
  }

  public static ContactFormModule_ProvidesContactRequestValidatorFactory create(
      ContactFormModule module) {
    return new ContactFormModule_ProvidesContactRequestValidatorFactory(module);
  }

  public static ContactRequestValidator providesContactRequestValidator(ContactFormModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesContactRequestValidator());
  }
}
