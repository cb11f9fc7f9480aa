/*
 * Puts the description view model into EditingVehicleDescriptionViewHolder's mViewModel. The
 * constructor stores the provider; injectMembers fetches from it at injection time and delegates
 * to the static injectMViewModel, which assigns the field.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingVehicleDescriptionViewHolder_MembersInjector implements MembersInjector<EditingVehicleDescriptionViewHolder> {
    private final Provider<EditingVehicleDescriptionViewModel> mViewModelProvider;

    public EditingVehicleDescriptionViewHolder_MembersInjector(Provider<EditingVehicleDescriptionViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<EditingVehicleDescriptionViewHolder> create(Provider<EditingVehicleDescriptionViewModel> mViewModelProvider) {
        return new EditingVehicleDescriptionViewHolder_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(EditingVehicleDescriptionViewHolder instance) {
        // The holder reads mViewModel in bind, so this has to run before the first bind or the
        // call there fails on null.
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMViewModel(EditingVehicleDescriptionViewHolder instance, EditingVehicleDescriptionViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
