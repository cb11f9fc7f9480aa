/*
 * Dagger factory that yields an EditListingProductViewModel from
 * EditListingModule.providesProductViewModel, supplying an edit-listing service, a localization
 * service, a product UI model transformer and an API error transformer. The providers are held
 * unresolved and queried on every get(). Their results go through a static proxy that fails on a
 * null view model. create mirrors the constructor.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingProductUiModelTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingApiErrorTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesProductViewModelFactory implements Factory<EditListingProductViewModel> {

    /**
     * Module instance that builds the view model, reused for each get().
     */
    private final EditListingModule module;

    private final Provider<EditListingService> editListingServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<EditListingProductUiModelTransformer> transformerProvider;

    private final Provider<EditingApiErrorTransformer> errorTransformerProvider;

    /**
     * Stores the module and providers only, so building the factory triggers no dependency
     * creation.
     */
    public EditListingModule_ProvidesProductViewModelFactory(EditListingModule module,
            Provider<EditListingService> editListingServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<EditListingProductUiModelTransformer> transformerProvider,
            Provider<EditingApiErrorTransformer> errorTransformerProvider) {
        this.module = module;
        this.editListingServiceProvider = editListingServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.transformerProvider = transformerProvider;
        this.errorTransformerProvider = errorTransformerProvider;
    }

    @Override
    public EditListingProductViewModel get() {
        // Four provider lookups per call, in the module method's parameter order; the factory
        // holds no result, so every call asks the module again.
        return proxyProvidesProductViewModel(module, editListingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get(), errorTransformerProvider.get());
    }

    /**
     * Static counterpart of the constructor with identical arguments.
     */
    public static EditListingModule_ProvidesProductViewModelFactory create(EditListingModule module,
            Provider<EditListingService> editListingServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<EditListingProductUiModelTransformer> transformerProvider,
            Provider<EditingApiErrorTransformer> errorTransformerProvider) {
        return new EditListingModule_ProvidesProductViewModelFactory(module, editListingServiceProvider, localizationServiceProvider, transformerProvider, errorTransformerProvider);
    }

    /**
     * Lets callers that already hold resolved instances invoke the module method directly,
     * bypassing the providers.
     */
    public static EditListingProductViewModel proxyProvidesProductViewModel(EditListingModule instance,
            EditListingService editListingService, ILocalizationService localizationService,
            EditListingProductUiModelTransformer transformer, EditingApiErrorTransformer errorTransformer) {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providesProductViewModel(editListingService, localizationService, transformer, errorTransformer), "Cannot return null from a non-@Nullable @Provides method");
    }

}
