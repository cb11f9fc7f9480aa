/*
 * Produces PriceEstSearchModelViewModelImpl objects. The factory holds providers for the price
 * estimation use case, the transformer, the localization use case and a coroutine dispatcher.
 * get() resolves them in that order and passes the results to newInstance, which invokes the view
 * model constructor. Callers that already have the four dependencies can call newInstance directly
 * and bypass the providers.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PriceEstSearchModelViewModelImpl_Factory implements Factory<PriceEstSearchModelViewModelImpl> {
  private final Provider<PriceEstimationUseCase> priceEstUseCaseProvider;

  private final Provider<PriceEstTransformer> transformerProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Declared only as a CoroutineDispatcher. The concrete dispatcher is chosen by whatever binding
   * feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PriceEstSearchModelViewModelImpl_Factory(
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
  public PriceEstSearchModelViewModelImpl get() {
    // Nothing is kept between calls. Each get() queries all four providers and constructs a new
    // view model, so repeated calls return different objects. Shared dependencies between them
    // come only from how the providers are scoped.
    return newInstance(priceEstUseCaseProvider.get(), transformerProvider.get(), localizationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static PriceEstSearchModelViewModelImpl_Factory create(
      Provider<PriceEstimationUseCase> priceEstUseCaseProvider,
      Provider<PriceEstTransformer> transformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PriceEstSearchModelViewModelImpl_Factory(priceEstUseCaseProvider, transformerProvider, localizationUseCaseProvider, ioDispatcherProvider);
  }

  public static PriceEstSearchModelViewModelImpl newInstance(PriceEstimationUseCase priceEstUseCase,
      PriceEstTransformer transformer, LocalizationUseCase localizationUseCase,
      CoroutineDispatcher ioDispatcher) {
    // The arguments are in the constructor's parameter order, so adding, removing or reordering
    // constructor parameters requires matching changes to newInstance, get, create and the fields.
    return new PriceEstSearchModelViewModelImpl(priceEstUseCase, transformer, localizationUseCase, ioDispatcher);
  }
}
