/*
 * Fills a RecyclerView from the result list view model. Item count, view type and the row model
 * for each position all come from the view model, so the list reflects its state at each bind.
 * Type 1 rows inflate a plain loading layout, while every other type gets a dealer holder whose
 * click is forwarded to the listener. Dealer rows show the account id only while the show-id
 * listener reports ids as shown.
 */
package ch.welnezo.welnezo.dealerresult.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemDealerBinding;
import ch.welnezo.welnezo.dealerresult.models.IDealerListItemViewModel;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

/**
 * Rows of the dealer result list: a dealer (type 0) or, while more are loading, a loading row (1).
 */
public class DealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        /**
         * Receives the holder rather than a position, so the click handler can read the bound row
         * model from it.
         */
        void onDealerClick(DealerViewHolder holder);
    }

    public static class DealerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row model from the last bind; the click handler reads it, and it is null for a row bound
         * without a model.
         */
        public IDealerListItemViewModel viewModel;
        private final ItemDealerBinding mBinding;

        DealerViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer, parent, false));
            mBinding = ItemDealerBinding.bind(itemView);
        }

        /**
         * A null view model clears every text instead of leaving a recycled row's previous dealer.
         * The id row's visibility follows showId in either case.
         */
        void bind(IDealerListItemViewModel viewModel, boolean showId) {
            this.viewModel = viewModel;
            mBinding.txtName.setText(viewModel == null ? null : viewModel.getCompanyName());
            mBinding.txtStreet.setText(viewModel == null ? null : viewModel.textOfAddress());
            mBinding.txtCity.setText(viewModel == null ? null : viewModel.textOfCity());
            mBinding.txtAdditionInfo.setText(viewModel == null ? null : viewModel.dealer().additionalInfo);
            mBinding.dealerID.getRoot().setVisibility(showId ? View.VISIBLE : View.GONE);
            mBinding.dealerID.itemID.setText(viewModel == null ? null : String.valueOf(viewModel.getAccountId()));
        }
    }

    private final IDealerResultListViewModel mViewModel;
    private final ShowIDListener mShowIDListener;
    private Listener mListener;

    public DealerAdapter(IDealerResultListViewModel viewModel, ShowIDListener showIDListener) {
        mViewModel = viewModel;
        mShowIDListener = showIDListener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the view model, whose value 1 selects the loading row in
        // onCreateViewHolder.
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // RecyclerView.ViewHolder is abstract, so the loading row uses an empty anonymous
            // subclass; it has nothing to bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.component_loading, parent, false)) {
            };
        }
        DealerViewHolder holder = new DealerViewHolder(parent);
        // The listener is read at click time, so setListener may be called after holders exist.
        // Clicks on a holder with no bound model are dropped.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null && holder.viewModel != null) {
                mListener.onDealerClick(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows are not DealerViewHolder and get no bind. Without a show-id listener, ids
        // stay hidden.
        if (holder instanceof DealerViewHolder) {
            ((DealerViewHolder) holder).bind(mViewModel.get(position), mShowIDListener != null && mShowIDListener.isIDShown());
        }
    }
}
