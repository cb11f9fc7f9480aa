/*
 * Builds PriceEstimationRemoteDataSourceImpl objects, which need a vehicle identification API and
 * a price estimation API. get resolves the two providers, vehicle identification first, and passes
 * both values to newInstance, which calls the constructor in that order.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote;

import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi;
import ch.welnezo.feature.insertion.data.priceestimation.remote.api.PriceEstimationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstimationRemoteDataSourceImpl_Factory implements Factory<PriceEstimationRemoteDataSourceImpl> {
  /**
   * VehicleIdentificationRemoteDataSourceImpl_Factory takes the same API type. Both data sources
   * may get the same object if this provider is bound to return one.
   */
  private final Provider<VehicleIdentificationApi> veIdApiProvider;

  private final Provider<PriceEstimationApi> priceEstApiProvider;

  public PriceEstimationRemoteDataSourceImpl_Factory(
      Provider<VehicleIdentificationApi> veIdApiProvider,
      Provider<PriceEstimationApi> priceEstApiProvider) {
    this.veIdApiProvider = veIdApiProvider;
    this.priceEstApiProvider = priceEstApiProvider;
  }

  @Override
  public PriceEstimationRemoteDataSourceImpl get() {
    return newInstance(veIdApiProvider.get(), priceEstApiProvider.get());
  }

  public static PriceEstimationRemoteDataSourceImpl_Factory create(
      Provider<VehicleIdentificationApi> veIdApiProvider,
      Provider<PriceEstimationApi> priceEstApiProvider) {
    return new PriceEstimationRemoteDataSourceImpl_Factory(veIdApiProvider, priceEstApiProvider);
  }

  /**
   * The two parameters have different types, so passing them in the wrong order fails to compile
   * instead of mixing up the APIs.
   */
  public static PriceEstimationRemoteDataSourceImpl newInstance(VehicleIdentificationApi veIdApi,
      PriceEstimationApi priceEstApi) {
    return new PriceEstimationRemoteDataSourceImpl(veIdApi, priceEstApi);
  }
}
