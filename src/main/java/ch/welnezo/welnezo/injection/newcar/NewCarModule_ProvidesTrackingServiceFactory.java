/*
 * Builds the NewCarTrackingService. It reads an Application and an IGtmService from their
 * providers, passes both to NewCarModule.providesTrackingService and rejects a null result.
 */
package ch.welnezo.welnezo.injection.newcar;

import android.app.Application;

import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarModule_ProvidesTrackingServiceFactory implements Factory<NewCarTrackingService> {
  private final NewCarModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public NewCarModule_ProvidesTrackingServiceFactory(NewCarModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  /**
   * Reads both providers on every call and caches nothing; DaggerNewCarComponent wraps this
   * factory in DoubleCheck so the result is reused.
   */
  @Override
  public NewCarTrackingService get() {
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static NewCarModule_ProvidesTrackingServiceFactory create(NewCarModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new NewCarModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static NewCarTrackingService providesTrackingService(NewCarModule instance,
      Application application, IGtmService manager) {
    // Throws a NullPointerException if the module returns null, since this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, manager));
  }
}
