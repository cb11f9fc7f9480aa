/*
 * Builds PriceEstimationRepositoryImpl objects from a provider of the price estimation remote data
 * source. The provider is resolved in get and passed through newInstance to the constructor.
 */
package ch.welnezo.feature.insertion.data.priceestimation;

import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstimationRepositoryImpl_Factory implements Factory<PriceEstimationRepositoryImpl> {
  private final Provider<PriceEstimationRemoteDataSource> remoteDataSourceProvider;

  public PriceEstimationRepositoryImpl_Factory(
      Provider<PriceEstimationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PriceEstimationRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PriceEstimationRepositoryImpl_Factory create(
      Provider<PriceEstimationRemoteDataSource> remoteDataSourceProvider) {
    // Only stores the provider and does not call it, so building the factory cannot fail because a
    // dependency cannot be resolved.
    return new PriceEstimationRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static PriceEstimationRepositoryImpl newInstance(
      PriceEstimationRemoteDataSource remoteDataSource) {
    return new PriceEstimationRepositoryImpl(remoteDataSource);
  }
}
