/*
 * Supplies IMasterDataService instances for dependency injection by asking the MasterDataUsecase
 * provider for a use case and handing it to the module's providesMasterDataService method. The
 * static providesMasterDataService runs the same path without a factory instance. Dagger's
 * checkNotNullFromProvides makes it throw if the module returns null, so callers never receive a
 * null service.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterDataModule_ProvidesMasterDataServiceFactory implements Factory<IMasterDataService> {
    private final MasterDataModule module;
    private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

    public MasterDataModule_ProvidesMasterDataServiceFactory(
            MasterDataModule module,
            Provider<MasterDataUsecase> masterDataUsecaseProvider
    ) {
        this.module = module;
        this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    }

    @Override
    public IMasterDataService get() {
        // The use case provider is queried anew on each call, so whether instances are shared
        // depends on that provider's scope.
        return providesMasterDataService(module, masterDataUsecaseProvider.get());
    }

    public static MasterDataModule_ProvidesMasterDataServiceFactory create(MasterDataModule module,
                                                                           Provider<MasterDataUsecase> masterDataUsecaseProvider) {
        return new MasterDataModule_ProvidesMasterDataServiceFactory(module, masterDataUsecaseProvider);
    }

    public static IMasterDataService providesMasterDataService(MasterDataModule instance,
                                                               MasterDataUsecase masterDataInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.providesMasterDataService(masterDataInteractor));
    }
}
