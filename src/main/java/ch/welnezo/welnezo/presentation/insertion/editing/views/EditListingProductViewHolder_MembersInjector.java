/*
 * Sets the two injected fields of the product view holder: the billing service and the view model.
 * The constructor keeps one provider for each. injectMembers fetches both and assigns them through
 * the static setters, which write the package-visible fields directly and can also be called on
 * their own.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingProductViewHolder_MembersInjector implements MembersInjector<EditListingProductViewHolder> {
    private final Provider<DataTransService> dataTransServiceProvider;

    private final Provider<EditListingProductViewModel> viewModelProvider;

    public EditListingProductViewHolder_MembersInjector(Provider<DataTransService> dataTransServiceProvider,
                                                        Provider<EditListingProductViewModel> viewModelProvider) {
        this.dataTransServiceProvider = dataTransServiceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EditListingProductViewHolder> create(Provider<DataTransService> dataTransServiceProvider,
                                                                       Provider<EditListingProductViewModel> viewModelProvider) {
        return new EditListingProductViewHolder_MembersInjector(dataTransServiceProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(EditListingProductViewHolder instance) {
        // The service is assigned before the view model, each from its own provider call; a
        // provider that throws leaves the later field unset.
        injectDataTransService(instance, dataTransServiceProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectDataTransService(EditListingProductViewHolder instance, DataTransService dataTransService) {
        instance.dataTransService = dataTransService;
    }

    public static void injectViewModel(EditListingProductViewHolder instance, EditListingProductViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
