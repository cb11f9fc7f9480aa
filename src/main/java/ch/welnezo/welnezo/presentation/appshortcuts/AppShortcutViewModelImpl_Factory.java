/*
 * Dagger factory that builds AppShortcutViewModelImpl through its constructor rather than a
 * module. get draws the config use case and the localization service from their providers on every
 * call, so each get returns a new view model. create wraps the providers. newInstance calls the
 * constructor directly, without the null check a module provider gets.
 */
package ch.welnezo.welnezo.presentation.appshortcuts;

import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppShortcutViewModelImpl_Factory implements Factory<AppShortcutViewModelImpl> {
  private final Provider<AppConfigUsecase> appConfigUsecaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AppShortcutViewModelImpl_Factory(Provider<AppConfigUsecase> appConfigUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.appConfigUsecaseProvider = appConfigUsecaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public AppShortcutViewModelImpl get() {
    return newInstance(appConfigUsecaseProvider.get(), localizationServiceProvider.get());
  }

  public static AppShortcutViewModelImpl_Factory create(Provider<AppConfigUsecase> appConfigUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AppShortcutViewModelImpl_Factory(appConfigUsecaseProvider, localizationServiceProvider);
  }

  public static AppShortcutViewModelImpl newInstance(AppConfigUsecase appConfigUsecase,
      ILocalizationService localizationService) {
    return new AppShortcutViewModelImpl(appConfigUsecase, localizationService);
  }
}
