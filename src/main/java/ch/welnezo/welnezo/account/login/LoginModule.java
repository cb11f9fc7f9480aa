/*
 * Supplies the login screen's objects: the view model is assembled from parent services, the
 * biometric use case and the tracking service, and the tracking service combines the Application
 * with three tracking services. Every method is activity scoped, so a component holds each result
 * once per instance.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.account.fingerprint.FingerprintAuthorizationProviderImpl;
import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.account.login.services.LoginTrackingService;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.account.login.viewmodels.LoginViewModel;
import ch.welnezo.welnezo.data.users.BiometricRepositoryImpl;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.Module;
import dagger.Provides;

@Module
class LoginModule {

    @Provides
    @ActivityScope
    ILoginViewModel providesViewModel(
            IApplicationService applicationService,
            IUserService userService,
            BiometricLoginUseCase biometricLoginUsecase,
            ILoginTrackingService trackingService,
            ILocalizationService localizationService,
            NotificationUseCase notificationUsecase) {

        // The constructor takes the use case before the user service, unlike this method's
        // parameter order, so when either list is reordered the arguments must still match by
        // type.
        return new LoginViewModel(
                applicationService,
                biometricLoginUsecase,
                userService,
                trackingService,
                localizationService,
                notificationUsecase);
    }

    @Provides
    @ActivityScope
    ILoginTrackingService providesTrackingService(Application application,
                                                  IGtmService googleTagManagerService,
                                                  DmpService dmpService,
                                                  BeagleTrackingService beagleTrackingService) {
        // Returns a new LoginTrackingService on each call; the component's DoubleCheck wrapper is
        // what limits it to one per component.
        return new LoginTrackingService(application, googleTagManagerService, dmpService, beagleTrackingService);
    }

    @Provides
    @ActivityScope
    BiometricRepository provideBiometricAuthorizationProvider() {
        // Takes no inputs, so the repository depends on nothing from the parent component.
        return new BiometricRepositoryImpl();
    }

    @Provides
    @ActivityScope
    FingerprintAuthorizationProvider providesKeystoreRepository(Application application) {
        return new FingerprintAuthorizationProviderImpl(application);
    }
}
