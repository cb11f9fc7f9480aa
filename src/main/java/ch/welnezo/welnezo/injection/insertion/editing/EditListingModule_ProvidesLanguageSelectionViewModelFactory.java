/*
 * Supplies a language-selection view model that EditListingModule builds from the localization
 * service alone. The declared type is the IBaseViewModel interface, so code that injects it sees
 * only that interface and not the concrete class the module returns. get() resolves the provider
 * and delegates to the static method, which calls the module and throws on null.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesLanguageSelectionViewModelFactory implements Factory<IBaseViewModel> {
  private final EditListingModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesLanguageSelectionViewModelFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IBaseViewModel get() {
    // Makes a new module call on each get(); no instance is cached here.
    return providesLanguageSelectionViewModel(module, localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesLanguageSelectionViewModelFactory create(
      EditListingModule module, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesLanguageSelectionViewModelFactory(module, localizationServiceProvider);
  }

  public static IBaseViewModel providesLanguageSelectionViewModel(EditListingModule module,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(module.providesLanguageSelectionViewModel(localizationService));
  }
}
