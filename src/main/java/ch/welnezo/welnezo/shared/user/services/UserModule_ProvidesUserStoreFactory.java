/*
 * Dagger factory for IUserStore. Each get() fetches an IDataStoreService from its provider and
 * forwards it to the static providesUserStore, which asks UserModule.providesUserStore for the
 * store and throws if that returns null. The static create method builds a factory from a module
 * and a provider, just as the constructor does.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserStoreFactory implements Factory<IUserStore> {
  private final UserModule module;
  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public UserModule_ProvidesUserStoreFactory(UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IUserStore get() {
    return providesUserStore(module, dataStoreServiceProvider.get());
  }

  public static UserModule_ProvidesUserStoreFactory create(UserModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new UserModule_ProvidesUserStoreFactory(module, dataStoreServiceProvider);
  }

  public static IUserStore providesUserStore(UserModule instance, IDataStoreService dataStoreService) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserStore(dataStoreService));
  }
}
