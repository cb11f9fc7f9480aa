/*
 * Dagger factory that produces DrawerMenuTransformerImpl from three providers: the user service,
 * the localization service and FirebaseConfig. Construction only stores the providers, and each
 * get() resolves all three and builds a fresh transformer.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.transformers;

import ch.welnezo.welnezo.common.FirebaseConfig;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerMenuTransformerImpl_Factory implements Factory<DrawerMenuTransformerImpl> {
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public DrawerMenuTransformerImpl_Factory(
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  /**
   * No instance is kept, so two get() calls return two transformers unless an enclosing scope
   * caches the result.
   */
  @Override
  public DrawerMenuTransformerImpl get() {
    return new DrawerMenuTransformerImpl(
        userServiceProvider.get(), localizationServiceProvider.get(), firebaseConfigProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three providers.
   */
  public static DrawerMenuTransformerImpl_Factory create(
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new DrawerMenuTransformerImpl_Factory(
        userServiceProvider, localizationServiceProvider, firebaseConfigProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies in the same order get() uses:
   * userService, localizationService, firebaseConfig.
   */
  public static DrawerMenuTransformerImpl newDrawerMenuTransformerImpl(
        IUserService userService,
        ILocalizationService localizationService,
        FirebaseConfig firebaseConfig) {
    return new DrawerMenuTransformerImpl(userService, localizationService, firebaseConfig);
  }
}
