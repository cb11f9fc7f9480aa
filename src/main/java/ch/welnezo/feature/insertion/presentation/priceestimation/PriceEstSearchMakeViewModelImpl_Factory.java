/*
 * Builds PriceEstSearchMakeViewModelImpl instances from four providers: price estimation use case,
 * transformer, localization use case and coroutine dispatcher. get() resolves the four providers
 * in that order and hands the results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with dependencies already in hand, skipping the
 * providers entirely. create and the public constructor are equivalent ways to build the factory.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PriceEstSearchMakeViewModelImpl_Factory implements Factory<PriceEstSearchMakeViewModelImpl> {
  private final Provider<PriceEstimationUseCase> priceEstUseCaseProvider;

  private final Provider<PriceEstTransformer> transformerProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Only the type CoroutineDispatcher is fixed here. Which dispatcher arrives is decided by the
   * binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PriceEstSearchMakeViewModelImpl_Factory(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<PriceEstTransformer> transformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.priceEstUseCaseProvider = priceEstUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PriceEstSearchMakeViewModelImpl get() {
    // Nothing is cached. Each get() builds a new view model and queries every provider again, so
    // two calls give two distinct view models. Whether they share a use case, transformer or
    // dispatcher depends on the providers' scopes.
    return newInstance(priceEstUseCaseProvider.get(), transformerProvider.get(), localizationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static PriceEstSearchMakeViewModelImpl_Factory create(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<PriceEstTransformer> transformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PriceEstSearchMakeViewModelImpl_Factory(priceEstUseCaseProvider, transformerProvider, localizationUseCaseProvider, ioDispatcherProvider);
  }

  public static PriceEstSearchMakeViewModelImpl newInstance(PriceEstimationUseCase priceEstUseCase,
      PriceEstTransformer transformer, LocalizationUseCase localizationUseCase,
      CoroutineDispatcher ioDispatcher) {
    // The argument order matches the constructor's parameter order. Changing the constructor's
    // signature means this call and the four providers above must change with it.
    return new PriceEstSearchMakeViewModelImpl(priceEstUseCase, transformer, localizationUseCase, ioDispatcher);
  }
}
