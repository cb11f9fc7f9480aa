/*
 * Dagger members injector for the vehicle-data view holder: injectMembers takes one value from
 * each provider and assigns mViewModel, then mTransformer. The assignments go through static
 * helpers, which can also be called on their own. The providers are kept unresolved until
 * injectMembers runs, so each injection asks them again.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleDataViewHolder_MembersInjector implements MembersInjector<EditingVehicleDataViewHolder> {
    private final Provider<EditingVehicleDataViewModel> mViewModelProvider;

    /**
     * Asked only inside injectMembers, never at construction.
     */
    private final Provider<EditingVehicleDataTransformer> mTransformerProvider;

    public EditingVehicleDataViewHolder_MembersInjector(Provider<EditingVehicleDataViewModel> mViewModelProvider,
                                                        Provider<EditingVehicleDataTransformer> mTransformerProvider) {
        this.mViewModelProvider = mViewModelProvider;
        this.mTransformerProvider = mTransformerProvider;
    }

    public static MembersInjector<EditingVehicleDataViewHolder> create(Provider<EditingVehicleDataViewModel> mViewModelProvider,
                                                                        Provider<EditingVehicleDataTransformer> mTransformerProvider) {
        return new EditingVehicleDataViewHolder_MembersInjector(mViewModelProvider, mTransformerProvider);
    }

    @Override
    public void injectMembers(EditingVehicleDataViewHolder instance) {
        // The two assignments are independent; the order only decides which provider is asked
        // first.
        injectMViewModel(instance, mViewModelProvider.get());
        injectMTransformer(instance, mTransformerProvider.get());
    }

    public static void injectMViewModel(EditingVehicleDataViewHolder instance, EditingVehicleDataViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }

    public static void injectMTransformer(EditingVehicleDataViewHolder instance, EditingVehicleDataTransformer mTransformer) {
        instance.mTransformer = mTransformer;
    }
}
