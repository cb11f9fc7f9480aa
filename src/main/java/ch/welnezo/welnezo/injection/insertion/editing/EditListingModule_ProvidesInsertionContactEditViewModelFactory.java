/*
 * Dagger factory that builds an EditAddressViewModel by delegating to
 * EditListingModule.providesInsertionContactEditViewModel. The six dependencies are held as
 * javax.inject.Provider instances and resolved again on every get() call, so whether they are
 * shared or recreated depends only on the providers passed in. get() hands the resolved instances
 * to the static proxy method, the one place that calls the module and rejects a null result. The
 * static create method builds the factory with the same arguments as the constructor.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase;
import ch.welnezo.welnezo.domain.users.UserAddressUsecase;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressErrorUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionContactEditViewModelFactory implements Factory<EditAddressViewModel> {

    /**
     * Module instance whose providesInsertionContactEditViewModel method does the actual
     * construction; the same instance serves every get() call.
     */
    private final EditListingModule module;

    private final Provider<UserAddressUsecase> userServiceProvider;

    private final Provider<UserCountryUsecase> userCountryUsecaseProvider;

    private final Provider<AddressUiModelTransformerImpl> transformerProvider;

    private final Provider<AddressTransformerImpl> addressTransformerProvider;

    private final Provider<AddressErrorUiModelTransformerImpl> errorTransformerProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    /**
     * Stores the module and the six providers without calling any of them, so constructing the
     * factory creates no dependency.
     */
    public EditListingModule_ProvidesInsertionContactEditViewModelFactory(EditListingModule module,
            Provider<UserAddressUsecase> userServiceProvider,
            Provider<UserCountryUsecase> userCountryUsecaseProvider,
            Provider<AddressUiModelTransformerImpl> transformerProvider,
            Provider<AddressTransformerImpl> addressTransformerProvider,
            Provider<AddressErrorUiModelTransformerImpl> errorTransformerProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.userServiceProvider = userServiceProvider;
        this.userCountryUsecaseProvider = userCountryUsecaseProvider;
        this.transformerProvider = transformerProvider;
        this.addressTransformerProvider = addressTransformerProvider;
        this.errorTransformerProvider = errorTransformerProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public EditAddressViewModel get() {
        // Resolves all six providers on every call, left to right, and passes the instances
        // straight to the proxy; no view model is cached here, so any reuse comes only from what
        // the module and the providers return.
        return proxyProvidesInsertionContactEditViewModel(module, userServiceProvider.get(), userCountryUsecaseProvider.get(), transformerProvider.get(), addressTransformerProvider.get(), errorTransformerProvider.get(), localizationServiceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same arguments in the same
     * order.
     */
    public static EditListingModule_ProvidesInsertionContactEditViewModelFactory create(EditListingModule module,
            Provider<UserAddressUsecase> userServiceProvider,
            Provider<UserCountryUsecase> userCountryUsecaseProvider,
            Provider<AddressUiModelTransformerImpl> transformerProvider,
            Provider<AddressTransformerImpl> addressTransformerProvider,
            Provider<AddressErrorUiModelTransformerImpl> errorTransformerProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        return new EditListingModule_ProvidesInsertionContactEditViewModelFactory(module, userServiceProvider, userCountryUsecaseProvider, transformerProvider, addressTransformerProvider, errorTransformerProvider, localizationServiceProvider);
    }

    /**
     * Static, so the module method can be called with already resolved instances without building
     * a factory.
     */
    public static EditAddressViewModel proxyProvidesInsertionContactEditViewModel(EditListingModule instance,
            UserAddressUsecase userService, UserCountryUsecase userCountryUsecase, AddressUiModelTransformerImpl transformer,
            AddressTransformerImpl addressTransformer, AddressErrorUiModelTransformerImpl errorTransformer,
            ILocalizationService localizationService) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(instance.providesInsertionContactEditViewModel(userService, userCountryUsecase, transformer, addressTransformer, errorTransformer, localizationService), "Cannot return null from a non-@Nullable @Provides method");
    }

}
