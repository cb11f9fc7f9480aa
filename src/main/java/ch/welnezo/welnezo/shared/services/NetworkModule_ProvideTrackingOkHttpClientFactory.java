/*
 * Dagger factory for the @Named("Tracking") OkHttpClient. Each get() calls
 * provideTrackingOkHttpClient on the held module with no inputs, and checkNotNullFromProvides
 * throws NullPointerException on a null result.
 */
package ch.welnezo.welnezo.shared.services;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTrackingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideTrackingOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideTrackingOkHttpClient(module);
  }

  public static NetworkModule_ProvideTrackingOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTrackingOkHttpClientFactory(module);
  }

  public static OkHttpClient provideTrackingOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingOkHttpClient());
  }
}
