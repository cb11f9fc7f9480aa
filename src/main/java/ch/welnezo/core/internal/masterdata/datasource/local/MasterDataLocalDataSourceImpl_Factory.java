/*
 * Builds MasterDataLocalDataSourceImpl for Dagger from a Gson and an EnvironmentService. create
 * stores the two providers; get() resolves Gson first, then the environment service, and passes
 * both to newInstance, which invokes the constructor and nothing else. The factory keeps no
 * instance between calls, so reuse depends on component scoping.
 */
package ch.welnezo.core.internal.masterdata.datasource.local;

import ch.welnezo.core.EnvironmentService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterDataLocalDataSourceImpl_Factory implements Factory<MasterDataLocalDataSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  public MasterDataLocalDataSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentServiceProvider = environmentServiceProvider;
  }

  @Override
  public MasterDataLocalDataSourceImpl get() {
    return newInstance(gsonProvider.get(), environmentServiceProvider.get());
  }

  public static MasterDataLocalDataSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    return new MasterDataLocalDataSourceImpl_Factory(gsonProvider, environmentServiceProvider);
  }

  // Static, for callers already holding both values.
  public static MasterDataLocalDataSourceImpl newInstance(Gson gson, EnvironmentService environmentService) {
    return new MasterDataLocalDataSourceImpl(gson, environmentService);
  }
}
