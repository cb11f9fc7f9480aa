/*
 * Wraps LoginModule.providesTrackingService as a Factory: it stores the module and four dependency
 * providers, and each get() resolves the four dependencies at that moment and asks the module for
 * a new tracking service. It does no caching; the component wraps it in DoubleCheck so the module
 * method runs once per component.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesTrackingServiceFactory implements Factory<ILoginTrackingService> {
  private final LoginModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<DmpService> dmpServiceProvider;

  private final Provider<BeagleTrackingService> beagleTrackingServiceProvider;

  /**
   * Only stores references; no provider is called here, so a failing dependency shows up on the
   * first get().
   */
  public LoginModule_ProvidesTrackingServiceFactory(LoginModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<DmpService> dmpServiceProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.dmpServiceProvider = dmpServiceProvider;
    this.beagleTrackingServiceProvider = beagleTrackingServiceProvider;
  }

  @Override
  public ILoginTrackingService get() {
    // Dependencies are resolved in parameter order on every call; the component's providers for
    // all four forward to the parent, so each call here asks the parent again.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), dmpServiceProvider.get(), beagleTrackingServiceProvider.get());
  }

  public static LoginModule_ProvidesTrackingServiceFactory create(LoginModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<DmpService> dmpServiceProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    return new LoginModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, dmpServiceProvider, beagleTrackingServiceProvider);
  }

  public static ILoginTrackingService providesTrackingService(LoginModule instance,
      Application application, IGtmService googleTagManagerService, DmpService dmpService,
      BeagleTrackingService beagleTrackingService) {
    // Throws a NullPointerException if the module method returns null; callable without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, googleTagManagerService, dmpService, beagleTrackingService));
  }
}
