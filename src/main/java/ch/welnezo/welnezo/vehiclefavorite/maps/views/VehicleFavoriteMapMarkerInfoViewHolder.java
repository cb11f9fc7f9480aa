/*
 * Holds the info panel for one map marker: a counter title, a divider and a pager of vehicle
 * cards. bind shows the counter only for markers with more than one vehicle, shows the loading
 * layout, and asks the listener for the vehicle list on an io thread. On the main thread it then
 * installs a fresh pager adapter at page 0. The page listener keeps the counter in step with
 * swipes, and unbind cancels a pending load and clears the adapter.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleFavoriteMapUiModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VehicleFavoriteMapMarkerInfoViewHolder {

    @NonNull
    public final View itemView;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final View mDivider;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final ViewGroup mLoadingLayout;

    @NonNull
    private final IImageLoader mImageLoader;

    @NonNull
    private final IVehicleFavoriteMapListener mListener;

    /**
     * Read by the page listener at swipe time to get the total for the counter.
     */
    @Nullable
    private VehicleFavoriteMapUiModel mUiModel;

    /**
     * Pending vehicle load, kept so that unbind can cancel it.
     */
    @Nullable
    private Disposable mDisposable;

    public VehicleFavoriteMapMarkerInfoViewHolder(@NonNull final View itemView,
                                                  @NonNull final TextView title,
                                                  @NonNull final View divider,
                                                  @NonNull final ViewPager viewPager,
                                                  @NonNull final ViewGroup loadingView,
                                                  @NonNull final IImageLoader imageLoader,
                                                  @NonNull final IVehicleFavoriteMapListener listener) {
        this.itemView = itemView;
        this.mTitle = title;
        this.mDivider = divider;
        this.mViewPager = viewPager;
        this.mLoadingLayout = loadingView;
        this.mImageLoader = imageLoader;
        this.mListener = listener;

        // Registered once in the constructor; because it reads mUiModel when called, it follows
        // each later bind.
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if (mUiModel != null) {
                    // Page index 1 of a 3-vehicle marker shows "2 / 3". The total comes from the
                    // marker's count, not from the adapter.
                    mTitle.setText(String.format("%s / %s", S24Formatter.formatInt(mViewPager.getCurrentItem() + 1),
                                                 S24Formatter.formatInt(mUiModel.getCount())));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    public void bind(@Nullable final VehicleFavoriteMapUiModel uiModel) {
        mUiModel = uiModel;

        // A null model is stored and nothing else changes, so the views keep their previous state.
        if (uiModel == null) {
            return;
        }

        if (uiModel.getCount() > 1) {
            mTitle.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            mTitle.setText(String.format("%s / %s", S24Formatter.formatInt(mViewPager.getCurrentItem() + 1),
                                         S24Formatter.formatInt(mUiModel.getCount())));
        } else {
            mTitle.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        }

        // The pager stays hidden behind the loading layout until the vehicle list arrives.
        mViewPager.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);

        // The load runs on io and its result is handled on the main thread, where the adapter is
        // replaced and the pager reset to its first page.
        mDisposable = mListener.loadVehicles(uiModel)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(vehicles -> {
                                   mViewPager.setVisibility(View.VISIBLE);
                                   mLoadingLayout.setVisibility(View.GONE);
                                   mViewPager.setAdapter(new VehicleFavoriteMapVehiclePagerAdapter(vehicles,
                                                                                                   mImageLoader,
                                                                                                   mListener));
                                   mViewPager.setCurrentItem(0);
                               });
    }

    public void unbind() {
        // Disposes only a load that is still active, then drops the adapter so its pages are
        // destroyed.
        if (mDisposable != null && mDisposable.isDisposed() == false) {
            mDisposable.dispose();
        }
        mViewPager.setAdapter(null);
    }
}
