/*
 * Builds a RatingFormRepository on top of a RatingFormRemoteDataSource by calling the module's
 * providesRatingFormRepository. The data source provider is resolved inside get(). When that
 * provider is the remote data source factory, this in turn pulls Retrofit, DealerRatingService and
 * LocalizationUseCase.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingFormModule_ProvidesRatingFormRepositoryFactory implements Factory<RatingFormRepository> {
  private final RatingFormModule module;

  private final Provider<RatingFormRemoteDataSource> remoteDataSourceProvider;

  public RatingFormModule_ProvidesRatingFormRepositoryFactory(RatingFormModule module,
      Provider<RatingFormRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RatingFormRepository get() {
    // Each get() resolves the data source again before asking the module for a repository.
    return providesRatingFormRepository(module, remoteDataSourceProvider.get());
  }

  public static RatingFormModule_ProvidesRatingFormRepositoryFactory create(RatingFormModule module,
      Provider<RatingFormRemoteDataSource> remoteDataSourceProvider) {
    return new RatingFormModule_ProvidesRatingFormRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static RatingFormRepository providesRatingFormRepository(RatingFormModule instance,
      RatingFormRemoteDataSource remoteDataSource) {
    // A null from the module is turned into a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingFormRepository(remoteDataSource));
  }
}
