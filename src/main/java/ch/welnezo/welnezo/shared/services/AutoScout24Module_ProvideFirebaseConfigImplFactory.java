/*
 * Dagger factory that yields FirebaseConfig: it gets a FirebaseRemoteConfig from its provider and
 * hands it to the module's provideFirebaseConfigImpl. The static helper lets callers run the same
 * provision without creating a factory instance.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.shared.firebase.FirebaseConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvideFirebaseConfigImplFactory implements Factory<FirebaseConfig> {
  private final AutoScout24Module module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public AutoScout24Module_ProvideFirebaseConfigImplFactory(AutoScout24Module module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FirebaseConfig get() {
    // Each call builds a new FirebaseConfigImpl. Reuse across the app depends on the scoped
    // provider that wraps this factory, not on the factory itself.
    return provideFirebaseConfigImpl(module, firebaseRemoteConfigProvider.get());
  }

  public static AutoScout24Module_ProvideFirebaseConfigImplFactory create(
      AutoScout24Module module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new AutoScout24Module_ProvideFirebaseConfigImplFactory(module, firebaseRemoteConfigProvider);
  }

  public static FirebaseConfig provideFirebaseConfigImpl(AutoScout24Module instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null result from the module fails immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseConfigImpl(firebaseRemoteConfig));
  }
}
