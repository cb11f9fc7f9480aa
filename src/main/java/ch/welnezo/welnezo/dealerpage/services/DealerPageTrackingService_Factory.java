/*
 * Builds DealerPageTrackingService instances for Dagger. It holds one Provider per constructor
 * argument, and on each get() pulls a value from each provider and passes them to the constructor
 * through newInstance. The factory keeps no service instance, so every get() constructs a new
 * service unless the caller caches it.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageTrackingService_Factory implements Factory<DealerPageTrackingService> {

    /**
     * Providers are stored rather than their values, so dependencies are resolved on each get()
     * and not when the factory is created.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<IGtmService> gtmServiceProvider;

    private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private final Provider<MasterDataUsecase> masterDataServiceProvider;

    private final Provider<FacebookService> facebookServiceProvider;

    private final Provider<NotificationUseCase> notificationUseCaseProvider;

    public DealerPageTrackingService_Factory(Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<MasterDataUsecase> masterDataServiceProvider, Provider<FacebookService> facebookServiceProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.gtmServiceProvider = gtmServiceProvider;
        this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
        this.masterDataServiceProvider = masterDataServiceProvider;
        this.facebookServiceProvider = facebookServiceProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
    }

    @Override
    public DealerPageTrackingService get() {
        // Arguments must follow the constructor's order: application, GTM, native tracking, master
        // data, Facebook, notification use case. All six types differ, so a swap would not
        // compile.
        return newInstance(applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get(), notificationUseCaseProvider.get());
    }

    public static DealerPageTrackingService_Factory create(Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider, Provider<INativeTrackingService> nativeTrackingServiceProvider, Provider<MasterDataUsecase> masterDataServiceProvider, Provider<FacebookService> facebookServiceProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
        // Static entry point that takes the same six providers as the constructor and wraps them
        // without resolving any of them.
        return new DealerPageTrackingService_Factory(applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, masterDataServiceProvider, facebookServiceProvider, notificationUseCaseProvider);
    }

    public static DealerPageTrackingService newInstance(Application application, IGtmService gtmService, INativeTrackingService nativeTrackingService, MasterDataUsecase masterDataService, FacebookService facebookService, NotificationUseCase notificationUseCase) {
        // Direct construction path that needs no providers, for use when all six dependencies are
        // already at hand.
        return new DealerPageTrackingService(application, gtmService, nativeTrackingService, masterDataService, facebookService, notificationUseCase);
    }
}
