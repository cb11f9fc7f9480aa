/*
 * Dagger Factory for KruxService. Each get() reads the application and user service from their
 * providers and calls TrackingModule.providesKruxService. That builds a KruxServiceImpl, whose
 * constructor initialises the aggregator.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesKruxServiceFactory implements Factory<KruxService> {
  private final TrackingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IUserService> userServiceProvider;

  public TrackingModule_ProvidesKruxServiceFactory(TrackingModule module,
      Provider<Application> applicationProvider, Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public KruxService get() {
    // Calls the module each time, so every unscoped get() builds a new service and initialises the
    // aggregator again.
    return providesKruxService(module, applicationProvider.get(), userServiceProvider.get());
  }

  public static TrackingModule_ProvidesKruxServiceFactory create(TrackingModule module,
      Provider<Application> applicationProvider, Provider<IUserService> userServiceProvider) {
    return new TrackingModule_ProvidesKruxServiceFactory(module, applicationProvider, userServiceProvider);
  }

  public static KruxService providesKruxService(TrackingModule instance, Application application,
      IUserService userService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKruxService(application, userService));
  }
}
