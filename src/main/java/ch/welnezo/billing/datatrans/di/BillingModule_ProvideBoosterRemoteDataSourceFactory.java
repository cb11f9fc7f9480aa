/*
 * Builds the BoosterRemoteDataSource binding. Each get() asks the BoosterApi provider for an API
 * and passes it to BillingModule.provideBoosterRemoteDataSource. The factory keeps no instance of
 * its own, so every call runs the module method again.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterApi;
import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBoosterRemoteDataSourceFactory implements Factory<BoosterRemoteDataSource> {
  private final BillingModule module;

  private final Provider<BoosterApi> boosterApiProvider;

  public BillingModule_ProvideBoosterRemoteDataSourceFactory(BillingModule module,
      Provider<BoosterApi> boosterApiProvider) {
    this.module = module;
    this.boosterApiProvider = boosterApiProvider;
  }

  @Override
  public BoosterRemoteDataSource get() {
    return provideBoosterRemoteDataSource(module, boosterApiProvider.get());
  }

  /**
   * Static entry used to wire the factory. It only stores the module and the provider, and
   * resolves nothing until get() is called.
   */
  public static BillingModule_ProvideBoosterRemoteDataSourceFactory create(BillingModule module,
      Provider<BoosterApi> boosterApiProvider) {
    return new BillingModule_ProvideBoosterRemoteDataSourceFactory(module, boosterApiProvider);
  }

  public static BoosterRemoteDataSource provideBoosterRemoteDataSource(BillingModule instance,
      BoosterApi boosterApi) {
    return Preconditions.checkNotNull(instance.provideBoosterRemoteDataSource(boosterApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
