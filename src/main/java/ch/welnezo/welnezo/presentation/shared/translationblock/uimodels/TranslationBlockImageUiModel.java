/*
 * An image block for the translation views; its URL is stored as given, without a null check.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

/** An image, by its URL. */
public class TranslationBlockImageUiModel implements TranslationBlockUiModel {
    public final String url;

    public TranslationBlockImageUiModel(String url) {
        this.url = url;
    }
}
