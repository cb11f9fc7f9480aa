/*
 * Wraps MyListingEditImageModule.providesViewModel as a Factory. It holds the module and three
 * service providers, and each get pulls one fresh value from every provider and passes them to the
 * module. The factory does no caching of its own; the component adds that by wrapping it in
 * DoubleCheck.
 */
package ch.welnezo.welnezo.mylistings.editimages;

import ch.welnezo.welnezo.mylistings.editimages.viewmodels.IMyListingEditImageViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingEditImageModule_ProvidesViewModelFactory implements Factory<IMyListingEditImageViewModel> {
  private final MyListingEditImageModule module;

  private final Provider<IMyListingService> myListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public MyListingEditImageModule_ProvidesViewModelFactory(MyListingEditImageModule module, Provider<IMyListingService> myListingServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.myListingServiceProvider = myListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IMyListingEditImageViewModel get() {
    // The providers are read in the order of the module method's parameters: listing service, then
    // localization, then tracking. An exception from any of them propagates before the module is
    // called.
    return proxyProvidesViewModel(module, myListingServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static MyListingEditImageModule_ProvidesViewModelFactory create(MyListingEditImageModule module, Provider<IMyListingService> myListingServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<ITrackingService> trackingServiceProvider) {
    return new MyListingEditImageModule_ProvidesViewModelFactory(module, myListingServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * Static, so the module method can be invoked with services that are already resolved. A null
   * result from providesViewModel becomes a NullPointerException with the message below instead of
   * being returned.
   */
  public static IMyListingEditImageViewModel proxyProvidesViewModel(MyListingEditImageModule instance, IMyListingService myListingService, ILocalizationService localizationService, ITrackingService trackingService) {
    return Preconditions.checkNotNull(instance.providesViewModel(myListingService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
