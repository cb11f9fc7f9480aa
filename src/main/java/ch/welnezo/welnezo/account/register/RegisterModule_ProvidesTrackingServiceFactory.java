/*
 * Turns RegisterModule.providesTrackingService into a Dagger Factory. An instance holds the module
 * and five providers. Its get method pulls one value from each provider and passes them to the
 * module method, so every get builds a new tracking service. Sharing comes only from the
 * DoubleCheck wrapper that DaggerRegisterComponent puts around this factory.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesTrackingServiceFactory implements Factory<IRegisterTrackingService> {
  private final RegisterModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<DmpService> dmpServiceProvider;

  private final Provider<BeagleTrackingService> beagleTrackingServiceProvider;

  public RegisterModule_ProvidesTrackingServiceFactory(RegisterModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<DmpService> dmpServiceProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.dmpServiceProvider = dmpServiceProvider;
    this.beagleTrackingServiceProvider = beagleTrackingServiceProvider;
  }

  /**
   * Provider values are fetched in parameter order. If any provider throws, for example because a
   * parent accessor returned null, no tracking service is built.
   */
  @Override
  public IRegisterTrackingService get() {
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get(), dmpServiceProvider.get(), beagleTrackingServiceProvider.get());
  }

  /**
   * Same as the constructor; DaggerRegisterComponent calls this with its parent-forwarding
   * providers and the builder's module.
   */
  public static RegisterModule_ProvidesTrackingServiceFactory create(RegisterModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<DmpService> dmpServiceProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    return new RegisterModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider, dmpServiceProvider, beagleTrackingServiceProvider);
  }

  /**
   * Static, so callers holding plain values can invoke the module without providers. A null return
   * from the module becomes a NullPointerException from checkNotNullFromProvides instead of a null
   * binding.
   */
  public static IRegisterTrackingService providesTrackingService(RegisterModule instance,
      Application application, IGtmService gtmService, BranchService branchService,
      DmpService dmpService, BeagleTrackingService beagleTrackingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, gtmService, branchService, dmpService, beagleTrackingService));
  }
}
