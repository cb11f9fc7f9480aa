/*
 * Fills a RecyclerView with a mixed list of header, product and footer models, choosing the row
 * type from each model's runtime class. Product rows write checkbox changes back into their model,
 * so the list returned by getItems carries the user's selections. Taps on a product's more-info
 * button are passed to the listener together with that row's model. set replaces the whole list
 * and redraws every row.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.InsertionDataProductItemBinding;
import ch.welnezo.welnezo.databinding.InsertionDataProductItemFooterBinding;
import ch.welnezo.welnezo.databinding.InsertionDataProductItemHeaderBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductFooterUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductHeaderUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;

import java.util.ArrayList;
import java.util.List;

public class EditListingExtraProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Listener mListener;
    private final List<EditListingExtraProductBaseUiModel> mAdditionalProductUiModels;
    /**
     * Row type codes; getItemViewType returns -1 for any other model class, and onCreateViewHolder
     * throws for it.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_FOOTER = 1;
    private final int TYPE_PRODUCT = 2;

    public EditListingExtraProductAdapter(Listener listener) {
        mListener = listener;
        this.mAdditionalProductUiModels = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, so callers see checkbox edits, and any change made through
     * it skips adapter notifications.
     */
    public List<EditListingExtraProductBaseUiModel> getItems() {
        return mAdditionalProductUiModels;
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the argument list
     * do not affect what is shown.
     */
    public void set(List<EditListingExtraProductBaseUiModel> additionalProductUiModels) {
        mAdditionalProductUiModels.clear();
        mAdditionalProductUiModels.addAll(additionalProductUiModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Click and check listeners are attached once per holder and look up the model by the
        // holder's adapter position when they fire, so a recycled holder always acts on the row it
        // currently shows.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(parent);
            case TYPE_FOOTER:
                return new FooterViewHolder(parent);
            case TYPE_PRODUCT:

                ProductViewHolder productViewHolder = new ProductViewHolder(parent);
                productViewHolder.moreInfoButton.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onMoreInfoClick((EditListingExtraProductUiModel) mAdditionalProductUiModels.get(productViewHolder.getBindingAdapterPosition()));
                    }
                });
                productViewHolder.productTitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The cast relies on product holders only ever sitting at positions that hold
                    // product models, which getItemViewType ensures.
                    EditListingExtraProductUiModel item = (EditListingExtraProductUiModel) mAdditionalProductUiModels.get(productViewHolder.getBindingAdapterPosition());
                    item.isChecked = isChecked;
                });
                return productViewHolder;
        }
        throw new RuntimeException("Invalid view type");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on the model at this position having the class that getItemViewType
        // reported for it.
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind((EditListingExtraProductUiModel) mAdditionalProductUiModels.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((EditListingExtraProductHeaderUiModel) mAdditionalProductUiModels.get(position));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind((EditListingExtraProductFooterUiModel) mAdditionalProductUiModels.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first class that matches decides the type.
        EditListingExtraProductBaseUiModel uiModel = mAdditionalProductUiModels.get(position);

        if (uiModel instanceof EditListingExtraProductUiModel) {
            return TYPE_PRODUCT;
        } else if (uiModel instanceof EditListingExtraProductHeaderUiModel) {
            return TYPE_HEADER;
        } else if (uiModel instanceof EditListingExtraProductFooterUiModel) {
            return TYPE_FOOTER;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return mAdditionalProductUiModels.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final TextView moreInfoButton;
        private final CheckBox productTitle;

        private final InsertionDataProductItemBinding viewBinding;

        private ProductViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.insertion_data_product_item, parent, false));
            viewBinding = InsertionDataProductItemBinding.bind(itemView);
            moreInfoButton = viewBinding.moreInfoButton;
            productTitle = viewBinding.productTitle;

        }

        public void bind(EditListingExtraProductUiModel uiModel) {
            viewBinding.productTitle.setText(uiModel.getTitle());
            viewBinding.productTitle.setChecked(uiModel.isChecked);
            viewBinding.productInfo.setText(uiModel.getProductInfoTitle());
            viewBinding.productPrice.setText(uiModel.price);

            // The more-info button is shown only when its title is neither null nor empty, and is
            // removed from layout otherwise.
            if (!TextUtils.isEmpty(uiModel.moreInfoButtonTitle)) {
                viewBinding.moreInfoButton.setVisibility(View.VISIBLE);
                viewBinding.moreInfoButton.setText(uiModel.moreInfoButtonTitle);
            } else {
                viewBinding.moreInfoButton.setVisibility(View.GONE);
            }
        }
    }

    public interface Listener {
        void onMoreInfoClick(EditListingExtraProductUiModel item);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final InsertionDataProductItemHeaderBinding viewBinding;

        HeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.insertion_data_product_item_header, parent, false));
            viewBinding = InsertionDataProductItemHeaderBinding.bind(itemView);
        }

        /**
         * The header shows only the model's description.
         */
        public void bind(EditListingExtraProductHeaderUiModel uiModel) {
            viewBinding.productHeaderInfo.setText(uiModel.description);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        private final InsertionDataProductItemFooterBinding viewBinding;

        FooterViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.insertion_data_product_item_footer, parent, false));
            viewBinding = InsertionDataProductItemFooterBinding.bind(itemView);
        }

        /**
         * Only the preview button's label is set here; no click handling is attached to it in this
         * adapter.
         */
        public void bind(EditListingExtraProductFooterUiModel uiModel) {
            viewBinding.previewButton.setText(uiModel.previewButtonTitle);
        }
    }
}
