/*
 * ViewPager adapter for the gallery pages, where the item view model says whether each page is an
 * image (type 0) or the add-image placeholder (type 1). Each page object is a ViewHolder whose
 * itemView is added to the container, and taps report the page position and type through
 * IListener. The page count is cached and refreshed only by notifyDataSetChanged.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemGalleryViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

class MyListingEditGalleryAdapter extends PagerAdapter {

    private final IMyListingEditItemGalleryViewModel mViewModel;
    private final IImageLoader mImageLoader;
    private IListener mListener;
    /**
     * Cached page count; it stays as read in the constructor until notifyDataSetChanged runs.
     */
    private int mCount;

    MyListingEditGalleryAdapter(IMyListingEditItemGalleryViewModel viewModel, IImageLoader imageLoader) {
        super();

        mViewModel = viewModel;
        mImageLoader = imageLoader;

        mCount = mViewModel.getCount();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The lambdas below capture this position and type as they are when the page is built.
        final int type = mViewModel.getItemType(position);

        switch (type) {
            case 0: // image
                final MyListingEditGalleryImageViewHolder imageViewHolder = new MyListingEditGalleryImageViewHolder(container, mImageLoader);
                imageViewHolder.bind(mViewModel.get(position));
                container.addView(imageViewHolder.itemView);

                imageViewHolder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClick(position, type);
                    }
                });
                return imageViewHolder;

            case 1: // add image button
                final MyListingEditGalleryEmptyViewHolder emptyImageViewHolder = new MyListingEditGalleryEmptyViewHolder(container);
                emptyImageViewHolder.bind(mViewModel.getAddImageButtonTitle());
                container.addView(emptyImageViewHolder.itemView);

                emptyImageViewHolder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClick(position, type);
                    }
                });
                return emptyImageViewHolder;

            default:
                // Unknown types add no view and give no page object.
                return null;
        }
    }

    // Pages are view holders, so compare against their item views
    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (object instanceof RecyclerView.ViewHolder) {
            return view.equals(((RecyclerView.ViewHolder) object).itemView);
        } else {
            return view.equals(object);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The count must be refreshed before super, since the pager reads getCount while handling
        // the notification.
        mCount = mViewModel.getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as stale, so after notifyDataSetChanged the pager calls
        // instantiateItem again for the pages it shows.
        return POSITION_NONE;
    }

    public interface IListener {
        void onItemClick(int position, int type);
    }
}
