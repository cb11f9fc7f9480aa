/*
 * Supplies the OkHttp Cache that the module's provideOkHttpCache creates from the Android
 * Application. get() resolves the Application through provideInstance and passes it on, and the
 * proxy method rejects a null result.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * Fetches the Application only when called, so the cache is built on demand, and again on every
   * call.
   */
  public static Cache provideInstance(NetworkModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideOkHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null Cache from the module into a NullPointerException with
   * the message below.
   */
  public static Cache proxyProvideOkHttpCache(NetworkModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
