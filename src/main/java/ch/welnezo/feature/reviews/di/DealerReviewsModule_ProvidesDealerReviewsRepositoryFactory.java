/*
 * Supplies DealerReviewRepository to the graph. On each get() it fetches the remote data source
 * from its Provider and passes it to the module's provider method.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory implements Factory<DealerReviewRepository> {
  private final DealerReviewsModule module;

  private final Provider<DealerReviewsRemoteDataSource> remoteDataSourceProvider;

  /**
   * Stores the module so that get() can call its instance method.
   */
  public DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory(DealerReviewsModule module, Provider<DealerReviewsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DealerReviewRepository get() {
    // Each call yields a new repository around whatever data source the Provider returns.
    return providesDealerReviewsRepository(module, remoteDataSourceProvider.get());
  }

  public static DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory create(DealerReviewsModule module, Provider<DealerReviewsRemoteDataSource> remoteDataSourceProvider) {
    return new DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Throws a NullPointerException, through checkNotNullFromProvides, if the module method returns
   * null.
   */
  public static DealerReviewRepository providesDealerReviewsRepository(DealerReviewsModule instance, DealerReviewsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealerReviewsRepository(remoteDataSource));
  }
}
