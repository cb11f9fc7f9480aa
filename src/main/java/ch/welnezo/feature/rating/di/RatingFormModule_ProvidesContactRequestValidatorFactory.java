/*
 * Supplies a RatingFormValidator straight from the module's providesContactRequestValidator
 * method, which takes no arguments, so this factory holds only the module and no providers.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingFormModule_ProvidesContactRequestValidatorFactory implements Factory<RatingFormValidator> {
  private final RatingFormModule module;

  public RatingFormModule_ProvidesContactRequestValidatorFactory(RatingFormModule module) {
    this.module = module;
  }

  @Override
  public RatingFormValidator get() {
    return providesContactRequestValidator(module);
  }

  public static RatingFormModule_ProvidesContactRequestValidatorFactory create(
      RatingFormModule module) {
    return new RatingFormModule_ProvidesContactRequestValidatorFactory(module);
  }

  public static RatingFormValidator providesContactRequestValidator(RatingFormModule instance) {
    // Throws a NullPointerException if the module returns null. Otherwise the module's result is
    // returned as is, and the module decides whether that result is reused.
    return Preconditions.checkNotNullFromProvides(instance.providesContactRequestValidator());
  }
}
