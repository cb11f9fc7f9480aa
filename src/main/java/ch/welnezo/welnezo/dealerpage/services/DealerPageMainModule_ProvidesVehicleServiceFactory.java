/*
 * Supplies an IDealerPageVehicleService to Dagger's object graph. It holds the module and one
 * Provider for each dependency. On each get() it pulls a value from every provider and hands them
 * to the module's providesVehicleService method. Both get() and direct callers go through the
 * static providesVehicleService helper, so they share the same null check on the module's result.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageMainModule_ProvidesVehicleServiceFactory implements Factory<IDealerPageVehicleService> {

    /**
     * Module instance whose providesVehicleService method builds the service; this factory adds
     * nothing beyond the null check.
     */
    private final DealerPageMainModule module;

    private final Provider<IDealerPageApiService> apiServiceProvider;

    private final Provider<IDealerPageStore> storeProvider;

    private final Provider<IMasterDataService> masterDataServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    public DealerPageMainModule_ProvidesVehicleServiceFactory(DealerPageMainModule module, Provider<IDealerPageApiService> apiServiceProvider, Provider<IDealerPageStore> storeProvider, Provider<IMasterDataService> masterDataServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.storeProvider = storeProvider;
        this.masterDataServiceProvider = masterDataServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public IDealerPageVehicleService get() {
        // Every call asks each provider again, so whether the api, store, master data and
        // localization services are shared or fresh depends on those providers.
        return providesVehicleService(module, apiServiceProvider.get(), storeProvider.get(), masterDataServiceProvider.get(), localizationServiceProvider.get());
    }

    public static DealerPageMainModule_ProvidesVehicleServiceFactory create(DealerPageMainModule module, Provider<IDealerPageApiService> apiServiceProvider, Provider<IDealerPageStore> storeProvider, Provider<IMasterDataService> masterDataServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
        return new DealerPageMainModule_ProvidesVehicleServiceFactory(module, apiServiceProvider, storeProvider, masterDataServiceProvider, localizationServiceProvider);
    }

    public static IDealerPageVehicleService providesVehicleService(DealerPageMainModule instance, IDealerPageApiService apiService, IDealerPageStore store, IMasterDataService masterDataService, ILocalizationService localizationService) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null service fails here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(instance.providesVehicleService(apiService, store, masterDataService, localizationService));
    }
}
