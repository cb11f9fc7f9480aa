/*
 * Dagger factory without inputs that returns the module's FirebaseRemoteConfig, which the module
 * obtains through FirebaseRemoteConfig.getInstance().
 */
package ch.welnezo.welnezo.shared.services;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24Module_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvideFirebaseRemoteConfigFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // No providers are needed, because the module method takes no arguments. A null result is
    // rejected by the null check in the static helper.
    return provideFirebaseRemoteConfig(module);
  }

  public static AutoScout24Module_ProvideFirebaseRemoteConfigFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AutoScout24Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
