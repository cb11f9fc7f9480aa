/*
 * Supplies the okhttp Authenticator. get() resolves an AuthenticationRepository and passes it to
 * NetworkModule.provideApiAuthenticator, which builds the authenticator. A null result is rejected
 * before it reaches the graph.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class NetworkModule_ProvideApiAuthenticatorFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  /**
   * Repository resolved on every get() and given to the module. Its scoping decides whether
   * successive authenticators share repository state.
   */
  private final Provider<AuthenticationRepository> repositoryProvider;

  public NetworkModule_ProvideApiAuthenticatorFactory(NetworkModule module,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Authenticator get() {
    return provideApiAuthenticator(module, repositoryProvider.get());
  }

  public static NetworkModule_ProvideApiAuthenticatorFactory create(NetworkModule module,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new NetworkModule_ProvideApiAuthenticatorFactory(module, repositoryProvider);
  }

  public static Authenticator provideApiAuthenticator(NetworkModule instance,
      AuthenticationRepository authenticationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiAuthenticator(authenticationRepository));
  }
}
