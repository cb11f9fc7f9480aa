/*
 * Gives the contact view holder its EditListingContactViewModel. The provider is stored at
 * construction; injectMembers fetches one view model per call and passes it to the static
 * injectViewModel. That method writes the package-visible field and can be used alone by code that
 * already holds a view model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingContactViewHolder_MembersInjector implements MembersInjector<EditListingContactViewHolder> {
    private final Provider<EditListingContactViewModel> viewModelProvider;

    public EditListingContactViewHolder_MembersInjector(Provider<EditListingContactViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EditListingContactViewHolder> create(Provider<EditListingContactViewModel> viewModelProvider) {
        return new EditListingContactViewHolder_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(EditListingContactViewHolder instance) {
        // Fetched on each call, not cached here.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(EditListingContactViewHolder instance, EditListingContactViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
