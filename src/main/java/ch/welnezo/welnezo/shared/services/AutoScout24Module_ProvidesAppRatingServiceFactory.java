/*
 * Dagger factory that exposes AppRatingServiceImpl under the AppRatingService interface: get()
 * obtains the implementation from its provider and passes it through the module, which returns it
 * unchanged.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.AppRatingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesAppRatingServiceFactory implements Factory<AppRatingService> {
  private final AutoScout24Module module;

  private final Provider<AppRatingServiceImpl> implProvider;

  public AutoScout24Module_ProvidesAppRatingServiceFactory(AutoScout24Module module,
      Provider<AppRatingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppRatingService get() {
    // Whether callers share one implementation instance depends on the scope of the provider that
    // wraps this factory, because the factory itself does not cache.
    return providesAppRatingService(module, implProvider.get());
  }

  public static AutoScout24Module_ProvidesAppRatingServiceFactory create(AutoScout24Module module,
      Provider<AppRatingServiceImpl> implProvider) {
    return new AutoScout24Module_ProvidesAppRatingServiceFactory(module, implProvider);
  }

  public static AppRatingService providesAppRatingService(AutoScout24Module instance,
      AppRatingServiceImpl impl) {
    // This check fails only if the implementation provider itself yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppRatingService(impl));
  }
}
