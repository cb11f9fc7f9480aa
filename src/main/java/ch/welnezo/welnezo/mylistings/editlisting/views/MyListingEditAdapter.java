/*
 * RecyclerView adapter that renders the listing edit form from an IMyListingEditViewModel, which
 * picks each row's view type and supplies the data bound to it. Item count is cached in mCount and
 * refreshed from the view model at construction, in setViewModel and on this adapter's own
 * count-changing notifications. Input rows write edits back through the view model's setValue,
 * while gallery and website rows forward taps to IListener. The adapter also follows the gallery
 * pager's page across attach and detach, so the selected image is kept when the row is recycled.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemGalleryViewModel;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public class MyListingEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IImageLoader mImageLoader;
    private IMyListingEditViewModel mViewModel;
    /**
     * Set only while the gallery row is attached to the window and null otherwise, so calls that
     * go through it do nothing when the gallery is scrolled off.
     */
    private MyListingEditGalleryViewHolder mGalleryViewHolder;
    /**
     * Cached row count returned by getItemCount; it changes only when setViewModel or one of the
     * observer callbacks below re-reads it from the view model.
     */
    private int mCount;
    /**
     * Last page reported by the gallery holder's onImageChanged; the pager is moved back to it
     * whenever a gallery row attaches.
     */
    private int mImagePosition;
    /**
     * Page the gallery pager showed when it last detached; getImagePosition returns it while no
     * gallery row is attached, and it stays 0 until the first detach.
     */
    private int mCurrentImagePosition;
    private final IListener mListener;

    public MyListingEditAdapter(IMyListingEditViewModel viewModel, IImageLoader imageLoader, IListener listener) {
        super();

        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mListener = listener;

        // Notifications sent by this adapter also reach its own observers, so every notify call
        // except a plain range change re-reads the count. onItemRangeChanged is not overridden and
        // leaves mCount as it was.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mCount = mViewModel != null ? mViewModel.getCount() : 0;
            }
        });
        // A null view model gives an empty list of 0 rows.
        mCount = mViewModel != null ? mViewModel.getCount() : 0;
    }

    /**
     * Reads the live pager page while the gallery is attached and falls back to the page saved at
     * detach otherwise.
     */
    public int getImagePosition() {

        return (mGalleryViewHolder != null) ? mGalleryViewHolder.viewPager.getCurrentItem() : mCurrentImagePosition;
    }

    /**
     * With no attached gallery the call does nothing and the position is not stored for later.
     */
    public void setImagePosition(int position) {

        if (mGalleryViewHolder != null) {
            mGalleryViewHolder.notifyImageChanged(position);
        }
    }

    /**
     * Count is refreshed before notifyDataSetChanged so the RecyclerView sees the new size;
     * passing null empties the list.
     */
    public void setViewModel(IMyListingEditViewModel viewModel) {
        mViewModel = viewModel;
        mCount = mViewModel != null ? mViewModel.getCount() : 0;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type numbers come from the view model's getItemType: 0 loading, 1 gallery, 2 info, 3
        // text input, 4 integer input, 5 website link; any other value throws.
        switch (viewType) {
            case 0: // loading
                return new LoadingViewHolder(parent);

            case 1: // gallery
                final MyListingEditGalleryViewHolder holder = new MyListingEditGalleryViewHolder(parent, mImageLoader);
                holder.setListener(new MyListingEditGalleryViewHolder.IListener() {
                    @Override
                    public void onAddImage(IMyListingEditItemGalleryViewModel model) {
                        if (mListener != null) {
                            mListener.onAddImage();
                        }
                    }

                    @Override
                    public void onOpenImage(IMyListingEditItemGalleryViewModel model) {
                        if (mListener != null) {
                            // The position sent on is the pager's current page, not anything taken
                            // from the gallery view model.
                            mListener.onOpenImage(holder.viewPager.getCurrentItem());
                        }
                    }

                    @Override
                    public void onEditImage(IMyListingEditItemGalleryViewModel model) {
                        if (mListener != null) {
                            mListener.onEditImage(holder.viewPager.getCurrentItem());
                        }
                    }

                    @Override
                    public void onImageChanged(IMyListingEditItemGalleryViewModel model, int position) {
                        // Remembered so onViewAttachedToWindow can put the pager back on this page
                        // after the row is recycled.
                        mImagePosition = position;
                    }
                });
                return holder;

            case 3: // text input
                // The lambdas read mViewModel when they run, so after setViewModel edits go to the
                // new view model.
                return new MyListingEditInputTextViewHolder(parent, (model, value) -> mViewModel.setValue(model, value));

            case 4: // integer input
                return new MyListingEditInputIntegerViewHolder(parent, (model, value) -> mViewModel.setValue(model, value));

            case 2: // info
                return new MyListingEditInfoViewHolder(parent);

            case 5: // link to website
                final MyListingEditToWebsiteViewHolder toWebsiteViewHolder = new MyListingEditToWebsiteViewHolder(parent);
                toWebsiteViewHolder.toWebSiteButton.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onOpenMobileWeb();
                    }
                });
                return toWebsiteViewHolder;
            default:
                throw new RuntimeException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class rather than by position type; info, website, loading
        // and gallery rows take the view model's single item, while input rows look theirs up by
        // position.
        if (holder instanceof MyListingEditInputTextViewHolder) {
            ((MyListingEditInputTextViewHolder) holder).bind(mViewModel.getInputViewModel(position));

        } else if (holder instanceof MyListingEditInputIntegerViewHolder) {
            ((MyListingEditInputIntegerViewHolder) holder).bind(mViewModel.getInputViewModel(position));

        } else if (holder instanceof MyListingEditInfoViewHolder) {
            ((MyListingEditInfoViewHolder) holder).bind(mViewModel.getInfoViewModel());

        } else if (holder instanceof MyListingEditToWebsiteViewHolder) {
            ((MyListingEditToWebsiteViewHolder) holder).bind(mViewModel.getToWebsiteViewModel());

        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(mViewModel.getLoadingMessage());

        } else if (holder instanceof MyListingEditGalleryViewHolder) {
            ((MyListingEditGalleryViewHolder) holder).bind(mViewModel.getGalleryViewModel());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Not null-checked, but a null view model means a count of 0, so no position is asked for.
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof MyListingEditGalleryViewHolder) {
            mGalleryViewHolder = (MyListingEditGalleryViewHolder) holder;
            // Jumps straight to the remembered page without a scroll animation.
            mGalleryViewHolder.viewPager.setCurrentItem(mImagePosition, false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof MyListingEditGalleryViewHolder) {
            // The page is saved before the reference is dropped so getImagePosition can still
            // report it.
            mCurrentImagePosition = ((MyListingEditGalleryViewHolder) holder).viewPager.getCurrentItem();
            mGalleryViewHolder = null;
        }
    }

    /**
     * Callbacks to the host screen; positions are indexes of gallery pages.
     */
    public interface IListener {
        void onAddImage();

        void onOpenImage(int position);

        void onEditImage(int position);

        void onOpenMobileWeb();
    }
}
