/*
 * Exposes the BureaucratSignatureGenerator created by
 * NetworkModule.provideBureaucratSignatureGenerator to Dagger. The factory takes no inputs apart
 * from the module, and it null-checks the generator it returns.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.api.security.BureaucratSignatureGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBureaucratSignatureGeneratorFactory implements Factory<BureaucratSignatureGenerator> {
  private final NetworkModule module;

  public NetworkModule_ProvideBureaucratSignatureGeneratorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BureaucratSignatureGenerator get() {
    // The factory holds no cache, so each call reaches the module again.
    return provideBureaucratSignatureGenerator(module);
  }

  public static NetworkModule_ProvideBureaucratSignatureGeneratorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideBureaucratSignatureGeneratorFactory(module);
  }

  public static BureaucratSignatureGenerator provideBureaucratSignatureGenerator(
      NetworkModule instance) {
    // A null generator from the module becomes a NullPointerException here instead of failing
    // where signatures are produced.
    return Preconditions.checkNotNullFromProvides(instance.provideBureaucratSignatureGenerator());
  }
}
