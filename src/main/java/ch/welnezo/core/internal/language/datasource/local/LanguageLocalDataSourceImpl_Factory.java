/*
 * Supplies LanguageLocalDataSourceImpl to Dagger from a PreferencesManager provider. get()
 * resolves the provider on each call and passes the manager to newInstance, which calls the
 * constructor and nothing more; sharing a single data source is left to the component's scoping.
 */
package ch.welnezo.core.internal.language.datasource.local;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageLocalDataSourceImpl_Factory implements Factory<LanguageLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LanguageLocalDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LanguageLocalDataSourceImpl get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static LanguageLocalDataSourceImpl_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new LanguageLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  // Static, for callers that already hold a PreferencesManager.
  public static LanguageLocalDataSourceImpl newInstance(PreferencesManager preferencesManager) {
    return new LanguageLocalDataSourceImpl(preferencesManager);
  }
}
