/*
 * Feeds the my-listings RecyclerView from IMyListingViewModel, mapping the model's item types to
 * holders. Type 0 is a listing row, 1 the no-listing view, 2 loading, 3 the header and 4 padding.
 * The item count is cached and refreshed only by the adapter's own data observer, so a change in
 * the model shows only after a matching notify call. Each position plays its entry animation once
 * as the list grows downward. Clicks go to IListener only for holders that have been bound.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

public class MyListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IListener {
        void onVehicleClick(MyListingItemViewHolder viewHolder);

        void onEditListing(MyListingItemViewHolder viewHolder);

        void onFilterClick();

        void onLoginClick();

        void activeBoosterClick(MyListingItemViewHolder viewHolder);

        void renewListingClick(MyListingItemViewHolder viewHolder);
    }

    private final IMyListingViewModel mViewModel;
    private final IImageLoader mImageLoader;
    private final IListener mListener;

    /**
     * getItemCount returns this cached count. It changes only through the observer below, on
     * notifyDataSetChanged, range insert and range remove.
     */
    private int mCount;
    /**
     * Holds the highest position animated so far, and -1 means nothing has been animated yet.
     */
    private int mLastAnimationPosition;

    public MyListingAdapter(final IMyListingViewModel viewModel, final IImageLoader imageLoader, final IListener listener) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mListener = listener;

        mCount = viewModel.getCount();
        mLastAnimationPosition = -1;

        this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The mark is clamped to the new last index so new rows past the end animate
                // again. For example, with 9 as the mark and the count falling to 4, it becomes
                // min(9, 3) = 3, so items later added at 4 and above animate.
                mLastAnimationPosition = Math.min(mLastAnimationPosition, mViewModel.getCount()-1);
                mCount = viewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mLastAnimationPosition = Math.min(mLastAnimationPosition, mViewModel.getCount()-1);
                mCount = viewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mLastAnimationPosition = Math.min(mLastAnimationPosition, mViewModel.getCount()-1);
                mCount = viewModel.getCount();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The cases must match the values returned by IMyListingViewModel.getItemType. Any other
        // type throws a RuntimeException.
        switch (viewType) {
            case 0: {
                MyListingItemViewHolder holder = new MyListingItemViewHolder(parent, mImageLoader);
                // When the listener is null, holders are created without click handlers.
                if (mListener != null) {
                    holder.setOnVehicleClickListener(v -> {
                        // A click on a holder that has no view model yet is ignored, and the same
                        // guard covers the three handlers below.
                        if (holder.viewModel != null) {
                            mListener.onVehicleClick(holder);
                        }

                    });

                    holder.setOnEditListingListener(v -> {
                        if (holder.viewModel != null) {
                            mListener.onEditListing(holder);
                        }
                    });

                    holder.setActiveBoosterListener(v -> {
                        if(holder.viewModel != null) {
                            mListener.activeBoosterClick(holder);
                        }
                    });

                    holder.setRenewListing(v -> {
                        if(holder.viewModel != null) {
                            mListener.renewListingClick(holder);
                        }
                    });
                }
                return holder;
            }
            case 1: {
                MyListingNoListingViewHolder holder = new MyListingNoListingViewHolder(parent);
                if (mListener != null) {
                    holder.loginButton.setOnClickListener((v) -> mListener.onLoginClick());
                }
                return holder;
            }
            case 3: {
                MyListingHeaderViewHolder holder = new MyListingHeaderViewHolder(parent);
                if (mListener != null) {
                    holder.setFilterButtonListener((v) -> mListener.onFilterClick());
                }
                return holder;
            }
            case 2: {
                return new LoadingViewHolder(parent);
            }
            case 4: {
                return new PaddingViewHolder(parent);
            }
        }
        throw new RuntimeException("Invalid view type");
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MyListingItemViewHolder){
            ((MyListingItemViewHolder) holder).bind(mViewModel.get(position));
        } else if (holder instanceof LoadingViewHolder){
            ((LoadingViewHolder) holder).bind(mViewModel.getLoadingMessage());
        } else if (holder instanceof MyListingNoListingViewHolder){
            ((MyListingNoListingViewHolder) holder).bind(mViewModel.getNoListingViewHolder());
        } else if (holder instanceof MyListingHeaderViewHolder){
            ((MyListingHeaderViewHolder) holder).bind(mViewModel.getHeaderViewModel());
        }

        // Only positions beyond the mark animate, so scrolling back up to rows already seen
        // replays nothing. The mark then moves to the holder's binding position.
        if (position > mLastAnimationPosition){
            AnimationUtil.playListPopularAnimation(holder.itemView, null);
            mLastAnimationPosition = holder.getBindingAdapterPosition();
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

}
