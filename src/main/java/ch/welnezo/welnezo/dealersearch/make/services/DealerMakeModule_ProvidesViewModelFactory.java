/*
 * Builds an IDealerMakeViewModel by taking one service from each of three providers and passing
 * them, with the module, to DealerMakeModule.providesViewModel. Every get() creates a new model;
 * any caching is left to whoever holds the factory. The static providesViewModel lets a caller
 * that already has the services skip the providers, and it rejects a null result.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerMakeModule_ProvidesViewModelFactory implements Factory<IDealerMakeViewModel> {
  private final DealerMakeModule module;

  private final Provider<IDealerSearchService> searchServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public DealerMakeModule_ProvidesViewModelFactory(DealerMakeModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    // The constructor and create() store the module and providers without null checks. A null
    // shows up only when get() uses it.
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IDealerMakeViewModel get() {
    // The providers are read in argument order: search, then localization, then tracking. Any of
    // them throwing stops the model from being built.
    return providesViewModel(module, searchServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static DealerMakeModule_ProvidesViewModelFactory create(DealerMakeModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new DealerMakeModule_ProvidesViewModelFactory(module, searchServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IDealerMakeViewModel providesViewModel(DealerMakeModule instance,
      IDealerSearchService searchService, ILocalizationService localizationService,
      ITrackingService trackingService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(searchService, localizationService, trackingService));
  }
}
