/*
 * Supplies MyListingDetailTransformerImpl instances, each built around a LocalizationUseCase. The
 * provider is stored at construction and queried only when get() runs. A new transformer is
 * therefore built on every get() call, while the LocalizationUseCase may be shared if its provider
 * returns the same object.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingDetailTransformerImpl_Factory implements Factory<MyListingDetailTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public MyListingDetailTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public MyListingDetailTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static MyListingDetailTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new MyListingDetailTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * Direct construction path used by get(), also callable with an existing LocalizationUseCase.
   */
  public static MyListingDetailTransformerImpl newInstance(
      LocalizationUseCase localizationUseCase) {
    return new MyListingDetailTransformerImpl(localizationUseCase);
  }
}
