/*
 * Assembles AuthenticationLocalDataSourceImpl for Dagger from a PreferencesManager, an
 * EnvironmentService and an AesKeySpec. create only stores the three providers; get() resolves
 * them in that order and passes the results to newInstance, which calls the constructor and does
 * nothing else. Because this class keeps no instance, each get() builds a new data source unless
 * the component wraps the factory in a scoped provider.
 */
package ch.welnezo.core.internal.authentication.datasource.local;

import ch.welnezo.core.EnvironmentService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.entities.AesKeySpec;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationLocalDataSourceImpl_Factory implements Factory<AuthenticationLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<EnvironmentService> environmentServiceProvider;

  // The AesKeySpec is handed to the data source unchanged; this factory never reads it.
  private final Provider<AesKeySpec> aesKeySpecProvider;

  public AuthenticationLocalDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EnvironmentService> environmentServiceProvider,
      Provider<AesKeySpec> aesKeySpecProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.environmentServiceProvider = environmentServiceProvider;
    this.aesKeySpecProvider = aesKeySpecProvider;
  }

  @Override
  public AuthenticationLocalDataSourceImpl get() {
    return newInstance(preferencesManagerProvider.get(), environmentServiceProvider.get(), aesKeySpecProvider.get());
  }

  public static AuthenticationLocalDataSourceImpl_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EnvironmentService> environmentServiceProvider,
      Provider<AesKeySpec> aesKeySpecProvider) {
    return new AuthenticationLocalDataSourceImpl_Factory(preferencesManagerProvider, environmentServiceProvider, aesKeySpecProvider);
  }

  // Lets a caller that already holds all three values skip the providers.
  public static AuthenticationLocalDataSourceImpl newInstance(PreferencesManager preferencesManager, EnvironmentService environmentService, AesKeySpec aesKeySpec) {
    return new AuthenticationLocalDataSourceImpl(preferencesManager, environmentService, aesKeySpec);
  }
}
