/*
 * Owns one pager page: a RecyclerView whose adapter renders a vehicle detail model.
 * bind(viewModel, position) loads the summary model on an io thread, binds it on the main thread,
 * then starts a second load for the full detail, which replaces the summary when it arrives.
 * Focus, set by the pager adapter through onFocus and onLostFocus, decides whether the listener
 * hears about each bind. unbind cancels both loads and clears the state so the pager can pool the
 * holder and reuse it for another position.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleTrackingHelper;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.ParallaxRecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleDetailPagerViewHolder {

    public final RecyclerView recyclerView;

    @NonNull
    private final VehicleDetailRecyclerAdapter mAdapter;
    @NonNull
    private final VehicleDetailListener mListener;

    // adapter model
    public VehicleDetailUiModel uiModel;

    // logic
    private VehicleDetailRecyclerViewModel mViewModel;
    /**
     * Pending summary load; set to null once it delivers or fails.
     */
    private Subscription mDetailSubscription;
    private Subscription mFullDetailSubscription;
    /**
     * Set after the full detail arrives; together with isLoadingFullDetail it keeps
     * fetchFullDetail from starting a second load.
     */
    private boolean isFullDetailLoaded = false;
    private boolean isFocused = false;
    private boolean isAppRatingShowing = false;
    private TopVehicleTrackingHelper trackingHelper;

    VehicleDetailPagerViewHolder(@NonNull ViewGroup rootView, @NonNull IImageLoader imageLoader,
            @NonNull Typefaces typefaces, @NonNull VehicleDetailListener listener) {

        this.mListener = listener;

        recyclerView = new RecyclerView(rootView.getContext());
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        // Keeps up to 20 off-screen rows built before they go back to the shared pool.
        recyclerView.setItemViewCacheSize(20);

        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        layoutManager.setInitialPrefetchItemCount(5);
        // Recycles the rows when the RecyclerView is detached from its window, such as when the
        // pager removes the page.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new VehicleDetailRecyclerAdapter(imageLoader, typefaces, listener);
        recyclerView.setAdapter(mAdapter);

        ParallaxRecyclerViewHelper parallaxHelper = new ParallaxRecyclerViewHelper();
        parallaxHelper.attachToRecyclerView(recyclerView);

        // Collects the models of visible alternative rows and skips other holders and rows without
        // a model. It reports them only when at least one is found.
        trackingHelper = new TopVehicleTrackingHelper(visibleViewHolders -> {
            List<DetailAlternativeUiModel> visibleAlternatives = new ArrayList<>();
            for (RecyclerView.ViewHolder viewHolder : visibleViewHolders) {
                DetailAlternativeUiModel alternativeUiModel = null;
                if (viewHolder instanceof DetailAlternativeViewHolder) {
                    DetailAlternativeViewHolder detailAlternativeViewHolder = (DetailAlternativeViewHolder) viewHolder;
                    alternativeUiModel = detailAlternativeViewHolder.getUiModel();
                }
                if (alternativeUiModel != null) {
                    visibleAlternatives.add(alternativeUiModel);
                }
            }
            if (!visibleAlternatives.isEmpty()) {
                mListener.onViewAlternatives(visibleAlternatives);
            }
        });
    }

    public void setImagePosition(int imagePosition) {
        mAdapter.setGalleryPosition(imagePosition);
    }

    public void beginEnterTransition() {
        mAdapter.setGalleryVisible(false);
    }

    public void endTransition() {
        mAdapter.setGalleryVisible(true);
    }


    public void bind(VehicleDetailRecyclerViewModel viewModel, int position) {
        isFullDetailLoaded = false;
        mViewModel = viewModel;

        // Cancels loads started for the previous position so a late result cannot overwrite this
        // binding.
        cleanDetailSubscription();
        cleanFullDetailSubscription();

        mDetailSubscription = mViewModel
                .get(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        vehicleDetailUiModel -> {
                            // The summary is bound first so the page shows content while the full
                            // detail is still loading.
                            bind(vehicleDetailUiModel);

                            if (vehicleDetailUiModel != null) {
                                if (isFocused) {
                                    mListener.onBindDetail(this);
                                }
                                // The full detail load starts whether or not the page has focus; a
                                // later onFocus finds it loading or loaded and does nothing,
                                // unless the load failed.
                                fetchFullDetail(vehicleDetailUiModel);
                            }

                            cleanDetailSubscription();
                        },
                        throwable -> {
                            // A failed summary load only logs. uiModel keeps its prior value, so
                            // after unbind it stays null and onFocus starts no full detail load.
                            cleanDetailSubscription();
                            Timber.d(throwable);
                        });

        trackingHelper.attach(recyclerView);
        trackingHelper.enableTracking(true);
    }

    public void bind(VehicleDetailUiModel uiModel) {
        this.uiModel = uiModel;
        mAdapter.bind(this.uiModel);
        trackingHelper.attach(recyclerView);
        trackingHelper.enableTracking(true);
        // Only testable builds expose the vehicle id as the list's content description.
        if (BuildConfigUtil.isTestable()) {
            recyclerView.setContentDescription(String.valueOf(uiModel.id));
        }
    }

    public void addRatingView() {
        // isAppRatingShowing is never reset, so the rating row is added at most once per holder
        // instance. It is added only if the bound model contains a DetailAppRatingUiModel; the
        // list then scrolls to the top.
        if (!isAppRatingShowing && this.uiModel != null) {
            final DetailAppRatingUiModel ratingUiModel = this.uiModel.first(DetailAppRatingUiModel.class);
            if (ratingUiModel != null) {
                mAdapter.addAppRating(ratingUiModel);
                isAppRatingShowing = true;
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public void unbind() {
        trackingHelper.detach(recyclerView);
        mAdapter.destroy();

        cleanDetailSubscription();
        cleanFullDetailSubscription();

        isFocused = false;
        isFullDetailLoaded = false;
        // A null uiModel makes the pager adapter report this holder as POSITION_NONE until it is
        // bound again.
        uiModel = null;
        mViewModel = null;
    }

    private void fetchFullDetail(@NonNull VehicleDetailUiModel vehicleDetailUiModel) {
        if (mViewModel != null) {
            // For example, bind's success starts the load and onFocus arrives while it runs;
            // isLoadingFullDetail is true, so no second request is made.
            if (!isFullDetailLoaded && !isLoadingFullDetail()) {

                mFullDetailSubscription = mViewModel
                        .fetchFullDetail(vehicleDetailUiModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(vehicleDetailUiModel1 -> {
                            mAdapter.bind(vehicleDetailUiModel1);
                            // The subscription is kept after success, and isFullDetailLoaded now
                            // blocks further loads until the next bind or unbind.
                            this.uiModel = vehicleDetailUiModel1;

                            isFullDetailLoaded = true;

                            if (isFocused) {
                                mListener.onBindDetail(this);
                            }
                        }, throwable -> {
                            // Clearing the subscription and the flag lets the next onFocus retry
                            // the load.
                            cleanFullDetailSubscription();
                            isFullDetailLoaded = false;
                        });

            }
        }
    }

    void onFocus() {
        isFocused = true;

        if (uiModel != null) {
            fetchFullDetail(uiModel);
        }
    }

    void onLostFocus() {
        isFocused = false;

        // Resets the page to its top and to the first gallery image, so it starts there when
        // swiped back to.
        recyclerView.scrollToPosition(0);
        mAdapter.setGalleryPosition(0);
    }

    private void cleanDetailSubscription() {
        RxUtil.safetyUnsubscribe(mDetailSubscription);
        mDetailSubscription = null;
    }

    private void cleanFullDetailSubscription() {
        RxUtil.safetyUnsubscribe(mFullDetailSubscription);
        mFullDetailSubscription = null;
    }

    private boolean isLoadingFullDetail() {
        // True only while a full detail subscription exists and has not been unsubscribed.
        return mFullDetailSubscription != null && !mFullDetailSubscription.isUnsubscribed();
    }
}
