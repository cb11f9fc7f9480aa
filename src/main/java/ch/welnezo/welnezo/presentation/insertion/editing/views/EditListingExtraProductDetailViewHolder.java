/*
 * Binds a product detail card: a title, an optional image, an info title, a checklist of any
 * length and optional terms. The layout provides four checklist rows, each a text with a dot
 * symbol. When a model has more items, further rows are created and chained below the last one
 * with a ConstraintSet, and they are kept for later binds. Rows beyond the current list are hidden
 * rather than removed.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.InsertionProductInfoItemBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EditListingExtraProductDetailViewHolder extends RecyclerView.ViewHolder {

    private final InsertionProductInfoItemBinding viewBinding;

    private final IImageLoader mImageLoader;
    /**
     * The two lists run in parallel: the text and symbol at index i form one row, and both lists
     * always grow together.
     */
    private final List<TextView> mProductInfoTexts;
    private final List<ImageView> mProductInfoSymbols;

    public EditListingExtraProductDetailViewHolder(ViewGroup parent, IImageLoader imageLoader) {
        super(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.insertion_product_info_item, parent, false));
        mImageLoader = imageLoader;

        viewBinding = InsertionProductInfoItemBinding.bind(itemView);
        mProductInfoTexts = new ArrayList<>();
        mProductInfoSymbols = new ArrayList<>();

        mProductInfoTexts.add(viewBinding.productInfoText1);
        mProductInfoTexts.add(viewBinding.productInfoText2);
        mProductInfoTexts.add(viewBinding.productInfoText3);
        mProductInfoTexts.add(viewBinding.productInfoText4);

        mProductInfoSymbols.add(viewBinding.productInfoSymbol1);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol2);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol3);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol4);
    }

    public void bind(EditListingExtraProductDetailUiModel uiModel) {
        // A null model leaves every view as it was.
        if (uiModel == null) {
            return;
        }

        viewBinding.productTitle.setText(uiModel.getTitle());

        // The image view is removed from layout when the URL is null or empty, and the loader is
        // called only when there is a URL.
        if (!TextUtils.isEmpty(uiModel.imageUrl)) {
            viewBinding.productInfoImage.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(viewBinding.productInfoImage, uiModel.imageUrl, null);
        } else {
            viewBinding.productInfoImage.setVisibility(View.GONE);
        }

        viewBinding.productInfoTitle.setText(uiModel.getProductInfoTitle());

        // Example: with 6 items, rows 0 to 3 are reused and rows 4 and 5 are created; a later bind
        // with 2 items shows rows 0 and 1 and hides rows 2 to 5.
        List<String> checkList = uiModel.getCheckList();
        int checkListSize = checkList.size();
        int i = 0;

        for (; i < checkListSize; i++) {
            // Thanks to short-circuiting, addCheckListItem runs only when i equals the row count,
            // so exactly one row is appended per missing item.
            if (mProductInfoTexts.size() > i || addCheckListItem()) {
                TextView productInfoText = mProductInfoTexts.get(i);
                String productInfoItem = checkList.get(i);
                productInfoText.setText(productInfoItem);
                productInfoText.setVisibility(View.VISIBLE);
                mProductInfoSymbols.get(i).setVisibility(View.VISIBLE);
            }
        }

        // i carries on from the first loop, so only rows past the current checklist are hidden.
        for (int textSize = mProductInfoTexts.size(); i < textSize; i++) {
            mProductInfoTexts.get(i).setVisibility(View.GONE);
            mProductInfoSymbols.get(i).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(uiModel.getProductTerms())) {
            viewBinding.productInfoTerms.setVisibility(View.GONE);
        } else {
            viewBinding.productInfoTerms.setText(uiModel.getProductTerms());
            viewBinding.productInfoTerms.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one row under the current last row: the text sits 8dp below the previous text and 8dp
     * after its dot, and stretches to the parent's end. The dot starts at the parent's start with
     * its top 8dp below the text's top. The terms view is then re-anchored below the new text. It
     * always returns true, which lets the caller's condition go on to fill the row.
     */
    private boolean addCheckListItem() {
        ImageView imageView = new ImageView(viewBinding.constraintLayout.getContext());
        TextView textView = new TextView(viewBinding.constraintLayout.getContext());

        imageView.setImageResource(R.drawable.ic_dot);

        int imageViewId = imageView.hashCode();
        int textViewId = textView.hashCode();

        imageView.setId(imageViewId);
        textView.setId(textViewId);

        viewBinding.constraintLayout.addView(imageView);
        viewBinding.constraintLayout.addView(textView);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the live layout keeps the constraints of earlier rows, so applyTo does not drop
        // them.
        constraintSet.clone(viewBinding.constraintLayout);

        // This must be read before the new views are added to the lists, so the new row anchors to
        // the row that was last until now.
        int previousTextViewId = mProductInfoTexts.get(mProductInfoTexts.size() - 1).getId();

        constraintSet.connect(imageViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(imageViewId, ConstraintSet.TOP, textViewId, ConstraintSet.TOP, AndroidUtil.dpToPx(8));

        constraintSet.connect(textViewId, ConstraintSet.TOP, previousTextViewId, ConstraintSet.BOTTOM, AndroidUtil.dpToPx(8));
        constraintSet.connect(textViewId, ConstraintSet.START, imageViewId, ConstraintSet.END, AndroidUtil.dpToPx(8));
        constraintSet.connect(textViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        constraintSet.constrainWidth(textViewId, ConstraintSet.MATCH_CONSTRAINT_SPREAD);

        constraintSet.connect(R.id.productInfoTerms, ConstraintSet.TOP, textViewId, ConstraintSet.BOTTOM);

        constraintSet.applyTo(viewBinding.constraintLayout);

        mProductInfoTexts.add(textView);
        mProductInfoSymbols.add(imageView);

        return true;
    }
}
