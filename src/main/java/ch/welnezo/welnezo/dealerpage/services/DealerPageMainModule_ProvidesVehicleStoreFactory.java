/*
 * Supplies the IDealerPageStore binding. On every get() it passes the value from the
 * IDataStoreService provider to the module's providesVehicleStore method, and the static helper
 * rejects a null result.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageMainModule_ProvidesVehicleStoreFactory implements Factory<IDealerPageStore> {

    private final DealerPageMainModule module;

    private final Provider<IDataStoreService> storeServiceProvider;

    public DealerPageMainModule_ProvidesVehicleStoreFactory(DealerPageMainModule module, Provider<IDataStoreService> storeServiceProvider) {
        this.module = module;
        this.storeServiceProvider = storeServiceProvider;
    }

    @Override
    public IDealerPageStore get() {
        // The data store service is fetched from its provider on each call instead of being
        // captured once at construction.
        return providesVehicleStore(module, storeServiceProvider.get());
    }

    public static DealerPageMainModule_ProvidesVehicleStoreFactory create(DealerPageMainModule module, Provider<IDataStoreService> storeServiceProvider) {
        return new DealerPageMainModule_ProvidesVehicleStoreFactory(module, storeServiceProvider);
    }

    public static IDealerPageStore providesVehicleStore(DealerPageMainModule instance, IDataStoreService storeService) {
        // A null return from the module method makes checkNotNullFromProvides throw a
        // NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(instance.providesVehicleStore(storeService));
    }
}
