/*
 * Dagger factory for IUserService that combines four providers: the API service, the user store,
 * the user tag store (held as emailTokenStoreProvider) and the authentication use case. get()
 * resolves all four on every call and passes them to the static providesUserService, which calls
 * the module and throws on a null result. The factory stores no instance, so any reuse depends on
 * the surrounding component.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.core.authentication.AuthenticationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserServiceFactory implements Factory<IUserService> {
  private final UserModule module;
  private final Provider<IUserApiService> userApiServiceProvider;
  private final Provider<IUserStore> userStoreProvider;
  private final Provider<IUserTagStore> emailTokenStoreProvider;
  private final Provider<AuthenticationUseCase> authenticationUsecaseProvider;

  public UserModule_ProvidesUserServiceFactory(UserModule module,
      Provider<IUserApiService> userApiServiceProvider, Provider<IUserStore> userStoreProvider,
      Provider<IUserTagStore> emailTokenStoreProvider,
      Provider<AuthenticationUseCase> authenticationUsecaseProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.emailTokenStoreProvider = emailTokenStoreProvider;
    this.authenticationUsecaseProvider = authenticationUsecaseProvider;
  }

  @Override
  public IUserService get() {
    // Java evaluates the arguments left to right, so the API service is resolved first and the
    // authentication use case last.
    return providesUserService(module, userApiServiceProvider.get(), userStoreProvider.get(), emailTokenStoreProvider.get(), authenticationUsecaseProvider.get());
  }

  public static UserModule_ProvidesUserServiceFactory create(UserModule module,
      Provider<IUserApiService> userApiServiceProvider, Provider<IUserStore> userStoreProvider,
      Provider<IUserTagStore> emailTokenStoreProvider,
      Provider<AuthenticationUseCase> authenticationUsecaseProvider) {
    return new UserModule_ProvidesUserServiceFactory(module, userApiServiceProvider, userStoreProvider, emailTokenStoreProvider, authenticationUsecaseProvider);
  }

  public static IUserService providesUserService(UserModule instance, IUserApiService userApiService,
      IUserStore userStore, IUserTagStore emailTokenStore,
      AuthenticationUseCase authenticationUsecase) {
    // The module method constructs a UserService, and checkNotNullFromProvides turns a null result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(userApiService, userStore, emailTokenStore, authenticationUsecase));
  }
}
