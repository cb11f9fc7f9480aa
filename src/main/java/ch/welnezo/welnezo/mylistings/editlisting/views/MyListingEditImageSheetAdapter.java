/*
 * Adapter for the image-actions sheet list, where the view model gives the row count and each
 * row's type: 1 header, 2 padding, anything else an action item. Taps on action items report their
 * adapter position to IListener.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditImageSheetViewModel;
import ch.welnezo.welnezo.mylistings.views.MyListingSheetHeaderViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

public class MyListingEditImageSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IMyListingEditImageSheetViewModel mViewModel;

    private final IListener mListener;

    public MyListingEditImageSheetAdapter(IMyListingEditImageSheetViewModel viewModel, IListener listener) {
        super();

        mViewModel = viewModel;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: // header
                return new MyListingSheetHeaderViewHolder(parent);

            case 2: // padding
                return new PaddingViewHolder(parent, R.dimen.margin);

            default:
                // Any type other than 1 or 2 becomes a selectable action item.
                final MyListingEditImageSheetItemViewHolder viewHolder = new MyListingEditImageSheetItemViewHolder(parent);
                // Without a listener, items get no click handler at all.
                if (mListener != null) {
                    // The position is read at tap time, so it tracks moves; it is
                    // RecyclerView.NO_POSITION (-1) if the item is being removed.
                    viewHolder.itemView.setOnClickListener(v -> mListener.onItemSelected(viewHolder.getBindingAdapterPosition()));
                }
                return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Padding rows need no binding; during binding the adapter position equals position.
        if (holder instanceof MyListingEditImageSheetItemViewHolder) {
            ((MyListingEditImageSheetItemViewHolder) holder).bind(mViewModel.get(holder.getBindingAdapterPosition()));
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
        // Read live from the view model on each call rather than cached.
        return mViewModel.getCount();
    }

    public interface IListener {

        void onItemSelected(int position);
    }
}
