/*
 * Adapts the module's view-model method to the Provider interface. The factory holds one provider
 * per constructor argument and resolves them on each get(). It calls the module through the static
 * proxy method, which rejects a null view model. The factory keeps no instance of its own, so any
 * reuse comes from the DoubleCheck wrapper the component adds around it.
 */
package ch.welnezo.welnezo.account.fingerprint;

import ch.welnezo.welnezo.account.fingerprint.viewmodels.FingerprintViewModel;
import ch.welnezo.welnezo.domain.users.FingerprintLoginUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintModule_ProvidesViewModelFactory implements Factory<FingerprintViewModel> {
  private final FingerprintModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<FingerprintLoginUsecase> fingerprintServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public FingerprintModule_ProvidesViewModelFactory(FingerprintModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<FingerprintLoginUsecase> fingerprintServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public FingerprintViewModel get() {
    // All three dependencies are resolved afresh on every call, in argument order. Used without a
    // caching wrapper, each get() would build a new view model.
    return proxyProvidesViewModel(module, localizationServiceProvider.get(), fingerprintServiceProvider.get(), trackingServiceProvider.get());
  }

  public static FingerprintModule_ProvidesViewModelFactory create(FingerprintModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<FingerprintLoginUsecase> fingerprintServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new FingerprintModule_ProvidesViewModelFactory(module, localizationServiceProvider, fingerprintServiceProvider, trackingServiceProvider);
  }

  /**
   * A static entry point that lets callers build the view model from ready values without
   * providers. A null return from the module becomes a NullPointerException.
   */
  public static FingerprintViewModel proxyProvidesViewModel(FingerprintModule instance,
      ILocalizationService localizationService, FingerprintLoginUsecase fingerprintService,
      ITrackingService screenTrackingService) {
    return Preconditions.checkNotNull(instance.providesViewModel(localizationService, fingerprintService, screenTrackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
