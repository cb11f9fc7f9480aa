/*
 * Supplies the two fingerprint-screen bindings the parent component does not provide: the view
 * model and the keystore-backed authorization provider. All other constructor arguments come from
 * the parent component.
 */
package ch.welnezo.welnezo.account.fingerprint;

import android.app.Application;

import ch.welnezo.welnezo.account.fingerprint.viewmodels.FingerprintViewModel;
import ch.welnezo.welnezo.account.fingerprint.viewmodels.FingerprintViewModelImpl;
import ch.welnezo.welnezo.domain.users.FingerprintLoginUsecase;
import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
class FingerprintModule {

    /**
     * Activity scope makes the component reuse a single view model instead of building one per
     * request.
     */
    @Provides
    @ActivityScope
    FingerprintViewModel providesViewModel(
            ILocalizationService localizationService,
            FingerprintLoginUsecase fingerprintService,
            ITrackingService screenTrackingService) {
        return new FingerprintViewModelImpl(localizationService, fingerprintService, screenTrackingService);
    }

    /**
     * Built with the Application, so the provider keeps no reference to the activity being
     * injected.
     */
    @Provides
    @ActivityScope
    FingerprintAuthorizationProvider providesKeystoreRepository(Application application) {
        return new FingerprintAuthorizationProviderImpl(application);
    }

}
