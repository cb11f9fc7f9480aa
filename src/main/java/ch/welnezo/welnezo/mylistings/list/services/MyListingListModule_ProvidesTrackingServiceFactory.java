/*
 * Adapts MyListingListModule.providesTrackingService to Dagger's Factory interface, pulling the
 * Application and tag-manager service from providers on each get() and null-checking the module's
 * result. Any caching is left to whoever wraps the factory.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MyListingListModule_ProvidesTrackingServiceFactory implements Factory<IMyListingListTrackingService> {
  private final MyListingListModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public MyListingListModule_ProvidesTrackingServiceFactory(MyListingListModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IMyListingListTrackingService get() {
    // The Application is read before the tag-manager service; if the first provider throws, the
    // second is never read.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static MyListingListModule_ProvidesTrackingServiceFactory create(
      MyListingListModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new MyListingListModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null rather than handing null to the caller.
   */
  public static IMyListingListTrackingService providesTrackingService(MyListingListModule instance,
      Application application, IGtmService gtmService) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, gtmService));
  }
}
