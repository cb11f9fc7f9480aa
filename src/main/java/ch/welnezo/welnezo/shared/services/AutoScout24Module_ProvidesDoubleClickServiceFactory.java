/*
 * Supplies the tracking service that the module's providesDoubleClickService builds from the
 * tracking API. get() resolves the API through provideInstance, and the proxy method calls the
 * module and rejects a null result; each call reaches the module anew.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.tracking.services.IDoubleClickService;
import ch.welnezo.welnezo.shared.tracking.services.ITrackingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDoubleClickServiceFactory
    implements Factory<IDoubleClickService> {
  private final AutoScout24Module module;

  private final Provider<ITrackingApi> trackingApiProvider;

  public AutoScout24Module_ProvidesDoubleClickServiceFactory(AutoScout24Module module,
      Provider<ITrackingApi> trackingApiProvider) {
    this.module = module;
    this.trackingApiProvider = trackingApiProvider;
  }

  @Override
  public IDoubleClickService get() {
    return provideInstance(module, trackingApiProvider);
  }

  /**
   * Resolves the tracking API provider at call time and forwards it, so a fresh module call
   * happens on every get().
   */
  public static IDoubleClickService provideInstance(AutoScout24Module module,
      Provider<ITrackingApi> trackingApiProvider) {
    return proxyProvidesDoubleClickService(module, trackingApiProvider.get());
  }

  public static AutoScout24Module_ProvidesDoubleClickServiceFactory create(AutoScout24Module module,
      Provider<ITrackingApi> trackingApiProvider) {
    return new AutoScout24Module_ProvidesDoubleClickServiceFactory(module, trackingApiProvider);
  }

  /**
   * For callers holding a resolved tracking API; Preconditions.checkNotNull throws
   * NullPointerException with the message below when the module returns null.
   */
  public static IDoubleClickService proxyProvidesDoubleClickService(AutoScout24Module module,
      ITrackingApi trackingApi) {
    return Preconditions.checkNotNull(
        module.providesDoubleClickService(trackingApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
