/*
 * Produces the BoosterRepository from BillingModule, one step above the remote data source. get()
 * resolves a BoosterRemoteDataSource through its provider, then delegates to the module's
 * provideBoosterRepository.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterRemoteDataSource;
import ch.welnezo.billing.datatrans.domain.repository.BoosterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBoosterRepositoryFactory implements Factory<BoosterRepository> {
  private final BillingModule module;

  private final Provider<BoosterRemoteDataSource> remoteDataSourceProvider;

  public BillingModule_ProvideBoosterRepositoryFactory(BillingModule module,
      Provider<BoosterRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BoosterRepository get() {
    // The provider is resolved on each call rather than at construction, so the data source is
    // only obtained when a repository is actually requested.
    return provideBoosterRepository(module, remoteDataSourceProvider.get());
  }

  public static BillingModule_ProvideBoosterRepositoryFactory create(BillingModule module,
      Provider<BoosterRemoteDataSource> remoteDataSourceProvider) {
    return new BillingModule_ProvideBoosterRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static BoosterRepository provideBoosterRepository(BillingModule instance,
      BoosterRemoteDataSource remoteDataSource) {
    // The static form lets callers invoke the module directly, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideBoosterRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
