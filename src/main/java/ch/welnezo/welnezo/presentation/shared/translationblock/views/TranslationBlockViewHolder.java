/*
 * Renders ui blocks by appending one inflated row per block to the given container, in list order.
 * Each block gets a new holder of the matching kind and is bound to it. Only the holder's itemView
 * is kept; the holders themselves are dropped.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.List;

/**
 * Adds one row a translation block (text, image, list, line) to a plain container.
 */
public class TranslationBlockViewHolder {

    /**
     * Rows are added to this container; nothing in this class removes them.
     */
    private final ViewGroup mContainer;
    private final Typefaces mTypefaces;
    private final IImageLoader mImageLoader;

    public TranslationBlockViewHolder(ViewGroup container, Typefaces typefaces, IImageLoader imageLoader) {
        mContainer = container;
        mTypefaces = typefaces;
        mImageLoader = imageLoader;
    }

    /**
     * Calling bind again appends a second copy of the rows, so a caller that rebinds must clear
     * the container first. A null list adds nothing.
     */
    public void bind(List<TranslationBlockUiModel> blocks) {
        if (blocks == null) {
            return;
        }
        for (TranslationBlockUiModel block : blocks) {
            BlockBaseViewHolder<?> holder;
            // The checks run text, then image, then list; any other block, including a line model,
            // gets the space row.
            if (block instanceof TranslationBlockTextUiModel) {
                BlockTextViewHolder text = new BlockTextViewHolder(mContainer, mTypefaces);
                text.bind((TranslationBlockTextUiModel) block);
                holder = text;
            } else if (block instanceof TranslationBlockImageUiModel) {
                BlockImageViewHolder image = new BlockImageViewHolder(mContainer, mImageLoader);
                image.bind((TranslationBlockImageUiModel) block);
                holder = image;
            } else if (block instanceof TranslationBlockListUiModel) {
                BlockListViewHolder list = new BlockListViewHolder(mContainer, ch.welnezo.welnezo.R.layout.translation_block_item_list, mTypefaces);
                list.bind((TranslationBlockListUiModel) block);
                holder = list;
            } else {
                holder = new BlockSpaceViewHolder(mContainer);
            }
            // The holders inflate without attaching to the parent, so this addView is where each
            // row joins the container.
            mContainer.addView(holder.itemView);
        }
    }
}
