/*
 * Supplies a BeagleTrackingService that the module builds from three inputs: a GTM service, a
 * localization use case and a GDPR consent manager service. get() resolves each input from its
 * provider and passes them through the static method, which calls the module and rejects a null
 * result. The factory holds only the module and the providers, so every get() call resolves the
 * inputs and invokes the module method anew.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesBeagleTrackingServiceFactory implements Factory<BeagleTrackingService> {
  private final AutoScout24Module module;

  private final Provider<IGtmService> iGtmServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<GdprConsentManagerService> consentManagerServiceProvider;

  public AutoScout24Module_ProvidesBeagleTrackingServiceFactory(AutoScout24Module module,
      Provider<IGtmService> iGtmServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<GdprConsentManagerService> consentManagerServiceProvider) {
    this.module = module;
    this.iGtmServiceProvider = iGtmServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.consentManagerServiceProvider = consentManagerServiceProvider;
  }

  @Override
  public BeagleTrackingService get() {
    // Java evaluates these arguments left to right, so the GTM service is resolved first and the
    // consent manager last. If one provider throws, the later providers are not called and the
    // module method is never reached.
    return providesBeagleTrackingService(module, iGtmServiceProvider.get(), localizationUseCaseProvider.get(), consentManagerServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesBeagleTrackingServiceFactory create(
      AutoScout24Module module, Provider<IGtmService> iGtmServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<GdprConsentManagerService> consentManagerServiceProvider) {
    return new AutoScout24Module_ProvidesBeagleTrackingServiceFactory(module, iGtmServiceProvider, localizationUseCaseProvider, consentManagerServiceProvider);
  }

  public static BeagleTrackingService providesBeagleTrackingService(AutoScout24Module instance,
      IGtmService iGtmService, LocalizationUseCase localizationUseCase,
      GdprConsentManagerService consentManagerService) {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesBeagleTrackingService(iGtmService, localizationUseCase, consentManagerService));
  }
}
