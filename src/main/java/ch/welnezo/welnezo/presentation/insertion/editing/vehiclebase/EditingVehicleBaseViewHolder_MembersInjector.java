/*
 * Dagger members injector that sets the view holder's mViewModel field from a provider.
 * injectMembers asks the provider each time it runs. The static injectMViewModel assigns the field
 * directly, so it can be used without an injector instance.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleBaseViewHolder_MembersInjector implements MembersInjector<EditingVehicleBaseViewHolder> {
    private final Provider<EditingVehicleBaseViewModel> mViewModelProvider;

    public EditingVehicleBaseViewHolder_MembersInjector(Provider<EditingVehicleBaseViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<EditingVehicleBaseViewHolder> create(Provider<EditingVehicleBaseViewModel> mViewModelProvider) {
        return new EditingVehicleBaseViewHolder_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(EditingVehicleBaseViewHolder instance) {
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMViewModel(EditingVehicleBaseViewHolder instance, EditingVehicleBaseViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
