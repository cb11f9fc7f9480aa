/*
 * Builds the make view model by passing a filter service, a localization service and a tracking
 * service to DealerPageFilterMakeModule.providesMakeViewModel. Each get call takes fresh values
 * from the three providers and hands them, with the stored module, to the static helper. The
 * helper rejects a null result. The create method and the constructor do the same wiring.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterMakeModule_ProvidesMakeViewModelFactory implements Factory<IDealerPageFilterMakeViewModel> {
  /**
   * The same module instance is used for every get call, so anything it holds applies to every
   * view model this factory yields.
   */
  private final DealerPageFilterMakeModule module;

  private final Provider<IDealerPageFilterService> filterServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public DealerPageFilterMakeModule_ProvidesMakeViewModelFactory(DealerPageFilterMakeModule module,
      Provider<IDealerPageFilterService> filterServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.filterServiceProvider = filterServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IDealerPageFilterMakeViewModel get() {
    // The providers are asked for values on every call, left to right, and nothing is stored here,
    // so each call returns whatever the module method builds from those values.
    return providesMakeViewModel(module, filterServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static DealerPageFilterMakeModule_ProvidesMakeViewModelFactory create(
      DealerPageFilterMakeModule module, Provider<IDealerPageFilterService> filterServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new DealerPageFilterMakeModule_ProvidesMakeViewModelFactory(module, filterServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IDealerPageFilterMakeViewModel providesMakeViewModel(
      DealerPageFilterMakeModule instance, IDealerPageFilterService filterService,
      ILocalizationService localizationService, ITrackingService trackingService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null make view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMakeViewModel(filterService, localizationService, trackingService));
  }
}
