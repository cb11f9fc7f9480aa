/*
 * Adapts MyListingListModule.providesOptionTransformer to Dagger's Factory interface: get() reads
 * the user and localization services from their providers and passes them to the module. The
 * static providesOptionTransformer rejects a null result from the module with a
 * NullPointerException. Nothing is cached here; the component wraps this factory in DoubleCheck to
 * keep one transformer.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MyListingListModule_ProvidesOptionTransformerFactory implements Factory<MyListingSheetEditingOptionTransformer> {
  private final MyListingListModule module;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public MyListingListModule_ProvidesOptionTransformerFactory(MyListingListModule module,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public MyListingSheetEditingOptionTransformer get() {
    // Both providers are read on every call, user service first, so a failure there stops the
    // localization service from being read.
    return providesOptionTransformer(module, userServiceProvider.get(), localizationServiceProvider.get());
  }

  public static MyListingListModule_ProvidesOptionTransformerFactory create(
      MyListingListModule module, Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new MyListingListModule_ProvidesOptionTransformerFactory(module, userServiceProvider, localizationServiceProvider);
  }

  /**
   * Lets a caller that already holds the arguments build a transformer without a factory instance;
   * the null check still applies.
   */
  public static MyListingSheetEditingOptionTransformer providesOptionTransformer(
      MyListingListModule instance, IUserService userService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesOptionTransformer(userService, localizationService));
  }
}
