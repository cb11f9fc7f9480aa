/*
 * Provides the AppStartUpTracking interface by handing an AppStartUpTrackingImpl from implProvider
 * to the module's providesTracking. The static providesTracking is the shared path: get() uses it,
 * and DaggerAppStartUpComponent calls it directly with a fresh impl when it injects the
 * controller.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTrackingImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesTrackingFactory implements Factory<AppStartUpTracking> {
  private final AppStartUpModule module;

  private final Provider<AppStartUpTrackingImpl> implProvider;

  public AppStartUpModule_ProvidesTrackingFactory(AppStartUpModule module,
      Provider<AppStartUpTrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartUpTracking get() {
    return providesTracking(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesTrackingFactory create(AppStartUpModule module,
      Provider<AppStartUpTrackingImpl> implProvider) {
    return new AppStartUpModule_ProvidesTrackingFactory(module, implProvider);
  }

  public static AppStartUpTracking providesTracking(AppStartUpModule instance,
      AppStartUpTrackingImpl impl) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTracking(impl));
  }
}
