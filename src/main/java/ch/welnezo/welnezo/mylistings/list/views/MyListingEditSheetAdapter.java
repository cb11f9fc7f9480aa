/*
 * Shows the listing editing sheet in a RecyclerView, with type 0 for the header, 1 for an option
 * row and 2 for footer padding, all taken from IMyListingEditSheetViewModel. Count, types and
 * contents are read from the view model on every call, with nothing cached. Tapping an option row
 * reports its current position and UI model to IListener.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingEditSheetViewModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

public class MyListingEditSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IListener {
        void onItemClick(int position, MyListingSheetEditingOptionUiModel option);
    }

    private final IMyListingEditSheetViewModel mViewModel;
    private final IListener mListener;

    public MyListingEditSheetAdapter(final IMyListingEditSheetViewModel viewModel, final IListener listener) {
        mViewModel = viewModel;
        mListener = listener;


    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The types must match IMyListingEditSheetViewModel.getItemType, and any other value
        // returns null.
        switch (viewType) {
            case 0: {
                return new MyListingEditHeaderViewHolder(parent);
            }
            case 1: {
                MyListingEditOptionViewHolder holder = new MyListingEditOptionViewHolder(parent);

                if (mListener != null) {
                    holder.itemView.setOnClickListener(view -> {
                        // Taps are ignored before the row is bound or while it has no adapter
                        // position, for example during removal. The position is read at tap time,
                        // so it is the row's current place in the list.
                        if (holder.uiModel != null && holder.getAdapterPosition() >= 0) {
                            mListener.onItemClick(holder.getAdapterPosition(), holder.uiModel);
                        }
                    });
                }

                return holder;
            }
            case 2:
                return new FooterPaddingViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The footer padding holder needs no binding, so it falls through both checks.
        if (holder instanceof MyListingEditOptionViewHolder) {
            ((MyListingEditOptionViewHolder) holder).bind(mViewModel.get(position));
        } else if (holder instanceof MyListingEditHeaderViewHolder) {
            ((MyListingEditHeaderViewHolder) holder).bind(mViewModel.getHeaderViewModel());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Unlike MyListingAdapter, the count is not cached, so it follows the view model directly.
        return mViewModel.getCount();
    }

}
