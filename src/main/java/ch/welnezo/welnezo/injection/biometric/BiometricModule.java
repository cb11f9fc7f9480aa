/*
 * Provides the biometric screen's view model and the biometric repository. Both are
 * activity-scoped, so each component creates each of them once. The view model receives a
 * BiometricLoginUseCase. Within this component, Dagger builds that use case from a user repository
 * and the repository provided below.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.data.users.BiometricRepositoryImpl;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModel;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class BiometricModule {
    @Provides
    @ActivityScope
    BiometricViewModel providesViewModel(ILocalizationService localizationService,
                                         BiometricLoginUseCase biometricLoginUseCase,
                                         ITrackingService trackingService) {
        // All three arguments pass straight through. The tracking service is the general
        // ITrackingService, not a screen-specific one.
        return new BiometricViewModelImpl(localizationService, biometricLoginUseCase, trackingService);
    }

    @Provides
    @ActivityScope
    BiometricRepository provideBiometricRepository() {
        return new BiometricRepositoryImpl();
    }
}
