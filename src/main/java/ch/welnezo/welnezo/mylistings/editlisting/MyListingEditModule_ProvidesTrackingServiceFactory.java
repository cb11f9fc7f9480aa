/*
 * Adapts MyListingEditModule.providesTrackingService to a Dagger Factory so a component can
 * request the tracking service through a provider. get() resolves the Application and tag-manager
 * providers, then delegates to the static method, which calls the module and rejects a null
 * result.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingEditModule_ProvidesTrackingServiceFactory implements Factory<IMyListingEditTrackingService> {
  private final MyListingEditModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public MyListingEditModule_ProvidesTrackingServiceFactory(MyListingEditModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IMyListingEditTrackingService get() {
    // Both providers are resolved on every call and no result is kept. Caching, as in the
    // listing-edit component, comes from wrapping this factory in DoubleCheck.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static MyListingEditModule_ProvidesTrackingServiceFactory create(
      MyListingEditModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new MyListingEditModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static IMyListingEditTrackingService providesTrackingService(MyListingEditModule instance,
      Application application, IGtmService gtmService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, gtmService));
  }
}
