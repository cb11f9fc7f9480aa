/*
 * Dagger factory that produces an EditListingProductDetailViewModel by calling
 * EditListingModule.providesProductDetailViewModel with an edit-listing service, a localization
 * service, an API error transformer and a translation block transformer. The four dependencies are
 * kept as providers and resolved anew on every get(). The resolved instances pass through the
 * static proxy, which refuses a null result. The static create method offers the same construction
 * as the constructor.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingApiErrorTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesProductDetailViewModelFactory implements Factory<EditListingProductDetailViewModel> {

    /**
     * Module that performs the construction; shared by every get() call.
     */
    private final EditListingModule module;

    private final Provider<EditListingService> editListingServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<EditingApiErrorTransformer> errorTransformerProvider;

    private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

    /**
     * Only stores references; no provider is invoked until get() runs.
     */
    public EditListingModule_ProvidesProductDetailViewModelFactory(EditListingModule module,
            Provider<EditListingService> editListingServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<EditingApiErrorTransformer> errorTransformerProvider,
            Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider) {
        this.module = module;
        this.editListingServiceProvider = editListingServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.errorTransformerProvider = errorTransformerProvider;
        this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    }

    @Override
    public EditListingProductDetailViewModel get() {
        // Each get() resolves the four providers in order and delegates; this class keeps no
        // instance, so any reuse comes from the module or the providers.
        return proxyProvidesProductDetailViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), errorTransformerProvider.get(), translationBlockTransformerProvider.get());
    }

    /**
     * Same arguments and order as the constructor.
     */
    public static EditListingModule_ProvidesProductDetailViewModelFactory create(EditListingModule module,
            Provider<EditListingService> editListingServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<EditingApiErrorTransformer> errorTransformerProvider,
            Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider) {
        return new EditListingModule_ProvidesProductDetailViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, errorTransformerProvider, translationBlockTransformerProvider);
    }

    /**
     * Usable without a factory when the dependencies are already available.
     */
    public static EditListingProductDetailViewModel proxyProvidesProductDetailViewModel(EditListingModule instance,
            EditListingService editListingService, ILocalizationService localizationService,
            EditingApiErrorTransformer errorTransformer,
            TranslationBlockUiModelTransformerImpl translationBlockTransformer) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(instance.providesProductDetailViewModel(editListingService, localizationService, errorTransformer, translationBlockTransformer), "Cannot return null from a non-@Nullable @Provides method");
    }

}
