/*
 * Dagger factory that produces the IUserTagStore. Each get() pulls an IDataStoreService from its
 * provider and passes it to the static helper, which calls UserModule.providesEmailTokenStore and
 * rejects a null result through checkNotNullFromProvides. The factory caches nothing itself, so
 * any single-instance behaviour comes from the surrounding component.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesEmailTokenStoreFactory implements Factory<IUserTagStore> {
  private final UserModule module;
  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public UserModule_ProvidesEmailTokenStoreFactory(UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IUserTagStore get() {
    return providesEmailTokenStore(module, dataStoreServiceProvider.get());
  }

  public static UserModule_ProvidesEmailTokenStoreFactory create(UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new UserModule_ProvidesEmailTokenStoreFactory(module, dataStoreServiceProvider);
  }

  public static IUserTagStore providesEmailTokenStore(UserModule instance, IDataStoreService dataStoreService) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmailTokenStore(dataStoreService));
  }
}
