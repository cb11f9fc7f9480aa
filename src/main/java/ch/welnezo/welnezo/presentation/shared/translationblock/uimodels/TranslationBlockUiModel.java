package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

/** A block of a translated rich text as the block adapters show it; a bare one is a space. */
public interface TranslationBlockUiModel {
}
