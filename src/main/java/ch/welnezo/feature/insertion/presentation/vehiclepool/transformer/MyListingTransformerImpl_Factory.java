/*
 * Supplies MyListingTransformerImpl instances from two providers, one for LocalizationUseCase and
 * one for IUserService. create() only wraps the providers; get() resolves both and passes them to
 * newInstance, which runs the constructor.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.transformer;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingTransformerImpl_Factory implements Factory<MyListingTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<IUserService> userServiceProvider;

  public MyListingTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<IUserService> userServiceProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MyListingTransformerImpl get() {
    // The localization provider is resolved before the user-service provider, matching the
    // constructor's argument order, and each get() builds a new object.
    return newInstance(localizationUseCaseProvider.get(), userServiceProvider.get());
  }

  public static MyListingTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<IUserService> userServiceProvider) {
    return new MyListingTransformerImpl_Factory(localizationUseCaseProvider, userServiceProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies.
   */
  public static MyListingTransformerImpl newInstance(LocalizationUseCase localizationUseCase,
      IUserService userService) {
    return new MyListingTransformerImpl(localizationUseCase, userService);
  }
}
