/*
 * Shows one text block in a single TextView, with Bold and Title styles in the medium typeface and
 * all other styles in the regular one.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class BlockTextViewHolder extends BlockBaseViewHolder<TranslationBlockTextUiModel> {

    @BindView(R.id.textView)
    TextView mTextView;

    private final Typefaces mTypefaces;

    public BlockTextViewHolder(ViewGroup parent, Typefaces typefaces) {
        this(parent, R.layout.translation_block_item_text, typefaces);
    }

    public BlockTextViewHolder(ViewGroup parent, int layoutId, Typefaces typefaces) {
        super(parent, layoutId);
        mTypefaces = typefaces;
        // Fields are bound after super has inflated itemView, so mTextView is usable from here on.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(TranslationBlockTextUiModel item) {
        mTextView.setText(item.text);
        // The typeface is set on every bind, so a recycled holder does not keep the previous
        // item's style.
        switch (item.style) {
            case Bold:
            case Title:
                mTextView.setTypeface(mTypefaces.medium);
                break;
            default:
                mTextView.setTypeface(mTypefaces.regular);
        }
    }
}
