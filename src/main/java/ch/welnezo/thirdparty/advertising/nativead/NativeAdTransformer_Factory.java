/*
 * Supplies NativeAdTransformer instances to Dagger: get() takes a LocalizationUseCase from the
 * held provider and builds a fresh transformer on each call, while create wraps a provider and
 * newInstance builds one directly from a use case.
 */
package ch.welnezo.thirdparty.advertising.nativead;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdTransformer_Factory implements Factory<NativeAdTransformer> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public NativeAdTransformer_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public NativeAdTransformer get() {
    // Each call asks the provider again, so whether the use case is shared between transformers
    // depends on that provider.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static NativeAdTransformer_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new NativeAdTransformer_Factory(localizationUseCaseProvider);
  }

  public static NativeAdTransformer newInstance(LocalizationUseCase localizationUseCase) {
    return new NativeAdTransformer(localizationUseCase);
  }
}
