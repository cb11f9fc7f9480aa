/*
 * Supplies IDealerSearchApiService by passing a Retrofit instance to
 * DealerSearchMainModule.providesApiService. Nothing is cached here, so whether callers share one
 * instance depends on how this factory is wrapped.
 */
package ch.welnezo.welnezo.dealersearch.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerSearchMainModule_ProvidesApiServiceFactory implements Factory<IDealerSearchApiService> {
  private final DealerSearchMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DealerSearchMainModule_ProvidesApiServiceFactory(DealerSearchMainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDealerSearchApiService get() {
    // Retrofit is fetched from its provider again on every call.
    return providesApiService(module, retrofitProvider.get());
  }

  public static DealerSearchMainModule_ProvidesApiServiceFactory create(DealerSearchMainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DealerSearchMainModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  public static IDealerSearchApiService providesApiService(DealerSearchMainModule instance,
      Retrofit retrofit) {
    // The static form lets a caller that already holds a Retrofit skip the provider. A null from
    // the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiService(retrofit));
  }
}
