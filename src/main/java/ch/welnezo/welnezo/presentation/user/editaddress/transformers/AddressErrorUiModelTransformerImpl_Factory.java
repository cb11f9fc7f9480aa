/*
 * Supplies AddressErrorUiModelTransformerImpl instances for Dagger injection. Each get call takes
 * the localization service from the held Provider and builds a new transformer. create wraps a
 * provider in a new factory, and newAddressErrorUiModelTransformerImpl builds a transformer
 * directly from a given service.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressErrorUiModelTransformerImpl_Factory
    implements Factory<AddressErrorUiModelTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public AddressErrorUiModelTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public AddressErrorUiModelTransformerImpl get() {
    // The provider is asked on every call, so which service instance is used depends on how that
    // provider is scoped.
    return new AddressErrorUiModelTransformerImpl(localizationServiceProvider.get());
  }

  public static AddressErrorUiModelTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AddressErrorUiModelTransformerImpl_Factory(localizationServiceProvider);
  }

  public static AddressErrorUiModelTransformerImpl newAddressErrorUiModelTransformerImpl(
      ILocalizationService localizationService) {
    return new AddressErrorUiModelTransformerImpl(localizationService);
  }
}
