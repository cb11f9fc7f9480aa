/*
 * Supplies the GdprConsentManagerService that the module builds from a localization use case, a
 * Domain and two coroutine dispatchers. get() resolves all four providers and forwards the results
 * through the static method, which calls the module and throws if it returns null. The Beagle
 * tracking and DMP factories in this package take a provider of this same service type.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AutoScout24Module_ProvidesGdprConsentManagerServiceFactory implements Factory<GdprConsentManagerService> {
  private final AutoScout24Module module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<Domain> domainProvider;

  /**
   * defaultDispatcherProvider and ioDispatcherProvider share one type, so only argument position
   * tells them apart. Swapping them in the constructor, in create or in the static method still
   * compiles but hands the module the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AutoScout24Module_ProvidesGdprConsentManagerServiceFactory(AutoScout24Module module,
      Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<Domain> domainProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.domainProvider = domainProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GdprConsentManagerService get() {
    // The default dispatcher is passed before the IO dispatcher, matching the parameter order of
    // the module method.
    return providesGdprConsentManagerService(module, localizationUseCaseProvider.get(), domainProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static AutoScout24Module_ProvidesGdprConsentManagerServiceFactory create(
      AutoScout24Module module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<Domain> domainProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AutoScout24Module_ProvidesGdprConsentManagerServiceFactory(module, localizationUseCaseProvider, domainProvider, defaultDispatcherProvider, ioDispatcherProvider);
  }

  public static GdprConsentManagerService providesGdprConsentManagerService(
      AutoScout24Module instance, LocalizationUseCase localizationUseCase, Domain domain,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesGdprConsentManagerService(localizationUseCase, domain, defaultDispatcher, ioDispatcher));
  }
}
