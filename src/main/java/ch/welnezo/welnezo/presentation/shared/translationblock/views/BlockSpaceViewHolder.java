/*
 * Shows an empty spacing block from the translation_block_item_space layout, or from a given
 * layout.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

public class BlockSpaceViewHolder extends BlockBaseViewHolder {

    public BlockSpaceViewHolder(ViewGroup parent) {
        this(parent, R.layout.translation_block_item_space);
    }

    public BlockSpaceViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    /**
     * The inflated layout is the whole block, so bind ignores its item, including null.
     */
    @Override
    void bind(TranslationBlockUiModel item) {
    }
}
