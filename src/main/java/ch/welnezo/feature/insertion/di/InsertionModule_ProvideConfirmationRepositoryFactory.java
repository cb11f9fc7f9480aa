package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource;
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmationRepository by resolving a ConfirmationRemoteDataSource and passing it to
 * InsertionModule.provideConfirmationRepository. That data source is the type produced by the
 * ConfirmationInfo remote data source factory. The repository itself is the input that
 * ConfirmationUseCase's factory asks for.
 */
public final class InsertionModule_ProvideConfirmationRepositoryFactory implements Factory<ConfirmationRepository> {
  private final InsertionModule module;

  private final Provider<ConfirmationRemoteDataSource> remoteDataSourceProvider;

  public InsertionModule_ProvideConfirmationRepositoryFactory(InsertionModule module,
                                                              Provider<ConfirmationRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call resolves the data source provider afresh and asks the module for a new repository,
   * with no caching in between.
   */
  @Override
  public ConfirmationRepository get() {
    return provideConfirmationRepository(module, remoteDataSourceProvider.get());
  }

  /**
   * Only stores its arguments; no dependency is resolved until get is called.
   */
  public static InsertionModule_ProvideConfirmationRepositoryFactory create(
      InsertionModule module,
      Provider<ConfirmationRemoteDataSource> remoteDataSourceProvider) {
    return new InsertionModule_ProvideConfirmationRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static ConfirmationRepository provideConfirmationRepository(InsertionModule instance,
      ConfirmationRemoteDataSource remoteDataSource) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationRepository(remoteDataSource));
  }
}
