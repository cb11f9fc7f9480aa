/*
 * Does for the standard-equipment view holder what the optional one's injector does: the provider
 * is stored at construction, and each injectMembers call fetches one EditingEquipmentViewModel and
 * assigns it to the holder's mViewModel through the static injectMViewModel.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingEquipmentStandardViewHolder_MembersInjector implements MembersInjector<EditingEquipmentStandardViewHolder> {
    private final Provider<EditingEquipmentViewModel> mViewModelProvider;

    public EditingEquipmentStandardViewHolder_MembersInjector(Provider<EditingEquipmentViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<EditingEquipmentStandardViewHolder> create(Provider<EditingEquipmentViewModel> mViewModelProvider) {
        return new EditingEquipmentStandardViewHolder_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(EditingEquipmentStandardViewHolder instance) {
        // The provider is called at injection time, not at construction, so the view model is
        // fetched once per injected holder.
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMViewModel(EditingEquipmentStandardViewHolder instance, EditingEquipmentViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
