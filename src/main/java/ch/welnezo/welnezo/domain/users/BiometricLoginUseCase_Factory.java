/*
 * Builds BiometricLoginUseCase instances for Dagger from two providers, one for the user
 * repository and one for the biometric repository. The static create only stores the providers
 * without calling them. Each get() call asks both providers again and passes their results to a
 * new use case, user repository first.
 */
package ch.welnezo.welnezo.domain.users;

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricLoginUseCase_Factory implements Factory<BiometricLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  public BiometricLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
  }

  @Override
  public BiometricLoginUseCase get() {
    return new BiometricLoginUseCase(userRepositoryProvider.get(), biometricRepositoryProvider.get());
  }

  public static BiometricLoginUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    return new BiometricLoginUseCase_Factory(userRepositoryProvider, biometricRepositoryProvider);
  }
}
