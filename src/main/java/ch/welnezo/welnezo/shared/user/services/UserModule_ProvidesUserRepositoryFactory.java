/*
 * Dagger factory for UserRepository, built from the module and from providers of Retrofit,
 * IUserService and IDataStoreService. Every get() resolves those providers and calls the static
 * helper, which runs UserModule.providesUserRepository and null-checks its result.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<IDataStoreService> storeServiceProvider;

  public UserModule_ProvidesUserRepositoryFactory(UserModule module, Provider<Retrofit> retrofitProvider,
      Provider<IUserService> userServiceProvider, Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userServiceProvider = userServiceProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public UserRepository get() {
    // The user service is obtained before the repository exists, because UserRepositoryImpl takes
    // it as a constructor argument.
    return providesUserRepository(module, retrofitProvider.get(), userServiceProvider.get(), storeServiceProvider.get());
  }

  public static UserModule_ProvidesUserRepositoryFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider, Provider<IUserService> userServiceProvider,
      Provider<IDataStoreService> storeServiceProvider) {
    return new UserModule_ProvidesUserRepositoryFactory(module, retrofitProvider, userServiceProvider, storeServiceProvider);
  }

  public static UserRepository providesUserRepository(UserModule instance, Retrofit retrofit,
      IUserService userService, IDataStoreService storeService) {
    // A null repository from the module becomes a NullPointerException here, at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepository(retrofit, userService, storeService));
  }
}
