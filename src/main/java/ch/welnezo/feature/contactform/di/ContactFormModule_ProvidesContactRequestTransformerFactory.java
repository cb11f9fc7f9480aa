/*
 * Supplies the ContactRequestTransformer, built by the module from a ContactFormTranslator. get
 * asks the translator provider for an instance on each call and delegates to the module method.
 * Because the factory stores no result, each call produces whatever the module method returns at
 * that moment.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactRequestTransformerFactory implements Factory<ContactRequestTransformer> {
  private final ContactFormModule module;

  private final Provider<ContactFormTranslator> translatorProvider;

  public ContactFormModule_ProvidesContactRequestTransformerFactory(ContactFormModule module,
      Provider<ContactFormTranslator> translatorProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public ContactRequestTransformer get() {
    // The translator comes from a provider rather than a stored value, so it is resolved lazily at
    // each get call.
    return providesContactRequestTransformer(module, translatorProvider.get());
  }

  public static ContactFormModule_ProvidesContactRequestTransformerFactory create(
      ContactFormModule module, Provider<ContactFormTranslator> translatorProvider) {
    return new ContactFormModule_ProvidesContactRequestTransformerFactory(module, translatorProvider);
  }

  public static ContactRequestTransformer providesContactRequestTransformer(ContactFormModule instance,
      ContactFormTranslator translator) {
    // A null transformer from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesContactRequestTransformer(translator));
  }
}
