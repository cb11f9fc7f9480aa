package ch.welnezo.welnezo.presentation.shared.translationblock;

import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlock;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

import java.util.List;

/** Turns the blocks of a translated rich text into the models the block adapters show. */
public interface TranslationBlockUiModelTransformer {
    List<TranslationBlockUiModel> transform(List<TranslationBlock> blocks);
}
