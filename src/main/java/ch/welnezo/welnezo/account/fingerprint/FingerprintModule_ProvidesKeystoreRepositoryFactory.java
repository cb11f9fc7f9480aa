/*
 * Adapts the module's keystore provider method to the Provider interface. Each get() fetches the
 * application from its provider and calls the module, without caching. The component adds caching
 * by wrapping this factory in DoubleCheck.
 */
package ch.welnezo.welnezo.account.fingerprint;

import android.app.Application;

import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintModule_ProvidesKeystoreRepositoryFactory implements Factory<FingerprintAuthorizationProvider> {
  private final FingerprintModule module;

  private final Provider<Application> applicationProvider;

  public FingerprintModule_ProvidesKeystoreRepositoryFactory(FingerprintModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FingerprintAuthorizationProvider get() {
    return proxyProvidesKeystoreRepository(module, applicationProvider.get());
  }

  public static FingerprintModule_ProvidesKeystoreRepositoryFactory create(FingerprintModule module,
      Provider<Application> applicationProvider) {
    return new FingerprintModule_ProvidesKeystoreRepositoryFactory(module, applicationProvider);
  }

  public static FingerprintAuthorizationProvider proxyProvidesKeystoreRepository(
      FingerprintModule instance, Application application) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesKeystoreRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
