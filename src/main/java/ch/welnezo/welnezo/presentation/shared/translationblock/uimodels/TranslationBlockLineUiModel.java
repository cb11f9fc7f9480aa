package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

/** A separating line. */
public class TranslationBlockLineUiModel implements TranslationBlockUiModel {
}
