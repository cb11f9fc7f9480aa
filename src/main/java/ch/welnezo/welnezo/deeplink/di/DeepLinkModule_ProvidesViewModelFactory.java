/*
 * Builds a DeepLinkViewModel with Dagger. On each get() it pulls a Domain, a
 * DeepLinkTrackingService and a LocalizationUseCase from their providers and hands them to the
 * module's providesViewModel method. The factory caches nothing itself, so repeated get() calls
 * build new view models unless the caller wraps it, as the deep-link component does with
 * DoubleCheck. The tracking-service provider that component passes in is itself memoized, so all
 * view models built through one component share one tracking service.
 */
package ch.welnezo.welnezo.deeplink.di;

import ch.welnezo.welnezo.deeplink.DeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesViewModelFactory implements Factory<DeepLinkViewModel> {
  private final DeepLinkModule module;

  private final Provider<Domain> domainProvider;

  private final Provider<DeepLinkTrackingService> trackingServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public DeepLinkModule_ProvidesViewModelFactory(DeepLinkModule module,
      Provider<Domain> domainProvider, Provider<DeepLinkTrackingService> trackingServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Java evaluates the arguments left to right, so domainProvider is asked first. An exception
    // from any of the three providers stops creation before the module method runs.
    return providesViewModel(module, domainProvider.get(), trackingServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static DeepLinkModule_ProvidesViewModelFactory create(DeepLinkModule module,
      Provider<Domain> domainProvider, Provider<DeepLinkTrackingService> trackingServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new DeepLinkModule_ProvidesViewModelFactory(module, domainProvider, trackingServiceProvider, localizationUseCaseProvider);
  }

  public static DeepLinkViewModel providesViewModel(DeepLinkModule instance, Domain domain,
      DeepLinkTrackingService trackingService, LocalizationUseCase localizationUseCase) {
    // A null from the module method is turned into NullPointerException here instead of being
    // injected into a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(domain, trackingService, localizationUseCase));
  }
}
