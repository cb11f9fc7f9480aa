/*
 * Fills the mViewModel field of an EditingVehicleDataDetailViewHolder. injectMembers calls the
 * provider's get on each injection and passes the result to the static injectMViewModel. That
 * method assigns the field directly, so the field must be visible from this package.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleDataDetailViewHolder_MembersInjector implements MembersInjector<EditingVehicleDataDetailViewHolder> {
    private final Provider<EditingVehicleDataDetailViewModel> mViewModelProvider;

    public EditingVehicleDataDetailViewHolder_MembersInjector(Provider<EditingVehicleDataDetailViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<EditingVehicleDataDetailViewHolder> create(Provider<EditingVehicleDataDetailViewModel> mViewModelProvider) {
        return new EditingVehicleDataDetailViewHolder_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(EditingVehicleDataDetailViewHolder instance) {
        // Each call fetches an instance from the provider, so the provider's scope decides whether
        // holders share one view model.
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMViewModel(EditingVehicleDataDetailViewHolder instance, EditingVehicleDataDetailViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
