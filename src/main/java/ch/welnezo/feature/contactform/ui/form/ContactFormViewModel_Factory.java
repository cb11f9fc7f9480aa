/*
 * Builds ContactFormViewModel objects from nine providers, one for each constructor argument. A
 * caller can make the factory with the constructor or with create and then call get. get takes one
 * value from each provider and passes the values to newInstance. A caller that already holds the
 * nine values can call newInstance directly. The stored providers are the only state, and each get
 * builds a new view model.
 */
package ch.welnezo.feature.contactform.ui.form;

import android.app.Application;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.contactform.ContactFormTracking;
import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.ui.ContactRequestValidator;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  /**
   * Each provider field matches the ContactFormViewModel constructor parameter in the same
   * position. The fields are final and set only in the constructor, so a factory's dependency
   * sources never change after it is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ContactFormRepository> repositoryProvider;

  private final Provider<ContactRequestTransformer> transformerProvider;

  private final Provider<ContactFormTracking> trackingProvider;

  private final Provider<ContactRequestValidator> validatorProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ContactFormVerificationService> verificationServiceProvider;

  /**
   * Supplies the dispatcher passed as the last view model argument. Which dispatcher comes out
   * depends on how this provider is bound, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContactFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ContactFormRepository> repositoryProvider,
      Provider<ContactRequestTransformer> transformerProvider,
      Provider<ContactFormTracking> trackingProvider,
      Provider<ContactRequestValidator> validatorProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ContactFormVerificationService> verificationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
    this.validatorProvider = validatorProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.verificationServiceProvider = verificationServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // application to dispatcher. Each call asks every provider again, so whether two view models
    // share a repository or service depends on each provider's binding. If a provider throws, no
    // view model is created.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), transformerProvider.get(), trackingProvider.get(), validatorProvider.get(), userServiceProvider.get(), localizationServiceProvider.get(), verificationServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It only stores the
   * providers, so no dependency is resolved until get is called.
   */
  public static ContactFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ContactFormRepository> repositoryProvider,
      Provider<ContactRequestTransformer> transformerProvider,
      Provider<ContactFormTracking> trackingProvider,
      Provider<ContactRequestValidator> validatorProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ContactFormVerificationService> verificationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContactFormViewModel_Factory(applicationProvider, repositoryProvider, transformerProvider, trackingProvider, validatorProvider, userServiceProvider, localizationServiceProvider, verificationServiceProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the nine values can build a view model
   * here. Every parameter has a different type, so a reordering on either side shows up as a
   * compile error rather than a silent mix-up.
   */
  public static ContactFormViewModel newInstance(Application application,
      ContactFormRepository repository, ContactRequestTransformer transformer,
      ContactFormTracking tracking, ContactRequestValidator validator, IUserService userService,
      ILocalizationService localizationService, ContactFormVerificationService verificationService,
      CoroutineDispatcher ioDispatcher) {
    return new ContactFormViewModel(application, repository, transformer, tracking, validator, userService, localizationService, verificationService, ioDispatcher);
  }
}
