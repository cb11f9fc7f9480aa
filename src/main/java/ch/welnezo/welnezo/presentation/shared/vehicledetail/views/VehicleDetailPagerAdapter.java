/*
 * Feeds a ViewPager with vehicle detail pages, each a VehicleDetailPagerViewHolder whose
 * RecyclerView is the page view. destroyItem unbinds and pools holders, and instantiateItem takes
 * from that pool before creating new ones, then binds the holder to the view model position.
 * setPrimaryItem tracks the shown page and moves focus between holders. The page count is cached
 * from the view model and refreshed only in notifyDataSetChanged.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class VehicleDetailPagerAdapter extends PagerAdapter {

    /**
     * Pool of unbound holders ready for reuse; onDestroy empties it.
     */
    private final List<VehicleDetailPagerViewHolder> mViewHolders;

    /**
     * The count is cached so the value reported to ViewPager changes only together with
     * notifyDataSetChanged, which ViewPager requires.
     */
    private int mCount;
    @NonNull
    private final VehicleDetailListener mListener;
    @NonNull
    private VehicleDetailRecyclerViewModel mViewModel;

    private VehicleDetailPagerViewHolder mCurrentItem;

    private final Typefaces mTypefaces;
    private IImageLoader mImageLoader;


    public VehicleDetailPagerViewHolder getCurrentItem() {
        return mCurrentItem;
    }

    public VehicleDetailPagerAdapter(@NonNull VehicleDetailRecyclerViewModel viewModel,
            @NonNull IImageLoader imageLoader,
            @NonNull Typefaces typefaces,
            @NonNull VehicleDetailListener listener) {

        this.mListener = listener;
        this.mViewModel = viewModel;
        this.mImageLoader = imageLoader;
        this.mTypefaces = typefaces;

        this.mViewHolders = new ArrayList<>();
        this.mCount = viewModel.getCount();
    }


    @Override
    public int getCount() {
        return mCount;
    }

    @NonNull
    @Override
    public VehicleDetailPagerViewHolder instantiateItem(@NonNull ViewGroup container, int position) {
        VehicleDetailPagerViewHolder viewHolder;

        if (!mViewHolders.isEmpty()) {
            // Reuses the oldest pooled holder; its earlier unbind already cancelled its loads and
            // cleared its model.
            viewHolder = mViewHolders.remove(0);
        } else {
            viewHolder = new VehicleDetailPagerViewHolder(container, mImageLoader, mTypefaces, mListener);
        }

        onBindViewHolder(viewHolder, position);
        container.addView(viewHolder.recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return viewHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof VehicleDetailPagerViewHolder) {
            VehicleDetailPagerViewHolder viewHolder = (VehicleDetailPagerViewHolder) object;
            if (viewHolder.recyclerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) viewHolder.recyclerView.getParent()).removeView(viewHolder.recyclerView);
            }
            // Unbinding sets the holder's uiModel to null, which makes getItemPosition report
            // POSITION_NONE for it.
            viewHolder.unbind();
            mViewHolders.add(viewHolder);


        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The same object can be passed again; this check makes the focus change and the listener
        // call happen once per page switch.
        if (object != mCurrentItem && object instanceof VehicleDetailPagerViewHolder) {
            VehicleDetailPagerViewHolder oldItem = mCurrentItem;
            VehicleDetailPagerViewHolder newItem = mCurrentItem = (VehicleDetailPagerViewHolder) object;

            // The listener hears of the change before the old holder loses focus and the new one
            // gains it. newItem.onFocus may then start loading the full detail.
            mListener.onDetailChanged(oldItem, newItem);

            if (oldItem != null) {
                oldItem.onLostFocus();
            }
            newItem.onFocus();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        if (object instanceof VehicleDetailPagerViewHolder) {
            return view.equals(((VehicleDetailPagerViewHolder) object).recyclerView);
        }
        return view.equals(object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Unbound holders are reported as gone so ViewPager recreates them; bound ones fall back
        // to the default, which keeps them in place.
        if (object instanceof VehicleDetailPagerViewHolder && ((VehicleDetailPagerViewHolder) object).uiModel == null) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        mCount = mViewModel.getCount();
        super.notifyDataSetChanged();
    }

    public void notifyItemChanged(@NonNull VehicleDetailUiModel uiModel) {
        // If the shown page already displays a model with the same id, it is rebound in place. Any
        // other change refreshes the whole pager, which also rereads the count.
        if (mCurrentItem != null &&
                mCurrentItem.uiModel != null &&
                mCurrentItem.uiModel.id == uiModel.id) {
            mCurrentItem.bind(uiModel);
        } else {
            notifyDataSetChanged();
        }
    }

    public void onBindViewHolder(VehicleDetailPagerViewHolder holder, int position) {
        holder.bind(mViewModel, position);
    }

    public void onDestroy() {
        mViewHolders.clear();
    }
}
