/*
 * Supplies the registration bindings. The tracking service is built from the application and four
 * tracking services, and the view model is built from five services, including that tracking
 * service. The fingerprint authorization provider is built from the application. Each binding is
 * @ActivityScope, matching RegisterComponent's scope, so Dagger keeps at most one instance of each
 * per component.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.account.fingerprint.FingerprintAuthorizationProviderImpl;
import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.account.register.services.RegisterTrackingService;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.account.register.viewmodels.RegisterViewModel;
import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.Provides;

/**
 * Package-private, so only classes in this package, such as the component builder and the
 * factories, can name it.
 */
@dagger.Module
class RegisterModule {

    /**
     * The trackingService argument is the scoped result of providesTrackingService below, so the
     * view model and any other consumer in the component share one tracking service.
     */
    @ActivityScope
    @Provides
    IRegisterViewModel providesViewModel(
            IApplicationService applicationService,
            IUserService userService,
            IRegisterTrackingService trackingService,
            ILocalizationService localizationService,
            NotificationUseCase notificationUseCase) {
        return new RegisterViewModel(
                applicationService,
                userService,
                trackingService,
                localizationService,
                notificationUseCase);
    }
    @ActivityScope
    @Provides
    IRegisterTrackingService providesTrackingService(
            Application application,
            IGtmService gtmService,
            BranchService branchService,
            DmpService dmpService,
            BeagleTrackingService beagleTrackingService) {
        return new RegisterTrackingService(application, gtmService, branchService, dmpService, beagleTrackingService);
    }

    /**
     * Builds the fingerprint provider from the application context, binding the
     * FingerprintAuthorizationProvider interface to FingerprintAuthorizationProviderImpl.
     */
    @Provides
    @ActivityScope
    FingerprintAuthorizationProvider providesKeystoreRepository(Application application) {
        return new FingerprintAuthorizationProviderImpl(application);
    }
}
