/*
 * Builds the model view model by passing a filter service, a localization service and a tracking
 * service to DealerPageFilterMakeModule.providesModelViewModel. It uses the same module class as
 * the make view model factory but a different provider method. Each get call fetches the three
 * dependencies and delegates to the static helper, which rejects a null result.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterMakeModule_ProvidesModelViewModelFactory implements Factory<IDealerPageFilterModelViewModel> {
  /**
   * This module instance is kept for the factory's lifetime and is used for every get call, so any
   * state it holds carries into each model view model.
   */
  private final DealerPageFilterMakeModule module;

  private final Provider<IDealerPageFilterService> filterServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public DealerPageFilterMakeModule_ProvidesModelViewModelFactory(DealerPageFilterMakeModule module,
      Provider<IDealerPageFilterService> filterServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.filterServiceProvider = filterServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IDealerPageFilterModelViewModel get() {
    // All three providers are queried anew on each call, in argument order, and this factory keeps
    // no result, so repeated calls can yield separate instances.
    return providesModelViewModel(module, filterServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static DealerPageFilterMakeModule_ProvidesModelViewModelFactory create(
      DealerPageFilterMakeModule module, Provider<IDealerPageFilterService> filterServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new DealerPageFilterMakeModule_ProvidesModelViewModelFactory(module, filterServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IDealerPageFilterModelViewModel providesModelViewModel(
      DealerPageFilterMakeModule instance, IDealerPageFilterService filterService,
      ILocalizationService localizationService, ITrackingService trackingService) {
    // If providesModelViewModel returns null, checkNotNullFromProvides throws a
    // NullPointerException here rather than letting a null model view model be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesModelViewModel(filterService, localizationService, trackingService));
  }
}
