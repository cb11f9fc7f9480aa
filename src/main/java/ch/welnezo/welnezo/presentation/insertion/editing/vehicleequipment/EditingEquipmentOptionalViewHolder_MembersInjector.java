/*
 * Sets the view-model field of an optional-equipment view holder. injectMembers asks the provider
 * for a view model and hands it to the static injectMViewModel, which writes the package-visible
 * field directly; that static method can also be called alone when the caller already holds the
 * view model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditingEquipmentOptionalViewHolder_MembersInjector implements MembersInjector<EditingEquipmentOptionalViewHolder> {
    private final Provider<EditingEquipmentViewModel> mViewModelProvider;

    public EditingEquipmentOptionalViewHolder_MembersInjector(Provider<EditingEquipmentViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<EditingEquipmentOptionalViewHolder> create(Provider<EditingEquipmentViewModel> mViewModelProvider) {
        return new EditingEquipmentOptionalViewHolder_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(EditingEquipmentOptionalViewHolder instance) {
        // Each call asks the provider anew, so whether holders share one view model depends on
        // that provider.
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMViewModel(EditingEquipmentOptionalViewHolder instance, EditingEquipmentViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
