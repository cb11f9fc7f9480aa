/*
 * Supplies an EditListingContactViewModel that EditListingModule builds from three use cases:
 * localization, user country and user address. Unlike the other factories here it takes neither
 * EditListingService nor ILocalizationService; its localization input is LocalizationUseCase.
 * get() resolves the three providers in declaration order and delegates to the static method,
 * which calls the module and throws if it returns null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataContactViewModelFactory implements Factory<EditListingContactViewModel> {
  private final EditListingModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<UserCountryUseCase> userCountryUseCaseProvider;

  private final Provider<UserAddressUseCase> userAddressUseCaseProvider;

  /**
   * Keeps references only; none of the use cases is looked up until get() is called.
   */
  public EditListingModule_ProvidesInsertionDataContactViewModelFactory(
      EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<UserCountryUseCase> userCountryUseCaseProvider,
      Provider<UserAddressUseCase> userAddressUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.userCountryUseCaseProvider = userCountryUseCaseProvider;
    this.userAddressUseCaseProvider = userAddressUseCaseProvider;
  }

  @Override
  public EditListingContactViewModel get() {
    // If any provider throws here, the call ends before the module is reached, because all three
    // arguments are evaluated before providesInsertionDataContactViewModel runs.
    return providesInsertionDataContactViewModel(module, localizationUseCaseProvider.get(), userCountryUseCaseProvider.get(), userAddressUseCaseProvider.get());
  }

  public static EditListingModule_ProvidesInsertionDataContactViewModelFactory create(
      EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<UserCountryUseCase> userCountryUseCaseProvider,
      Provider<UserAddressUseCase> userAddressUseCaseProvider) {
    return new EditListingModule_ProvidesInsertionDataContactViewModelFactory(module, localizationUseCaseProvider, userCountryUseCaseProvider, userAddressUseCaseProvider);
  }

  /**
   * Can be called directly with ready-made instances, which bypasses the providers but still
   * applies the null check.
   */
  public static EditListingContactViewModel providesInsertionDataContactViewModel(
      EditListingModule module, LocalizationUseCase localizationUseCase,
      UserCountryUseCase userCountryUseCase, UserAddressUseCase userAddressUseCase) {
    return Preconditions.checkNotNullFromProvides(module.providesInsertionDataContactViewModel(localizationUseCase, userCountryUseCase, userAddressUseCase));
  }
}
