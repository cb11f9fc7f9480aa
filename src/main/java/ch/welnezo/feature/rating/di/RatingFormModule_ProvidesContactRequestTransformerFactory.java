/*
 * Supplies a RatingFormTransformer by calling the module's providesContactRequestTransformer with
 * a RatingFormTranslator. The RatingFormModule instance is kept as is, while the translator comes
 * from a provider resolved on every get().
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormTranslator;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingFormModule_ProvidesContactRequestTransformerFactory implements Factory<RatingFormTransformer> {
  private final RatingFormModule module;

  private final Provider<RatingFormTranslator> translatorProvider;

  public RatingFormModule_ProvidesContactRequestTransformerFactory(RatingFormModule module,
      Provider<RatingFormTranslator> translatorProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public RatingFormTransformer get() {
    return providesContactRequestTransformer(module, translatorProvider.get());
  }

  /**
   * create() only stores its arguments; nothing is resolved until get() runs.
   */
  public static RatingFormModule_ProvidesContactRequestTransformerFactory create(
      RatingFormModule module, Provider<RatingFormTranslator> translatorProvider) {
    return new RatingFormModule_ProvidesContactRequestTransformerFactory(module, translatorProvider);
  }

  public static RatingFormTransformer providesContactRequestTransformer(RatingFormModule instance,
      RatingFormTranslator translator) {
    // The module method must not return null; checkNotNullFromProvides throws a
    // NullPointerException rather than handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesContactRequestTransformer(translator));
  }
}
