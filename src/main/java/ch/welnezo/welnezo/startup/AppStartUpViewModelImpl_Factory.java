/*
 * Builds an AppStartUpViewModelImpl from three providers. get() takes one value from each provider
 * and passes them to newInstance in constructor order. The static create and newInstance let a
 * Dagger component either keep a reusable factory or build the view model directly from values it
 * already holds.
 */
package ch.welnezo.welnezo.startup;

import ch.welnezo.welnezo.domain.appupdate.AppUpdateUseCase;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartUpViewModelImpl_Factory implements Factory<AppStartUpViewModelImpl> {
  /**
   * Every get() call asks each provider again, so whether instances are shared depends on each
   * provider's own scoping, not on this class.
   */
  private final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<AppStartUpTransformer> transformerProvider;

  public AppStartUpViewModelImpl_Factory(
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<AppStartUpTransformer> transformerProvider) {
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public AppStartUpViewModelImpl get() {
    // The argument order must match the AppStartUpViewModelImpl constructor: update use case, then
    // localization use case, then transformer.
    return newInstance(appUpdateUseCaseProvider.get(), localizationUseCaseProvider.get(), transformerProvider.get());
  }

  public static AppStartUpViewModelImpl_Factory create(
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<AppStartUpTransformer> transformerProvider) {
    return new AppStartUpViewModelImpl_Factory(appUpdateUseCaseProvider, localizationUseCaseProvider, transformerProvider);
  }

  public static AppStartUpViewModelImpl newInstance(AppUpdateUseCase appUpdateUseCase,
      LocalizationUseCase localizationUseCase, AppStartUpTransformer transformer) {
    return new AppStartUpViewModelImpl(appUpdateUseCase, localizationUseCase, transformer);
  }
}
