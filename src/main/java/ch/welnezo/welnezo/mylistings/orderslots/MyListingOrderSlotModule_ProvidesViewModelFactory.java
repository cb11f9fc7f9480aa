/*
 * Adapts the module's providesViewModel method to Dagger's Factory interface. It keeps the module
 * and the providers for the listing, localization and tracking services. Each get pulls one
 * instance from every provider and passes them to the module. It caches nothing itself, so reuse
 * depends on the caller wrapping it.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class MyListingOrderSlotModule_ProvidesViewModelFactory implements Factory<IMyListingOrderSlotViewModel> {
  private final MyListingOrderSlotModule module;

  private final Provider<IMyListingService> myListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public MyListingOrderSlotModule_ProvidesViewModelFactory(MyListingOrderSlotModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.myListingServiceProvider = myListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IMyListingOrderSlotViewModel get() {
    // Providers are queried in argument order: listing service, then localization, then tracking.
    return providesViewModel(module, myListingServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  // Static creation hook used by the component; it only stores the arguments and resolves nothing
  // yet.
  public static MyListingOrderSlotModule_ProvidesViewModelFactory create(
      MyListingOrderSlotModule module, Provider<IMyListingService> myListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new MyListingOrderSlotModule_ProvidesViewModelFactory(module, myListingServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IMyListingOrderSlotViewModel providesViewModel(MyListingOrderSlotModule instance,
      IMyListingService myListingService, ILocalizationService localizationService,
      ITrackingService trackingService) {
    // A null returned by the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(myListingService, localizationService, trackingService));
  }
}
