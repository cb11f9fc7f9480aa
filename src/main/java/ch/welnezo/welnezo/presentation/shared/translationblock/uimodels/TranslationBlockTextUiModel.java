/*
 * A text block: the text as given, plus a style that the constructor never leaves null.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

import ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockStyle;

/** A text with its style (Title, Bold, Cursive or Normal). */
public class TranslationBlockTextUiModel implements TranslationBlockUiModel {
    public final String text;
    public final TranslationBlockStyle style;

    public TranslationBlockTextUiModel(String text, TranslationBlockStyle style) {
        this.text = text;
        // A null style becomes Normal, so the views that show it need no null case.
        this.style = style != null ? style : TranslationBlockStyle.Normal;
    }
}
