/*
 * Shows a list block as bullet rows, each a dot symbol and a text view, in a ConstraintLayout. The
 * layout provides four rows; bind reuses them and, for longer lists, addCheckListItem creates
 * further rows and chains each below the last. Rows beyond the data size are hidden, and rows once
 * added stay in the holder for later binds. Bold and Title styles use the medium typeface, and all
 * other styles use the regular one.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class BlockListViewHolder extends BlockBaseViewHolder<TranslationBlockListUiModel> {

    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindViews({R.id.symbol1, R.id.symbol2, R.id.symbol3, R.id.symbol4})
    List<ImageView> mSymbols;
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    List<TextView> mTextViews;

    private final Typefaces mTypefaces;

    BlockListViewHolder(ViewGroup parent, Typefaces typefaces) {
        this(parent, R.layout.translation_block_item_list, typefaces);
    }

    public BlockListViewHolder(ViewGroup parent, int layoutId, Typefaces typefaces) {
        super(parent, layoutId);
        mTypefaces = typefaces;
        ButterKnife.bind(this, itemView);
        // The lists that binding produces are copied into ArrayLists so that addCheckListItem can
        // append to them.
        mSymbols = new ArrayList<>(mSymbols);
        mTextViews = new ArrayList<>(mTextViews);
    }

    @Override
    public void bind(TranslationBlockListUiModel data) {
        // A null list counts as empty, so every row ends up hidden.
        int size = data != null ? data.size() : 0;
        int index;
        for (index = 0; index < size; index++) {
            // Short-circuit: an existing row is reused, and only a missing one is created;
            // addCheckListItem always returns true. Example: six items over four rows add rows 4
            // and 5, so both lists then hold six entries.
            if (mTextViews.size() > index || addCheckListItem()) {
                TranslationBlockTextUiModel item = data.get(index);

                TextView textView = mTextViews.get(index);
                textView.setText(item.text);
                switch (item.style) {
                    case Bold:
                    case Title:
                        textView.setTypeface(mTypefaces.medium);
                        break;
                    default:
                        textView.setTypeface(mTypefaces.regular);
                }
                textView.setVisibility(View.VISIBLE);
                mSymbols.get(index).setVisibility(View.VISIBLE);
            }
        }
        // Example: two items after an earlier bind of six leave index at 2, so rows 2 to 5 are set
        // to GONE.
        size = mTextViews.size();
        for (; index < size; index++) {
            mTextViews.get(index).setVisibility(View.GONE);
            mSymbols.get(index).setVisibility(View.GONE);
        }
    }

    private boolean addCheckListItem() {
        ImageView symbol = new ImageView(mConstraintLayout.getContext());
        TextView text = new TextView(mConstraintLayout.getContext());

        symbol.setImageResource(R.drawable.ic_dot);
        // Ids from the objects' hash codes give ConstraintSet ids to refer to the new views.
        int symbolId = symbol.hashCode();
        int textId = text.hashCode();
        symbol.setId(symbolId);
        text.setId(textId);

        mConstraintLayout.addView(symbol);
        mConstraintLayout.addView(text);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning after addView captures the new views together with the current constraints, so
        // the connections below apply to them.
        constraintSet.clone(mConstraintLayout);
        // The last text view in the list is the previous row's text, so each new row hangs below
        // the one before it.
        TextView lastView = mTextViews.get(mTextViews.size() - 1);
        int lastViewId = lastView.getId();

        constraintSet.connect(symbolId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(symbolId, ConstraintSet.TOP, textId, ConstraintSet.TOP, AndroidUtil.dpToPx(8));
        constraintSet.connect(textId, ConstraintSet.TOP, lastViewId, ConstraintSet.BOTTOM, AndroidUtil.dpToPx(8));
        constraintSet.connect(textId, ConstraintSet.START, symbolId, ConstraintSet.END, AndroidUtil.dpToPx(8));
        constraintSet.connect(textId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        // A width of 0 stretches the text between the symbol's end and the parent's end.
        constraintSet.constrainWidth(textId, 0);
        // Moves the productInfoTerms view below the new row so it stays after the whole list.
        constraintSet.connect(R.id.productInfoTerms, ConstraintSet.TOP, textId, ConstraintSet.BOTTOM);

        constraintSet.applyTo(mConstraintLayout);

        mTextViews.add(text);
        mSymbols.add(symbol);
        return true;
    }
}
