/*
 * Supplies ApiErrorMessageTransformer to Dagger. get asks the localization provider for a service
 * each time it is called and passes it to newInstance, which calls the constructor directly.
 * create only wraps the provider.
 */
package ch.welnezo.welnezo.presentation.base.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorMessageTransformer_Factory implements Factory<ApiErrorMessageTransformer> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public ApiErrorMessageTransformer_Factory(Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ApiErrorMessageTransformer get() {
    // The provider is read here, not in the constructor, so each call takes whatever the provider
    // returns at that moment.
    return newInstance(localizationServiceProvider.get());
  }

  public static ApiErrorMessageTransformer_Factory create(Provider<ILocalizationService> localizationServiceProvider) {
    return new ApiErrorMessageTransformer_Factory(localizationServiceProvider);
  }

  public static ApiErrorMessageTransformer newInstance(ILocalizationService localizationService) {
    return new ApiErrorMessageTransformer(localizationService);
  }
}
