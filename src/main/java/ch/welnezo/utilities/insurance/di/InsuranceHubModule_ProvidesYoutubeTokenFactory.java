/*
 * Supplies a String binding by calling InsuranceHubModule.providesYoutubeToken, which takes no
 * other dependencies.
 */
package ch.welnezo.utilities.insurance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceHubModule_ProvidesYoutubeTokenFactory implements Factory<String> {
  private final InsuranceHubModule module;

  public InsuranceHubModule_ProvidesYoutubeTokenFactory(InsuranceHubModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module anew on every get.
    return providesYoutubeToken(module);
  }

  public static InsuranceHubModule_ProvidesYoutubeTokenFactory create(InsuranceHubModule module) {
    return new InsuranceHubModule_ProvidesYoutubeTokenFactory(module);
  }

  public static String providesYoutubeToken(InsuranceHubModule module) {
    // The module's result is checked for null; a null token throws a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesYoutubeToken());
  }
}
