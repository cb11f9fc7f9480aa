/*
 * Dagger module that supplies the edit-address screen's view model and a master-data repository.
 * The view model is built from two use cases, three transformers and the localization service. The
 * repository combines a local source, a remote source and the master-data service. Dagger resolves
 * every parameter from the graph, so each parameter type must be bound or constructor-injectable
 * there.
 */
package ch.welnezo.welnezo.presentation.user.editaddress;

import ch.welnezo.welnezo.data.masterdata.MasterDataRepositoryImpl;
import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSourceImpl;
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;
import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase;
import ch.welnezo.welnezo.domain.users.UserAddressUsecase;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressErrorUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModel;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAddressModule {

    /**
     * Scoped to the activity, so within one component instance every request for
     * EditAddressViewModel gets the same object.
     */
    @ActivityScope
    @Provides
    EditAddressViewModel providesViewModel(UserAddressUsecase userService, UserCountryUsecase userCountryUsecase,
                                           AddressUiModelTransformerImpl transformer, AddressTransformerImpl addressTransformer,
                                           AddressErrorUiModelTransformerImpl errorTransformer, ILocalizationService localizationService) {
        // The constructor takes its arguments in a different order from this method's parameters:
        // localization comes third and the address transformer comes last. Reordering either list
        // needs care.
        return new EditAddressViewModelImpl(userService, userCountryUsecase, localizationService, transformer, errorTransformer, addressTransformer);
    }

    /**
     * Unscoped, so each request gets a new MasterDataRepositoryImpl.
     */
    @Provides
    MasterDataRepository providesMasterDataRepository(MasterDataRemoteDataSourceImpl remoteDataSource,
                                                      MasterDataLocalDataSourceImpl localDataSource,
                                                      IMasterDataService masterDataService) {
        // The local source goes first, then the remote one, which follows the constructor's order
        // rather than this method's.
        return new MasterDataRepositoryImpl(localDataSource, remoteDataSource, masterDataService);
    }
}
