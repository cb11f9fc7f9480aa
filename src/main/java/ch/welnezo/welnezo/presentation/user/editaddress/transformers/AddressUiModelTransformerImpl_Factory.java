/*
 * Dagger factory for AddressUiModelTransformerImpl. Each get call takes the localization service
 * from the held Provider and builds a new transformer. create wraps a provider in a new factory,
 * and newAddressUiModelTransformerImpl constructs a transformer directly from a given service.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressUiModelTransformerImpl_Factory
    implements Factory<AddressUiModelTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public AddressUiModelTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public AddressUiModelTransformerImpl get() {
    // The provider is consulted on every call, so the service instance depends on how that
    // provider is scoped.
    return new AddressUiModelTransformerImpl(localizationServiceProvider.get());
  }

  public static AddressUiModelTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AddressUiModelTransformerImpl_Factory(localizationServiceProvider);
  }

  public static AddressUiModelTransformerImpl newAddressUiModelTransformerImpl(
      ILocalizationService localizationService) {
    return new AddressUiModelTransformerImpl(localizationService);
  }
}
