/*
 * Dagger factory for NotificationLocalDataSourceImpl, whose only dependency is the
 * PreferencesManager. get() takes the manager from its provider and builds a new data source on
 * each call. The Singleton binding in NotificationModule keeps one data source per component.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationLocalDataSourceImpl_Factory implements Factory<NotificationLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NotificationLocalDataSourceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public NotificationLocalDataSourceImpl get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static NotificationLocalDataSourceImpl_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new NotificationLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  // Static construction path for callers that already hold a PreferencesManager.
  public static NotificationLocalDataSourceImpl newInstance(PreferencesManager preferencesManager) {
    return new NotificationLocalDataSourceImpl(preferencesManager);
  }
}
