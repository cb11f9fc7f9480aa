/*
 * Adapts the module's providesViewModel method to Dagger's Factory. The factory keeps the module
 * and three dependency providers. Each get() resolves the localization service, biometric login
 * use case and tracking service, in that order, then passes them to the module. The static create
 * and providesViewModel methods let a component build the factory or call the module directly, and
 * a null view model from the module becomes a NullPointerException. The factory itself caches
 * nothing.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricModule_ProvidesViewModelFactory implements Factory<BiometricViewModel> {
  private final BiometricModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public BiometricModule_ProvidesViewModelFactory(BiometricModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.biometricLoginUseCaseProvider = biometricLoginUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public BiometricViewModel get() {
    // Every call resolves all three providers again and asks the module again. Unless the caller
    // wraps this factory, each get() can produce a separate view model.
    return providesViewModel(module, localizationServiceProvider.get(), biometricLoginUseCaseProvider.get(), trackingServiceProvider.get());
  }

  public static BiometricModule_ProvidesViewModelFactory create(BiometricModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new BiometricModule_ProvidesViewModelFactory(module, localizationServiceProvider, biometricLoginUseCaseProvider, trackingServiceProvider);
  }

  public static BiometricViewModel providesViewModel(BiometricModule instance,
      ILocalizationService localizationService, BiometricLoginUseCase biometricLoginUseCase,
      ITrackingService trackingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(localizationService, biometricLoginUseCase, trackingService));
  }
}
