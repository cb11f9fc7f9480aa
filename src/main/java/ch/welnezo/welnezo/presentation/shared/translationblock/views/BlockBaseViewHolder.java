package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

/** A list row of one translation block, inflated from the given layout. */
public abstract class BlockBaseViewHolder<T extends TranslationBlockUiModel> extends RecyclerView.ViewHolder {

    BlockBaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    abstract void bind(T item);
}
