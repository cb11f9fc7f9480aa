/*
 * Builds AppRatingServiceImpl for the injection graph. get pulls a PreferencesManager from its
 * provider on every call, so each call yields a new service. create only wraps the provider, and
 * newInstance takes the dependency directly.
 */
package ch.welnezo.shared.services;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingServiceImpl_Factory implements Factory<AppRatingServiceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppRatingServiceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AppRatingServiceImpl get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static AppRatingServiceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppRatingServiceImpl_Factory(preferencesManagerProvider);
  }

  public static AppRatingServiceImpl newInstance(PreferencesManager preferencesManager) {
    return new AppRatingServiceImpl(preferencesManager);
  }
}
