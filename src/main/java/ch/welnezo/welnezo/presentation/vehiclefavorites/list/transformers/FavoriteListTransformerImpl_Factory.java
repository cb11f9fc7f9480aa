/*
 * Creates FavoriteListTransformerImpl from a user service provider and a localization service
 * provider. Both providers are kept as fields and asked for a value on every get, which then calls
 * the constructor. Each get therefore returns a new transformer. The static create builds the same
 * factory without calling either provider.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListTransformerImpl_Factory implements Factory<FavoriteListTransformerImpl> {
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public FavoriteListTransformerImpl_Factory(Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public FavoriteListTransformerImpl get() {
    return new FavoriteListTransformerImpl(userServiceProvider.get(), localizationServiceProvider.get());
  }

  public static FavoriteListTransformerImpl_Factory create(Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new FavoriteListTransformerImpl_Factory(userServiceProvider, localizationServiceProvider);
  }
}
