/*
 * Dagger factory for a transformer with no dependencies. create always returns the one shared
 * factory, while get and newInstance build a new transformer on each call.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock;

import dagger.internal.Factory;

public final class TranslationBlockUiModelTransformerImpl_Factory implements Factory<TranslationBlockUiModelTransformerImpl> {
  private static final TranslationBlockUiModelTransformerImpl_Factory INSTANCE = new TranslationBlockUiModelTransformerImpl_Factory();

  @Override
  public TranslationBlockUiModelTransformerImpl get() {
    return newInstance();
  }

  public static TranslationBlockUiModelTransformerImpl_Factory create() {
    return INSTANCE;
  }

  public static TranslationBlockUiModelTransformerImpl newInstance() {
    return new TranslationBlockUiModelTransformerImpl();
  }
}
