/*
 * Dagger factory for MasterDataLocalDataSourceImpl, combining the Application and an
 * IDataStoreService taken from two providers.
 */
package ch.welnezo.welnezo.data.masterdata.local;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterDataLocalDataSourceImpl_Factory implements Factory<MasterDataLocalDataSourceImpl> {
    private final Provider<Application> applicationProvider;

    private final Provider<IDataStoreService> storeServiceProvider;

    public MasterDataLocalDataSourceImpl_Factory(Provider<Application> applicationProvider,
            Provider<IDataStoreService> storeServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.storeServiceProvider = storeServiceProvider;
    }

    /**
     * Resolves both providers and constructs a new data source on every call; the argument order,
     * Application then store service, must match the constructor.
     */
    @Override
    public MasterDataLocalDataSourceImpl get() {
        return new MasterDataLocalDataSourceImpl(applicationProvider.get(), storeServiceProvider.get());
    }

    /**
     * Wraps the two providers without resolving them.
     */
    public static MasterDataLocalDataSourceImpl_Factory create(
            Provider<Application> applicationProvider,
            Provider<IDataStoreService> storeServiceProvider) {
        return new MasterDataLocalDataSourceImpl_Factory(applicationProvider, storeServiceProvider);
    }

    /**
     * Direct construction from already resolved values, for callers that hold them outside the
     * provider chain.
     */
    public static MasterDataLocalDataSourceImpl newMasterDataLocalDataSourceImpl(
            Application application,
            IDataStoreService storeService) {
        return new MasterDataLocalDataSourceImpl(application, storeService);
    }
}
