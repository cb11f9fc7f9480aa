/*
 * Supplies the ViewPager's vehicle detail pages and uses each VehicleDetailViewHolder, not its
 * view, as the page key. instantiateItem creates and binds a holder, then attaches its view, and
 * destroyItem detaches it and destroys it. setPrimaryItem tracks the page in focus and tells the
 * detail listener when it changes. The page count is cached from the view model and refreshed only
 * in notifyDataSetChanged, and a pending gallery image position is applied when the matching page
 * is bound.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailViewModel;

public class VehicleDetailAdapter extends PagerAdapter {
    private final IVehicleListener mVehicleListener;
    private VehicleDetailViewHolder mCurrentItem;

    /**
     * Cached count; it stays stale until notifyDataSetChanged runs.
     */
    private int mCount;
    private IImageLoader mImageLoader;
    private IDetailListener mDetailListener;
    private IVehicleDetailViewModel mViewModel;
    private int mPendingVehicleLoadedAction = -1;
    /**
     * Both default to zero, so until setInitialImagePosition is called, the first non-null bind of
     * page 0 calls setImagePosition(0).
     */
    private int mPendingGalleryVehiclePosition;
    private int mPendingGalleryImagePosition;
    private final Typefaces mTypefaces;

    public VehicleDetailAdapter(@NonNull IVehicleDetailViewModel viewModel, @NonNull IVehicleListener vehicleListener, @NonNull IImageLoader imageLoader, @NonNull Typefaces typefaces) {
        mVehicleListener = vehicleListener;
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mCount = viewModel.getCount();
    }

    public VehicleDetailViewHolder getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnVehicleListener(IDetailListener detailListener) {
        mDetailListener = detailListener;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public VehicleDetailViewHolder instantiateItem(ViewGroup container, int position) {
        VehicleDetailViewHolder holder = onCreateViewHolder(container, getItemViewType(position));
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof VehicleDetailViewHolder) {
            VehicleDetailViewHolder holder = (VehicleDetailViewHolder) object;
            // Removes the view from whatever parent it has, which need not be the given container.
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            holder.destroy();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // ViewPager calls this repeatedly for the same page, and the identity check limits the
        // work to real focus changes.
        if (object != mCurrentItem && object instanceof VehicleDetailViewHolder) {
            if (mCurrentItem != null) {
                mCurrentItem.onFocusLost();
            }

            VehicleDetailViewHolder holder = (VehicleDetailViewHolder) object;
            if (mDetailListener != null) {
                if (holder.viewModel() != null) {
                    // Refreshes the online status on focus, because notifyOnlineStatusChanged only
                    // updates the page in focus.
                    holder.bindOnlineStatus(holder.viewModel().vehicle().isOnline);
                    mDetailListener.onCurrentDetailLoaded(holder);
                }
                // Receives the previous holder, which is null on the first focus, and is called
                // even when the new holder has no view model.
                mDetailListener.onDetailChanged(mCurrentItem, holder);
            }
            mCurrentItem = holder;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (object instanceof VehicleDetailViewHolder) {
            // Non-holder keys fall back to plain view equality.
            return view.equals(((VehicleDetailViewHolder) object).itemView);
        }
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages bound without a view model report POSITION_NONE, so after notifyDataSetChanged the
        // pager destroys and re-creates them; the rest use the default answer.
        if (object instanceof VehicleDetailViewHolder && ((VehicleDetailViewHolder)object).viewModel() == null) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The count must be refreshed before super, which makes the pager read getCount.
        mCount = mViewModel.getCount();
        super.notifyDataSetChanged();
    }

    public void notifyOnlineStatusChanged(int vehicleId) {
        if (mCurrentItem != null) {
            if(mCurrentItem.viewModel() != null && mCurrentItem.viewModel().vehicle().id == vehicleId) {
                mCurrentItem.bindOnlineStatus(mCurrentItem.viewModel().vehicle().isOnline);
            }
        }
    }

    public void setInitialImagePosition(int position, int imagePosition) {
        // applied via setImagePosition when the item at this position is bound
        mPendingGalleryVehiclePosition = position;
        mPendingGalleryImagePosition = imagePosition;
    }

    public VehicleDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VehicleDetailViewHolder(parent, mImageLoader, mTypefaces, mVehicleListener);
    }

    public void onBindViewHolder(VehicleDetailViewHolder holder, int position) {
        IVehicleDetailItemViewModel vehicle = mViewModel.getVehicle(position);
        // bind runs even for a null item, but the pending work below waits for a non-null one.
        holder.bind(vehicle);
        if (vehicle != null) {
            // After setInitialImagePosition(3, 5), page 3 gets setImagePosition(5) on its first
            // bind with a loaded vehicle, and the reset to -1 stops later rebinds from applying it
            // again.
            if (position == mPendingGalleryVehiclePosition) {
                holder.setImagePosition(mPendingGalleryImagePosition);
                mPendingGalleryVehiclePosition = -1;
                mPendingGalleryImagePosition = -1;
            }

            if (mPendingVehicleLoadedAction == position) {
                mDetailListener.onCurrentDetailLoaded(holder);
            }
            mPendingVehicleLoadedAction = -1;
        }
    }

    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

}
