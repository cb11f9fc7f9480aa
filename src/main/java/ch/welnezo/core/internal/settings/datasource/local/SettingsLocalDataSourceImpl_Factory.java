/*
 * Builds SettingsLocalDataSourceImpl for Dagger from a Gson and an EnvironmentService, mirroring
 * the master-data local source factory. create keeps both providers; get() resolves Gson and then
 * the environment service and hands them to newInstance, which only calls the constructor. Since
 * the factory retains nothing, one shared data source exists only through the @Singleton binding
 * in SettingModule.
 */
package ch.welnezo.core.internal.settings.datasource.local;

import ch.welnezo.core.EnvironmentService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsLocalDataSourceImpl_Factory implements Factory<SettingsLocalDataSourceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  public SettingsLocalDataSourceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentServiceProvider = environmentServiceProvider;
  }

  @Override
  public SettingsLocalDataSourceImpl get() {
    return newInstance(gsonProvider.get(), environmentServiceProvider.get());
  }

  public static SettingsLocalDataSourceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<EnvironmentService> environmentServiceProvider) {
    return new SettingsLocalDataSourceImpl_Factory(gsonProvider, environmentServiceProvider);
  }

  // Static, for callers holding both values.
  public static SettingsLocalDataSourceImpl newInstance(Gson gson, EnvironmentService environmentService) {
    return new SettingsLocalDataSourceImpl(gson, environmentService);
  }
}
