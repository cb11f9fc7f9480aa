/*
 * Shows a product's translation blocks in a RecyclerView, with a separate layout for each kind of
 * block. getItemViewType maps each block to a type code, and onCreateViewHolder turns that code
 * into a holder with the matching layout. onBindViewHolder then fills the holder with data based
 * on the holder's class. set replaces the whole list and redraws it.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockLineUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.views.BlockImageViewHolder;
import ch.welnezo.welnezo.presentation.shared.translationblock.views.BlockListViewHolder;
import ch.welnezo.welnezo.presentation.shared.translationblock.views.BlockSpaceViewHolder;
import ch.welnezo.welnezo.presentation.shared.translationblock.views.BlockTextViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class EditListingProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder, so they must stay unique. 0 is
     * the fallback for unknown blocks.
     */
    private static final int TYPE_PADDING = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_LIST = 2;
    private static final int TYPE_LINE = 3;
    private static final int TYPE_TEXT_HEADER = 4;
    private static final int TYPE_TEXT_TITLE = 5;
    private static final int TYPE_TEXT = 6;

    private final List<TranslationBlockUiModel> mItems = new ArrayList<>();
    private final Typefaces mTypefaces;
    private final IImageLoader mImageLoader;

    EditListingProductDetailAdapter(Typefaces typefaces, IImageLoader imageLoader) {
        mTypefaces = typefaces;
        mImageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Padding and line blocks both use BlockSpaceViewHolder, with different layouts.
        // onBindViewHolder binds no data to them.
        switch (viewType) {
            case TYPE_PADDING:
                return new BlockSpaceViewHolder(parent);

            case TYPE_IMAGE:
                return new BlockImageViewHolder(parent, R.layout.editlisting_productdetail_image, mImageLoader);

            case TYPE_LIST:
                return new BlockListViewHolder(parent, R.layout.editlisting_productdetail_list, mTypefaces);
            case TYPE_LINE:
                return new BlockSpaceViewHolder(parent, R.layout.editlisting_productdetail_line);

            case TYPE_TEXT_HEADER:
                return new BlockTextViewHolder(parent, R.layout.editlisting_productdetail_header, mTypefaces);
            case TYPE_TEXT_TITLE:
                return new BlockTextViewHolder(parent, R.layout.editlisting_productdetail_title, mTypefaces);
            case TYPE_TEXT:
                return new BlockTextViewHolder(parent, R.layout.editlisting_productdetail_text, mTypefaces);
        }
        // getItemViewType only returns codes 0 to 6, and each of them has a case above, so this
        // return is not reached through the adapter's own types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TranslationBlockUiModel item = mItems.get(position);
        // Each cast matches because getItemViewType chose the holder from the same item. For
        // example, an image item gets TYPE_IMAGE, which creates a BlockImageViewHolder. Space
        // holders match no branch and stay unbound.
        if (holder instanceof BlockTextViewHolder) {
            ((BlockTextViewHolder) holder).bind((TranslationBlockTextUiModel) item);
        } else if (holder instanceof BlockImageViewHolder) {
            ((BlockImageViewHolder) holder).bind((TranslationBlockImageUiModel) item);
        } else if (holder instanceof BlockListViewHolder) {
            ((BlockListViewHolder) holder).bind((TranslationBlockListUiModel) item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        TranslationBlockUiModel item = mItems.get(position);
        if (item instanceof TranslationBlockImageUiModel) {
            return TYPE_IMAGE;
        } else if (item instanceof TranslationBlockTextUiModel) {
            // The style names and type names are shifted. A Title text uses the header layout, a
            // Bold text uses the title layout, and every other style uses the plain text layout.
            switch (((TranslationBlockTextUiModel) item).style) {
                case Title:
                    return TYPE_TEXT_HEADER;
                case Bold:
                    return TYPE_TEXT_TITLE;
                default:
                    return TYPE_TEXT;
            }
        } else if (item instanceof TranslationBlockListUiModel) {
            return TYPE_LIST;
        } else if (item instanceof TranslationBlockLineUiModel) {
            return TYPE_LINE;
        }
        // Blocks of any other class become empty padding.
        return TYPE_PADDING;
    }

    public void set(List<TranslationBlockUiModel> items) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // have no effect until set is called again. The full dataset-changed notice redraws every
        // row.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
