/*
 * Supplies an IAppTrackingService to the dependency graph. get() takes an IGtmService from its
 * provider and hands it, with the stored module, to the static method. That method calls the
 * module's providesAppTrackingService and rejects a null result. Nothing is cached here, so each
 * get() call builds through the module again.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesAppTrackingServiceFactory implements Factory<IAppTrackingService> {
  private final AutoScout24Module module;

  private final Provider<IGtmService> gtmServiceProvider;

  public AutoScout24Module_ProvidesAppTrackingServiceFactory(AutoScout24Module module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IAppTrackingService get() {
    return providesAppTrackingService(module, gtmServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesAppTrackingServiceFactory create(AutoScout24Module module,
      Provider<IGtmService> gtmServiceProvider) {
    return new AutoScout24Module_ProvidesAppTrackingServiceFactory(module, gtmServiceProvider);
  }

  public static IAppTrackingService providesAppTrackingService(AutoScout24Module instance,
      IGtmService gtmService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller gets either a non-null service or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesAppTrackingService(gtmService));
  }
}
