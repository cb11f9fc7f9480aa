/*
 * Fills the extra-product view holder's injected fields from providers. injectMembers asks each
 * provider for a fresh value on every call and assigns it through the static helpers. The helpers
 * can also set a single field directly.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingExtraProductViewHolder_MembersInjector
        implements MembersInjector<EditListingExtraProductViewHolder> {
    /**
     * Each get() call on a provider may return a new or a shared instance, depending on how the
     * provider is scoped.
     */
    private final Provider<EditListingExtraProductViewModel> mViewModelProvider;

    private final Provider<IImageLoader> mImageLoaderProvider;

    public EditListingExtraProductViewHolder_MembersInjector(
            Provider<EditListingExtraProductViewModel> mViewModelProvider,
            Provider<IImageLoader> mImageLoaderProvider) {
        this.mViewModelProvider = mViewModelProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    public static MembersInjector<EditListingExtraProductViewHolder> create(
            Provider<EditListingExtraProductViewModel> mViewModelProvider,
            Provider<IImageLoader> mImageLoaderProvider) {
        return new EditListingExtraProductViewHolder_MembersInjector(mViewModelProvider, mImageLoaderProvider);
    }

    @Override
    public void injectMembers(EditListingExtraProductViewHolder instance) {
        // The view model is injected before the image loader. The dialog for product details needs
        // both.
        injectMViewModel(instance, mViewModelProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
    }

    public static void injectMViewModel(EditListingExtraProductViewHolder instance,
                                        EditListingExtraProductViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }

    public static void injectMImageLoader(EditListingExtraProductViewHolder instance,
                                          IImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
