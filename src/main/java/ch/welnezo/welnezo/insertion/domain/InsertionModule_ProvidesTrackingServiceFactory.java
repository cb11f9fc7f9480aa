/*
 * Supplies the insertion tracking service by resolving an IGtmService provider and an Application
 * provider and passing both to the held module's providesTrackingService. As in the sibling
 * factories, get() resolves dependencies on every call, and the static method throws if the module
 * returns null.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvidesTrackingServiceFactory implements Factory<IInsertionTrackingService> {
    private final InsertionModule module;

    /**
     * Resolved only in get(); the factory stores the provider, not the service.
     */
    private final Provider<IGtmService> gtmServiceProvider;

    private final Provider<Application> applicationProvider;

    public InsertionModule_ProvidesTrackingServiceFactory(InsertionModule module, Provider<IGtmService> gtmServiceProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.gtmServiceProvider = gtmServiceProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IInsertionTrackingService get() {
        // Arguments go to the module in the order gtm service, then application, which is the
        // parameter order of the static method.
        return providesTrackingService(module, gtmServiceProvider.get(), applicationProvider.get());
    }

    public static InsertionModule_ProvidesTrackingServiceFactory create(InsertionModule module, Provider<IGtmService> gtmServiceProvider, Provider<Application> applicationProvider) {
        return new InsertionModule_ProvidesTrackingServiceFactory(module, gtmServiceProvider, applicationProvider);
    }

    public static IInsertionTrackingService providesTrackingService(InsertionModule instance, IGtmService gtmService, Application application) {
        // checkNotNullFromProvides throws a NullPointerException on a null module result and
        // otherwise passes the service through unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(gtmService, application));
    }
}
