/*
 * Supplies SettingsUseCaseImpl to Dagger from a SettingsRepository provider, the type
 * SettingModule binds to SettingsRepositoryImpl. get() resolves the repository on every call and
 * passes it to newInstance, which invokes the constructor.
 */
package ch.welnezo.core.internal.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsUseCaseImpl_Factory implements Factory<SettingsUseCaseImpl> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SettingsUseCaseImpl_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingsUseCaseImpl_Factory create(Provider<SettingsRepository> repositoryProvider) {
    return new SettingsUseCaseImpl_Factory(repositoryProvider);
  }

  // Static, for callers holding a repository.
  public static SettingsUseCaseImpl newInstance(SettingsRepository repository) {
    return new SettingsUseCaseImpl(repository);
  }
}
