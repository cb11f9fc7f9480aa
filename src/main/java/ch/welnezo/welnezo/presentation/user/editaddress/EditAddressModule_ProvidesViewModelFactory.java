/*
 * Produces EditAddressViewModel instances by pulling each dependency from its Provider and passing
 * them to EditAddressModule.providesViewModel. The instance path (get) and the static path
 * (providesViewModel) share one null check. Callers that already hold the dependencies can use the
 * static path and skip the providers.
 */
package ch.welnezo.welnezo.presentation.user.editaddress;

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

/**
 * Holds the module instance because providesViewModel is an instance method, not a static one.
 */
public final class EditAddressModule_ProvidesViewModelFactory implements Factory<EditAddressViewModel> {
  private final EditAddressModule module;

  private final Provider<UserAddressUsecase> userServiceProvider;

  private final Provider<UserCountryUsecase> userCountryUsecaseProvider;

  private final Provider<AddressUiModelTransformerImpl> transformerProvider;

  private final Provider<AddressTransformerImpl> addressTransformerProvider;

  private final Provider<AddressErrorUiModelTransformerImpl> errorTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditAddressModule_ProvidesViewModelFactory(EditAddressModule module,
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

  /**
   * Calls every provider once per call and caches nothing itself, so two get calls give two view
   * models.
   */
  @Override
  public EditAddressViewModel get() {
    return providesViewModel(module, userServiceProvider.get(), userCountryUsecaseProvider.get(), transformerProvider.get(), addressTransformerProvider.get(), errorTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them, so
   * no dependency is created until get runs.
   */
  public static EditAddressModule_ProvidesViewModelFactory create(EditAddressModule module,
      Provider<UserAddressUsecase> userServiceProvider,
      Provider<UserCountryUsecase> userCountryUsecaseProvider,
      Provider<AddressUiModelTransformerImpl> transformerProvider,
      Provider<AddressTransformerImpl> addressTransformerProvider,
      Provider<AddressErrorUiModelTransformerImpl> errorTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditAddressModule_ProvidesViewModelFactory(module, userServiceProvider, userCountryUsecaseProvider, transformerProvider, addressTransformerProvider, errorTransformerProvider, localizationServiceProvider);
  }

  /**
   * Lets callers pass ready-made dependencies instead of providers, with the same result as get.
   */
  public static EditAddressViewModel providesViewModel(EditAddressModule instance,
      UserAddressUsecase userService, UserCountryUsecase userCountryUsecase,
      AddressUiModelTransformerImpl transformer, AddressTransformerImpl addressTransformer,
      AddressErrorUiModelTransformerImpl errorTransformer, ILocalizationService localizationService) {
    // Throws NullPointerException when the module method returns null, so a null view model never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(userService, userCountryUsecase, transformer, addressTransformer, errorTransformer, localizationService));
  }
}
