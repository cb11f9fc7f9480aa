/*
 * Builds a PriceEstimationApi for Dagger by passing the Retrofit instance from its provider to
 * PriceEstimationModule.providePriceEstimationApi, once per get() call, with no caching of its
 * own.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.priceestimation.remote.api.PriceEstimationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PriceEstimationModule_ProvidePriceEstimationApiFactory implements Factory<PriceEstimationApi> {
  private final PriceEstimationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PriceEstimationModule_ProvidePriceEstimationApiFactory(PriceEstimationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriceEstimationApi get() {
    // Retrofit is fetched from the provider when get() runs, not at construction, so the module
    // method runs only when an API is requested.
    return providePriceEstimationApi(module, retrofitProvider.get());
  }

  public static PriceEstimationModule_ProvidePriceEstimationApiFactory create(
      PriceEstimationModule module, Provider<Retrofit> retrofitProvider) {
    return new PriceEstimationModule_ProvidePriceEstimationApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null result from the module method with a
   * NullPointerException instead of handing it to the graph.
   */
  public static PriceEstimationApi providePriceEstimationApi(PriceEstimationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceEstimationApi(retrofit));
  }
}
