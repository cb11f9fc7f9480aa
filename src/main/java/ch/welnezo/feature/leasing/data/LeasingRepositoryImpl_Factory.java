/*
 * Dagger factory that builds LeasingRepositoryImpl from a remote data source provider and a local
 * data source provider.
 */
package ch.welnezo.feature.leasing.data;

import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSource;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeasingRepositoryImpl_Factory implements Factory<LeasingRepositoryImpl> {
  private final Provider<LeasingRemoteDataSource> remoteProvider;

  private final Provider<LeasingLocalDataSource> localProvider;

  public LeasingRepositoryImpl_Factory(Provider<LeasingRemoteDataSource> remoteProvider, Provider<LeasingLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public LeasingRepositoryImpl get() {
    // Each get() asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so nothing is built until get() is called.
   */
  public static LeasingRepositoryImpl_Factory create(Provider<LeasingRemoteDataSource> remoteProvider, Provider<LeasingLocalDataSource> localProvider) {
    return new LeasingRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  /**
   * Builds a repository directly from given instances and bypasses the providers.
   */
  public static LeasingRepositoryImpl newInstance(LeasingRemoteDataSource remote, LeasingLocalDataSource local) {
    return new LeasingRepositoryImpl(remote, local);
  }
}
