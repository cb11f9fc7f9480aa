/*
 * Supplies the ContactFormTranslator, built by the module from a LocalizationUseCase. get takes
 * the use case from its provider on each call and delegates to the module method. The transformer
 * factory in the same package depends on a provider of this translator, so every translator it
 * receives is obtained through this path.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesTranslationFactory implements Factory<ContactFormTranslator> {
  private final ContactFormModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public ContactFormModule_ProvidesTranslationFactory(ContactFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public ContactFormTranslator get() {
    // The LocalizationUseCase is resolved on every get call and is not stored.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static ContactFormModule_ProvidesTranslationFactory create(ContactFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new ContactFormModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static ContactFormTranslator providesTranslation(ContactFormModule instance,
      LocalizationUseCase localizationUseCase) {
    // Throws a NullPointerException if the module method returns null, so no null translator is
    // ever supplied.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslation(localizationUseCase));
  }
}
