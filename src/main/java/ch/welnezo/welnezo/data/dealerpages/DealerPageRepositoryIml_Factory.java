/*
 * Builds DealerPageRepositoryIml from a local and a remote dealer page source. get() asks both
 * providers for a value on every call, so whether instances are shared depends on those providers.
 * create() wraps the providers, while newInstance() builds a repository straight from values a
 * caller already holds.
 */
package ch.welnezo.welnezo.data.dealerpages;

import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRepositoryIml_Factory implements Factory<DealerPageRepositoryIml> {
  private final Provider<DealerPageLocalDataSource> localSourceProvider;

  private final Provider<DealerPageRemoteDataSource> remoteSourceProvider;

  public DealerPageRepositoryIml_Factory(Provider<DealerPageLocalDataSource> localSourceProvider, Provider<DealerPageRemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DealerPageRepositoryIml get() {
    // The local source is taken first, then the remote one, in the same order as the constructor's
    // parameters.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static DealerPageRepositoryIml_Factory create(Provider<DealerPageLocalDataSource> localSourceProvider, Provider<DealerPageRemoteDataSource> remoteSourceProvider) {
    return new DealerPageRepositoryIml_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static DealerPageRepositoryIml newInstance(DealerPageLocalDataSource localSource, DealerPageRemoteDataSource remoteSource) {
    return new DealerPageRepositoryIml(localSource, remoteSource);
  }
}
