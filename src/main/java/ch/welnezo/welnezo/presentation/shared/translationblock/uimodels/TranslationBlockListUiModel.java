package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

import java.util.ArrayList;

/** A bullet list: its texts in order. */
public class TranslationBlockListUiModel extends ArrayList<TranslationBlockTextUiModel> implements TranslationBlockUiModel {
}
