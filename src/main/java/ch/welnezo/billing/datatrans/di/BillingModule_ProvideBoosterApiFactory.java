/*
 * Supplies the BoosterApi binding of BillingModule. It takes a Retrofit from the injected provider
 * and hands it to the module's provideBoosterApi, and the resulting API feeds the remote data
 * source factory in the billing chain.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingModule_ProvideBoosterApiFactory implements Factory<BoosterApi> {
  private final BillingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillingModule_ProvideBoosterApiFactory(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BoosterApi get() {
    return provideBoosterApi(module, retrofitProvider.get());
  }

  public static BillingModule_ProvideBoosterApiFactory create(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingModule_ProvideBoosterApiFactory(module, retrofitProvider);
  }

  public static BoosterApi provideBoosterApi(BillingModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // passing null on to callers.
    return Preconditions.checkNotNull(instance.provideBoosterApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
