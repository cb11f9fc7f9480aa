/*
 * Creates GenericErrorModelServiceImpl for the injection graph. get takes a LocalizationUseCase
 * from its provider on each call and builds a new service. create wraps the provider, and
 * newInstance accepts the use case directly. GenericErrorModule then exposes the result as
 * GenericErrorModelService.
 */
package ch.welnezo.shared.uimodel;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericErrorModelServiceImpl_Factory implements Factory<GenericErrorModelServiceImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public GenericErrorModelServiceImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public GenericErrorModelServiceImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static GenericErrorModelServiceImpl_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new GenericErrorModelServiceImpl_Factory(localizationUseCaseProvider);
  }

  public static GenericErrorModelServiceImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new GenericErrorModelServiceImpl(localizationUseCase);
  }
}
