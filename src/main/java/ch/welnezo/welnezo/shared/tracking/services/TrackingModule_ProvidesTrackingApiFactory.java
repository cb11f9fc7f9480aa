/*
 * Dagger Factory for ITrackingApi. Each get() reads a Retrofit from its provider, which is bound
 * under the name "Tracking" in the module. It then calls TrackingModule.providesTrackingApi to
 * create the interface, and rejects a null result.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingModule_ProvidesTrackingApiFactory implements Factory<ITrackingApi> {
  private final TrackingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingModule_ProvidesTrackingApiFactory(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITrackingApi get() {
    // Reads a Retrofit on every call. Whether it is the same instance depends on how that binding
    // is scoped.
    return providesTrackingApi(module, retrofitProvider.get());
  }

  public static TrackingModule_ProvidesTrackingApiFactory create(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingModule_ProvidesTrackingApiFactory(module, retrofitProvider);
  }

  public static ITrackingApi providesTrackingApi(TrackingModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingApi(retrofit));
  }
}
