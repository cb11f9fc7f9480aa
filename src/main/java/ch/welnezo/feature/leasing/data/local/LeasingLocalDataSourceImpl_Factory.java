/*
 * Dagger factory that builds LeasingLocalDataSourceImpl from a single PreferencesManager provider.
 */
package ch.welnezo.feature.leasing.data.local;

import ch.welnezo.core.PreferencesManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeasingLocalDataSourceImpl_Factory implements Factory<LeasingLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LeasingLocalDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LeasingLocalDataSourceImpl get() {
    // The provider is called on each get(), so a shared PreferencesManager depends on that
    // provider's scope.
    return newInstance(preferencesManagerProvider.get());
  }

  public static LeasingLocalDataSourceImpl_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new LeasingLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  /**
   * Builds the data source from an existing PreferencesManager without going through a provider.
   */
  public static LeasingLocalDataSourceImpl newInstance(PreferencesManager preferencesManager) {
    return new LeasingLocalDataSourceImpl(preferencesManager);
  }
}
