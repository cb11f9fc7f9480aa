/*
 * Feeds a RecyclerView of vehicle search results whose rows are picked by an integer type code
 * from the view model: vehicle cards, a top-vehicles carousel, page headers, loading, padding, ad,
 * app-rating and no-result rows. The adapter caches its item count and refreshes it from the view
 * model whenever it sees its own change notifications, so the view model must be updated before
 * any notify call. It also listens to the ad service, keeps up to two loaded banner layouts and
 * places them into one shared ad view holder. While the carousel is attached, its impression
 * tracking is turned on or off by whether it is visible in the outer list.
 */
package ch.welnezo.welnezo.vehicleresult.list.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.advertising.AatKitViewHolder;
import ch.welnezo.welnezo.presentation.advertising.service.AatKitService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleListener;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleTrackingHelper;
import ch.welnezo.welnezo.shared.apprating.views.AppRatingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.PageHeaderViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;
import ch.welnezo.welnezo.vehicleresult.list.models.IVehicleResultListViewModel;

import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerRequest;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements AatKitService.AatKitListener {
    @NonNull
    private final IVehicleResultListViewModel mViewModel;

    @Nullable private final IImageLoader mImageLoader;
    @NonNull private final Typefaces mTypefaces;

    @Nullable private final IListener mListener;
    @NonNull private final TopVehicleTrackingHelper mTrackingHelper;
    @Nullable
    private RecyclerView mRecyclerView;

    /**
     * Cached item count returned by getItemCount. The observer below refreshes it on changed,
     * inserted and removed notifications, while item-changed and moved notifications leave it as
     * it is.
     */
    private int mCount;

    /**
     * Only one carousel holder is created; view type 1 returns this instance each time, and the
     * scroll listener uses it to test visibility.
     */
    @Nullable
    private SerpTopVehicleViewHolder mTopVehiclesViewHolder;

    /**
     * Filled by bindTopVehicles. Each bind hands the carousel a new ArrayList copy, so clearing
     * this field later does not empty the list the holder got.
     */
    @NonNull private List<TopVehicleUiModel> mTopVehicles = new ArrayList<>();
    /**
     * Single shared ad holder, built lazily on the first onCreateViewHolder call of any type and
     * returned for every type 6 row.
     */
    private AatKitViewHolder aatKitViewHolder;

    /**
     * Banner layouts delivered for the view model's first and second placement ids; an ad row is
     * bound only once both are present.
     */
    private BannerPlacementLayout firstAdPlacementView;
    private BannerPlacementLayout secondAdPlacementView;

    public VehicleListAdapter(@NonNull final IVehicleResultListViewModel viewModel, @Nullable IImageLoader imageLoader,
                              @NonNull final Typefaces typefaces, @Nullable final IListener listener) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = listener;
        // Tracking callbacks go to the same listener, which may be null.
        mTrackingHelper = new TopVehicleTrackingHelper(mListener);
        // Makes the adapter receive ad load and click events; destroy unregisters it by passing
        // null.
        mViewModel.setAatKitListener(this);

        // The observer watches this adapter's own notifications, keeping mCount in step with the
        // view model at the moment each notify call is made.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(final int positionStart, final int itemCount) {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(final int positionStart, final int itemCount) {
                mCount = mViewModel.getCount();
            }
        });

        // Sets the initial count, since no notification has fired yet.
        mCount = mViewModel.getCount();
    }

    /**
     * Adds vehicle opening to the carousel's click and visibility callbacks, so one object serves
     * both the card rows and the carousel.
     */
    public interface IListener extends TopVehicleListener, TopVehicleTrackingHelper.OnItemVisibilityListener{
        void onOpenVehicle(final VehicleCardItemViewHolder vehicleCardItemViewHolder, final int vehicleIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // The first holder request of any type inflates the ad view and starts preloading ads, so
        // loading begins as soon as the list lays out its first row.
        if (aatKitViewHolder == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adtech, parent, false);
            aatKitViewHolder = new AatKitViewHolder(view);
            preloadAd();
        }

        switch (viewType){
            case 0: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_cardview, parent, false);
                final VehicleCardItemViewHolder vehicleViewHolder= new VehicleCardItemViewHolder(view, mImageLoader, false);

                vehicleViewHolder.setOnVehicleClickListener(v -> {
                    if (mListener == null) {
                        return;
                    }

                    if (vehicleViewHolder.viewModel == null) {
                        return;
                    }

                    // getAdapterPosition returns -1 while the holder is being removed or the data
                    // is not yet laid out, and taps in that state are ignored. Otherwise the
                    // position is turned into a vehicle index through the view model.
                    if (vehicleViewHolder.getAdapterPosition() >= 0) {
                        mListener.onOpenVehicle(vehicleViewHolder, mViewModel.vehicleIndexOf(vehicleViewHolder.getAdapterPosition()));
                    }

                });

                vehicleViewHolder.setOnToggleFavoriteListener(v -> {

                    if (vehicleViewHolder.viewModel == null) {
                        return;
                    }

                    if (vehicleViewHolder.getAdapterPosition() >= 0) {
                        // The heart icon is flipped at once from the current state, then the view
                        // model is asked to toggle the stored favorite.
                        vehicleViewHolder.setFavorite(!vehicleViewHolder.viewModel.isFavorite());
                        mViewModel.toggleFavorite(vehicleViewHolder.viewModel);
                    }
                });

                return vehicleViewHolder;
            }
            case 1:
            {
                if (mTopVehiclesViewHolder == null) {
                    mTopVehiclesViewHolder = new SerpTopVehicleViewHolder(parent, mImageLoader, mTypefaces, mListener);
                }
                return mTopVehiclesViewHolder;
            }
            case 2:
                return new PageHeaderViewHolder(parent);

            case 3:
                return new LoadingViewHolder(parent);

            case 4:
                return new PaddingViewHolder(parent);

            case 5:
                return new FooterPaddingViewHolder(parent);

            // Each type 6 request shows the shared ad view again and returns the same holder.
            case 6:
                aatKitViewHolder.showAd();
                return aatKitViewHolder;

            case 7:
                // Each answer is forwarded with its index to the view model, and the boolean it
                // returns goes back to the rating holder.
                return new AppRatingViewHolder(parent, mTypefaces, new AppRatingViewHolder.IListener() {
                    @Override
                    public boolean onAnswerYes(int index)
                    {
                        return mViewModel.appratingYes(index);
                    }

                    @Override
                    public boolean onAnswerNo(int index)
                    {
                        return mViewModel.appratingNo(index);
                    }

                    @Override
                    public void onViewMessage(int index)
                    {
                        mViewModel.appratingViewMessage(index);
                    }
                });

            case 8:
                return new VehicleResultNoObjectViewHolder(parent, mTypefaces);

            // Any other type code hides the shared ad view.
            default:
                if (aatKitViewHolder != null) {
                    aatKitViewHolder.hideAd();
                }
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, not on the view type. Padding and footer
        // holders match no branch and get no data.
        if (holder instanceof VehicleCardItemViewHolder) {
            ((VehicleCardItemViewHolder)holder).bind(mViewModel.getVehicle(position), false);
        }
        else if (holder instanceof PageHeaderViewHolder)
        {
            ((PageHeaderViewHolder) holder).bind(mViewModel.textOfPageTitle(position));
        }
        else if (holder instanceof LoadingViewHolder)
        {
            ((LoadingViewHolder) holder).bind(mViewModel.getLoadingVehicleMessage());
        }
        else if (holder instanceof AppRatingViewHolder)
        {
            ((AppRatingViewHolder) holder).bind(mViewModel.getAppRatingViewModel());
        }
        else if (holder instanceof VehicleResultNoObjectViewHolder)
        {
            ((VehicleResultNoObjectViewHolder) holder).bind(mViewModel.getNoResultViewModel());
        }

        else if (holder instanceof SerpTopVehicleViewHolder) {
            ((SerpTopVehicleViewHolder)holder).bind(new ArrayList<>(mTopVehicles));
        }

        else if (holder instanceof AatKitViewHolder) {
            // Until both banner layouts have loaded, the ad row is left as it is and no display is
            // tracked.
            if (firstAdPlacementView == null || secondAdPlacementView == null) {
                return;
            }
            // The ad row at position 7 shows the first placement and an ad row at any other
            // position, such as 20, shows the second. Each bind counts as one displayed ad.
            if (position == 7) {
                aatKitViewHolder.bind(firstAdPlacementView);
                mViewModel.trackAdDisplayed();
            } else {
                aatKitViewHolder.bind(secondAdPlacementView);
                mViewModel.trackAdDisplayed();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The carousel's inner list is registered with the tracking helper, and tracking starts
        // only if the carousel is visible inside the outer list. The scroll listener then keeps
        // that flag current.
        if (holder instanceof SerpTopVehicleViewHolder) {
            final RecyclerView recyclerView = ((SerpTopVehicleViewHolder) holder).getTopVehiclesView();

            mTrackingHelper.attach(recyclerView);
            mTrackingHelper.enableTracking(TopVehicleTrackingHelper.isViewVisible(mRecyclerView, recyclerView));

            // setup scroll listener
            if (mRecyclerView != null) {
                mRecyclerView.addOnScrollListener(mScrollListener);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Mirrors attach: the inner list is released from tracking and the scroll listener
        // removed, so scrolling no longer re-evaluates a carousel that is off screen.
        if (holder instanceof SerpTopVehicleViewHolder) {
            mTrackingHelper.detach(((SerpTopVehicleViewHolder)holder).getTopVehiclesView());

            // remove scroll listener
            if (mRecyclerView != null) {
                mRecyclerView.removeOnScrollListener(mScrollListener);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The outer list is kept so that visibility checks and the scroll listener can be done
        // against it.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The reference is cleared only when the detaching list is the one stored, so detaching
        // from another RecyclerView leaves it alone.
        if (mRecyclerView == recyclerView) {
            if (mRecyclerView != null){
                mRecyclerView.removeOnScrollListener(mScrollListener);
                mRecyclerView = null;
            }
        }
    }

    /**
     * On every scroll it checks again whether the carousel holder's view is visible and turns
     * tracking on or off to match. Nothing happens until the carousel holder exists.
     */
    @NonNull
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (mTopVehiclesViewHolder != null) {
                mTrackingHelper.enableTracking(
                        TopVehicleTrackingHelper.isViewVisible(
                                recyclerView,
                                mTopVehiclesViewHolder.itemView
                        )
                );
            }
        }
    };

    /**
     * Asks the tracking helper for a fresh impression of the carousel's inner list. It does
     * nothing if the carousel holder was never created or has no inner list.
     */
    @SuppressWarnings("unused")
    public void refreshTopVehiclesImpression() {
        if (mTopVehiclesViewHolder != null) {
            RecyclerView topVehiclesView = mTopVehiclesViewHolder.getTopVehiclesView();
            if (topVehiclesView != null) {
                mTrackingHelper.requestTracking(topVehiclesView);
            }
        }
    }

    /**
     * Replaces the carousel data and resets tracking so impressions are counted anew. A null list
     * is treated as empty.
     */
    public void bindTopVehicles(@Nullable final List<TopVehicleUiModel> topVehicles) {
        mTopVehicles.clear();
        mTrackingHelper.reset();
        if (topVehicles != null) {
            mTopVehicles.addAll(topVehicles);
        }

        // In case the top vehicle header is being shown make sure that changes are reflected
        // but only if header position is set in model
        if (getItemViewType(0) == 1) {
            // Only position 0 is checked, so a carousel at any other position is not refreshed
            // here.
            notifyItemChanged(0);
        }
    }

    /**
     * Type codes handled in onCreateViewHolder: 0 vehicle card, 1 carousel, 2 page header, 3
     * loading, 4 padding, 5 footer padding, 6 ad, 7 app rating, 8 no results.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewModel.getItemType(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Releases the ad holder, destroys both banner layouts and unregisters from ad events. A later
     * holder request would build and preload a new ad holder.
     */
    public void destroy() {
        if (aatKitViewHolder != null) {
            aatKitViewHolder.release();
        }
        aatKitViewHolder = null;

        if (firstAdPlacementView != null) {
            firstAdPlacementView.destroy();
        }

        if (secondAdPlacementView != null) {
            secondAdPlacementView.destroy();
        }

        mViewModel.setAatKitListener(null);
    }

    private void preloadAd() {
        // The view model starts the ad loads; the results come back through
        // newBannerPlacementLoaded.
        mViewModel.preLoadAds();
    }

    /**
     * Load failures are ignored, so the ad row keeps whatever it showed before.
     */
    @Override
    public void adLoadingFailed(int placementId) {

    }

    @Override
    public void adClicked(int placementId) {
        // Ad clicks only feed tracking; no navigation is done here.
        mViewModel.trackAdClicked();
    }

    @Override
    public void newBannerPlacementLoaded(int placementId, @NotNull BannerPlacementLayout bannerLayout) {
        // The placement id picks the slot. The older layout in that slot is destroyed before it is
        // replaced, and the new one is pushed into the ad holder if that holder already exists.
        // Ids that match neither slot are ignored.
        if (mViewModel.getBannerPlacementId1() == placementId) {
            if (firstAdPlacementView != null) {
                firstAdPlacementView.destroy();
            }
            firstAdPlacementView = bannerLayout;

            if (aatKitViewHolder != null) {
                aatKitViewHolder.placeAdInView(firstAdPlacementView);
            }
        } else if (mViewModel.getBannerPlacementId2() == placementId) {
            if (secondAdPlacementView != null) {
                secondAdPlacementView.destroy();
            }
            secondAdPlacementView = bannerLayout;

            if (aatKitViewHolder != null) {
                aatKitViewHolder.placeAdInView(secondAdPlacementView);
            }
        }
    }

    @Override
    public void useOneByAOLSmartBanners(@NotNull BannerRequest bannerRequest) {
        // The smart banner request goes to the ad holder and is dropped if that holder has not
        // been created yet.
        if (aatKitViewHolder != null) {
            aatKitViewHolder.displaySmartBanner(bannerRequest);
        }
    }
}
