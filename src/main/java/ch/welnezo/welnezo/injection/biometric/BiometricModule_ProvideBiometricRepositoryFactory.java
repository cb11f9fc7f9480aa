/*
 * Adapts the module's provideBiometricRepository method to Dagger's Factory. get() delegates to
 * the static helper, which calls the module again each time and throws NullPointerException on a
 * null result. Callers wanting one shared repository must wrap this factory, as the biometric
 * component does with DoubleCheck.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricModule_ProvideBiometricRepositoryFactory implements Factory<BiometricRepository> {
  private final BiometricModule module;

  public BiometricModule_ProvideBiometricRepositoryFactory(BiometricModule module) {
    this.module = module;
  }

  @Override
  public BiometricRepository get() {
    return provideBiometricRepository(module);
  }

  public static BiometricModule_ProvideBiometricRepositoryFactory create(BiometricModule module) {
    return new BiometricModule_ProvideBiometricRepositoryFactory(module);
  }

  public static BiometricRepository provideBiometricRepository(BiometricModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricRepository());
  }
}
