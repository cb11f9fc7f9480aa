/*
 * Dagger factory that builds a TranslationLocalDataSourceImpl from a Gson and an
 * EnvironmentService. create only keeps the two providers. get asks both providers for a value on
 * each call and hands them to newInstance, which just calls the constructor.
 */
package ch.welnezo.core.internal.translation.datasource.local;

import ch.welnezo.core.EnvironmentService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationLocalDataSourceImpl_Factory implements Factory<TranslationLocalDataSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  public TranslationLocalDataSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentServiceProvider = environmentServiceProvider;
  }

  @Override
  public TranslationLocalDataSourceImpl get() {
    // The providers are read in constructor order, Gson first. Nothing is cached here, so each get
    // builds a new data source.
    return newInstance(gsonProvider.get(), environmentServiceProvider.get());
  }

  public static TranslationLocalDataSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    return new TranslationLocalDataSourceImpl_Factory(gsonProvider, environmentServiceProvider);
  }

  public static TranslationLocalDataSourceImpl newInstance(Gson gson, EnvironmentService environmentService) {
    return new TranslationLocalDataSourceImpl(gson, environmentService);
  }
}
