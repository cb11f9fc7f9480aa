/*
 * Adapts LoginModule.provideBiometricAuthorizationProvider to a Factory: each get() asks the
 * module for a new repository, and the static helper throws a NullPointerException if the module
 * returns null. Caching is left to the component, which wraps this factory in DoubleCheck.
 */
package ch.welnezo.welnezo.account.login;

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideBiometricAuthorizationProviderFactory implements Factory<BiometricRepository> {
  private final LoginModule module;

  public LoginModule_ProvideBiometricAuthorizationProviderFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public BiometricRepository get() {
    return provideBiometricAuthorizationProvider(module);
  }

  public static LoginModule_ProvideBiometricAuthorizationProviderFactory create(
      LoginModule module) {
    return new LoginModule_ProvideBiometricAuthorizationProviderFactory(module);
  }

  public static BiometricRepository provideBiometricAuthorizationProvider(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricAuthorizationProvider());
  }
}
