/*
 * Shows the filter sheet in a RecyclerView, with type 0 for a MyListingSheetHeaderViewHolder, 1
 * for a filter item and 2 for footer padding. Count, types, items and header all come from
 * IMyListingFilterViewModel on each call. Tapping a bound item passes its current position and
 * item view model to IListener.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingFilterItemViewModel;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingFilterViewModel;
import ch.welnezo.welnezo.mylistings.views.MyListingSheetHeaderViewHolder;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;

public class MyListingFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IListener {
        void onItemClick(int position, @NonNull IMyListingFilterItemViewModel viewModel);
    }

    private final IMyListingFilterViewModel mViewModel;
    private final IListener mListener;

    public MyListingFilterAdapter(final IMyListingFilterViewModel viewModel, final IListener listener) {
        mViewModel = viewModel;
        mListener = listener;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The types must match IMyListingFilterViewModel.getItemType, and any unlisted value
        // returns null.
        switch (viewType) {
            case 0: {
                return new MyListingSheetHeaderViewHolder(parent);
            }
            case 1: {
                MyListingFilterItemViewHolder holder = new MyListingFilterItemViewHolder(parent);

                if (mListener != null) {
                    holder.itemView.setOnClickListener(view -> {
                        // Taps are ignored before the item is bound or when it has no adapter
                        // position, so the listener always gets a non-null view model, as its
                        // @NonNull parameter requires.
                        if (holder.viewModel != null && holder.getAdapterPosition() >= 0) {
                            mListener.onItemClick(holder.getAdapterPosition(), holder.viewModel);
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
        // Items are bound with getItem(position) and the header with getHeader(), while the footer
        // padding holder gets no binding.
        if (holder instanceof MyListingFilterItemViewHolder) {
            ((MyListingFilterItemViewHolder) holder).bind(mViewModel.getItem(position));
        } else if (holder instanceof MyListingSheetHeaderViewHolder) {
            ((MyListingSheetHeaderViewHolder) holder).bind(mViewModel.getHeader());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

}
