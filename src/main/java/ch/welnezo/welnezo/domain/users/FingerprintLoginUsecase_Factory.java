/*
 * Dagger-style factory for FingerprintLoginUsecase that holds one provider per constructor
 * argument. get() asks each provider for an instance on every call and passes them in constructor
 * order, so whether the repository or the authorization provider is shared depends on how those
 * providers are scoped. create() builds the factory for wiring into the graph.
 * newFingerprintLoginUsecase() skips the providers and constructs the use case from instances the
 * caller already has.
 */
package ch.welnezo.welnezo.domain.users;

import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintLoginUsecase_Factory implements Factory<FingerprintLoginUsecase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<FingerprintAuthorizationProvider> fingerprintAuthorizationProvider;

  public FingerprintLoginUsecase_Factory(
      Provider<UserRepository> repositoryProvider,
      Provider<FingerprintAuthorizationProvider> fingerprintAuthorizationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fingerprintAuthorizationProvider = fingerprintAuthorizationProvider;
  }

  @Override
  public FingerprintLoginUsecase get() {
    // Builds a new use case on each call; this factory caches nothing.
    return new FingerprintLoginUsecase(repositoryProvider.get(), fingerprintAuthorizationProvider.get());
  }

  public static FingerprintLoginUsecase_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<FingerprintAuthorizationProvider> fingerprintAuthorizationProvider) {
    return new FingerprintLoginUsecase_Factory(repositoryProvider, fingerprintAuthorizationProvider);
  }

  public static FingerprintLoginUsecase newFingerprintLoginUsecase(UserRepository repository,
      FingerprintAuthorizationProvider fingerprintAuthorizationProvider) {
    return new FingerprintLoginUsecase(repository, fingerprintAuthorizationProvider);
  }
}
