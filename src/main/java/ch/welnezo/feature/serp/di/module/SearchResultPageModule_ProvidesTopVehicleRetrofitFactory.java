/*
 * Derives a Retrofit binding from another Retrofit. get() reads a Retrofit from retrofitProvider
 * and passes it to the module's providesTopVehicleRetrofit method.
 */
package ch.welnezo.feature.serp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchResultPageModule_ProvidesTopVehicleRetrofitFactory implements Factory<Retrofit> {
  private final SearchResultPageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchResultPageModule_ProvidesTopVehicleRetrofitFactory(SearchResultPageModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    // Input and output share the type Retrofit. Which binding feeds retrofitProvider is decided by
    // whoever calls create, not by this class.
    return providesTopVehicleRetrofit(module, retrofitProvider.get());
  }

  public static SearchResultPageModule_ProvidesTopVehicleRetrofitFactory create(SearchResultPageModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchResultPageModule_ProvidesTopVehicleRetrofitFactory(module, retrofitProvider);
  }

  public static Retrofit providesTopVehicleRetrofit(SearchResultPageModule instance, Retrofit retrofit) {
    // A null Retrofit from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleRetrofit(retrofit));
  }
}
