/*
 * Shows the view model's rows in a RecyclerView, picking holders by the view model's item types.
 * Clicks, long clicks and delete taps go to a listener with the holder's current adapter position.
 * The item count is cached, and only a change, insert or remove notification refreshes it from the
 * view model, so the count RecyclerView sees moves in step with the changes it is told about. Edit
 * mode is applied to image holders both when they are bound and when they are reattached.
 */
package ch.welnezo.welnezo.mylistings.editimages.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.editimages.viewmodels.IMyListingEditImageViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

public class MyListingEditImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks receive adapter positions, which include the header row.
     */
    public interface IListener {
        boolean onItemLongClicked(int viewType, int position);

        void onItemClicked(int viewType, int position);

        void onItemDeleted(int position);
    }

    private final Typefaces mTypefaces;
    private final IImageLoader mImageLoader;
    private final IListener mListener;
    private final IMyListingEditImageViewModel mViewModel;
    /**
     * Cached item count; see the observer below.
     */
    private int mCount;

    public MyListingEditImageAdapter(IMyListingEditImageViewModel viewModel,
                                     IImageLoader imageLoader,
                                     Typefaces typefaces,
                                     IListener listener) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = listener;

        // Moves and range changes keep the size, so only these three notifications refresh the
        // cache.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }
        });

        mCount = mViewModel.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case IMyListingEditImageViewModel.TYPE_HEADER:
                return new PaddingViewHolder(parent, 24);
            case IMyListingEditImageViewModel.TYPE_FOOTER:
                return new MyListingEditImageFooterViewHolder(parent, mTypefaces);
            case IMyListingEditImageViewModel.TYPE_EMPTY:
                MyListingEditImageEmptyViewHolder emptyHolder = new MyListingEditImageEmptyViewHolder(parent, mTypefaces);
                if (mListener != null) {
                    // getAdapterPosition is read at click time, so a holder shifted by inserts or
                    // removes reports its current position.
                    emptyHolder.itemView.setOnLongClickListener(view -> mListener.onItemLongClicked(viewType, emptyHolder.getAdapterPosition()));
                    emptyHolder.itemView.setOnClickListener(view -> mListener.onItemClicked(viewType, emptyHolder.getAdapterPosition()));
                }
                return emptyHolder;
            case IMyListingEditImageViewModel.TYPE_IMAGE:
                MyListingEditImageItemViewHolder imageHolder = new MyListingEditImageItemViewHolder(parent, mImageLoader);
                if (mListener != null) {
                    imageHolder.itemView.setOnLongClickListener(view -> mListener.onItemLongClicked(viewType, imageHolder.getAdapterPosition()));
                    imageHolder.itemView.setOnClickListener(view -> mListener.onItemClicked(viewType, imageHolder.getAdapterPosition()));
                    // Delete taps are only forwarded; nothing is removed here.
                    imageHolder.mDeleteButton.setOnClickListener(view -> mListener.onItemDeleted(imageHolder.getAdapterPosition()));
                }
                return imageHolder;
        }
        // Any other view type yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and empty holders take no data.
        if (holder instanceof MyListingEditImageItemViewHolder) {
            MyListingEditImageItemViewHolder imageHolder = (MyListingEditImageItemViewHolder) holder;
            // position is passed as an adapter position; get subtracts the header itself.
            String url = mViewModel.get(position);
            imageHolder.bind(url, mViewModel.isEditMode());
        } else if (holder instanceof MyListingEditImageFooterViewHolder) {
            MyListingEditImageFooterViewHolder footerViewHolder = (MyListingEditImageFooterViewHolder) holder;
            footerViewHolder.bind(mViewModel.getGuidingText());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reapplies edit mode to holders coming back on screen, since it may have changed while
        // they were detached; bindEditState does nothing if the state already matches.
        if (holder instanceof MyListingEditImageItemViewHolder) {
            MyListingEditImageItemViewHolder imageHolder = (MyListingEditImageItemViewHolder) holder;
            boolean isEditMode = mViewModel.isEditMode();
            imageHolder.bindEditState(isEditMode);
        }
    }
}
