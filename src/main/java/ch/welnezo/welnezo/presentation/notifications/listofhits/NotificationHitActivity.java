/*
 * Shows a list of notification hits (vehicle cards and dealer rating invitations) backed by
 * NotificationHitViewModel, with pull-to-refresh, swipe-to-remove and navigation to vehicle
 * detail, dealer review and search. Intent extras are read only on the first creation. Each
 * one-time action they trigger is kept in a pending field and run later. The adapter is bound to
 * the view model's data in onResume and unbound in onPause. In onResume, the loading stream drives
 * the refresh indicator and decides whether a pending dealer rating opens the review screen or
 * shows an expired request.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerreview.controllers.DealerReviewActivity;
import ch.welnezo.welnezo.injection.notifications.listofhits.DaggerNotificationHitComponent;
import ch.welnezo.welnezo.presentation.notifications.detail.NotificationHitDetailActivity;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.DealerRatingInvitationUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.views.NotificationHitAdapter;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;

import javax.inject.Inject;

public class NotificationHitActivity extends BaseActivity<NotificationHitViewModel> {

    /**
     * Intent extra keys. EXTRA_FROM_MESSAGE is read as a boolean. EXTRA_DEALER_RATING_ID is an
     * int, where 0 means no rating. The two info strings are passed to showExpiredRequest only
     * when no matching invitation exists after a sync.
     */
    public static final String EXTRA_FROM_MESSAGE = "extra.fromMessage";
    public static final String EXTRA_DEALER_RATING_ID = "extra.dealerRatingId";
    public static final String EXTRA_DEALER_RATING_DEALER_INFO = "extra.dealerRatingDealerInfo";
    public static final String EXTRA_DEALER_RATING_VEHICLE_INFO = "extra.dealerRatingVehicleInfo";

    @Inject
    IImageLoader mImageLoader;

    @BindView(R.id.vehicle_list)
    RecyclerView mListView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindColor(R.color.colorAccent)
    int mColorAccent;

    /**
     * True only when the activity is created without saved state. The first onResume consumes it,
     * so a recreation, for example after rotation, does not remove offline hits again.
     */
    private boolean mPendingDeleteOfflineHits;
    // Set if the context this Activity is launching is a dealer rating invitation request
    private int mPendingDealerRatingId = 0;

    private NotificationHitAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_push_notification_hits);
        ButterKnife.bind(this);
        // A recreated activity keeps the default false, so offline hits are removed once per fresh
        // launch.
        if (savedInstanceState == null) {
            mPendingDeleteOfflineHits = true;
        }
        setTitle(mViewModel.getActionBarTitle());
        mSwipeRefreshLayout.setColorSchemeColors(mColorAccent);
        // Refreshing only asks the view model to sync. The indicator is switched off by the
        // onToggleLoading subscription made in onResume.
        mSwipeRefreshLayout.setOnRefreshListener(mViewModel::syncVehicles);
        mAdapter = new NotificationHitAdapter(mViewModel, mImageLoader, getTypefaces(), new NotificationHitAdapter.IListener() {
            @Override
            public void onOpenVehicle(VehicleCardItemViewHolder holder, IVehicleCardItemViewModel pushHit) {
                // The view model is told about the opened hit before its list position is looked
                // up by vehicle id. That position and the card's current image index travel as
                // extras.
                mViewModel.openDetail(pushHit);
                final int vehiclePosition = mViewModel.indexOf(pushHit.vehicleId());
                final Intent intent = new Intent(NotificationHitActivity.this, NotificationHitDetailActivity.class);
                intent.putExtra("extra.vehiclePosition", vehiclePosition);
                intent.putExtra("extra.imagePosition", holder.getImagePosition());
                ActivityTransitionUtil.startDetailFromCardView(NotificationHitActivity.this, intent, holder);
            }

            @Override
            public void onToggleFavorite(VehicleCardItemViewHolder holder) {
                mViewModel.toggleFavorite(holder.viewModel);
            }

            @Override
            public void onSearchClick() {
                goToSearch();
            }

            @Override
            public void onInvitationRemoved(DealerRatingInvitationUiModel item) {
                mViewModel.remove(item);
            }

            @Override
            public void onReviewed(DealerRatingInvitationUiModel item) {
                mViewModel.openDealerRating(item);
                Intent intent = new Intent(NotificationHitActivity.this, DealerReviewActivity.class);
                // Uses the same "vehicle_id" key as the pending-rating path in onResume, which
                // puts the rating id there.
                intent.putExtra("vehicle_id", item.vehicleId);
                startActivity(intent);
            }
        });
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);

        // Without this guard a recreated activity would read the rating id again and reopen a
        // review that was already handled.
        if (savedInstanceState == null) {
            // Check if this is a dealer rating request and retrieve its ID
            mPendingDealerRatingId = getIntent().getIntExtra(EXTRA_DEALER_RATING_ID, 0);
            // viewFromNotificationMessage runs only when the extra is present and true; a missing
            // extra counts as false.
            if (getIntent().hasExtra(EXTRA_FROM_MESSAGE) && getIntent().getBooleanExtra(EXTRA_FROM_MESSAGE, false)) {
                mViewModel.viewFromNotificationMessage();
            }
        }

        initSwipeToDelete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the call, so the removal happens at most once for this
        // activity instance.
        if (mPendingDeleteOfflineHits) {
            mPendingDeleteOfflineHits = false;
            mViewModel.removeOfflineHits();
        }

        // The pending rating is handled only when a loading event reports false and the id is
        // above 0. Example: id 42 arrives in the extras and the sync finishes. If the view model
        // has invitation 42, DealerReviewActivity opens with vehicle_id 42. Otherwise
        // showExpiredRequest(42, dealerInfo, vehicleInfo) runs.
        addSubscription(mViewModel.onToggleLoading(), new OnNextSubscriber<Boolean>(loading -> {
            mSwipeRefreshLayout.setRefreshing(loading);
            // After refreshing, check if we need to open a rating so we're using the latest information
            // available; otherwise the extras info is used
            if (!loading && mPendingDealerRatingId > 0) {
                if (mViewModel.hasDealerRatingInvitation(mPendingDealerRatingId)) {
                    Intent intent = new Intent(this, DealerReviewActivity.class);
                    intent.putExtra("vehicle_id", mPendingDealerRatingId);
                    startActivity(intent);
                } else {
                    mViewModel.showExpiredRequest(mPendingDealerRatingId,
                            getIntent().getStringExtra(EXTRA_DEALER_RATING_DEALER_INFO),
                            getIntent().getStringExtra(EXTRA_DEALER_RATING_VEHICLE_INFO));
                }
                // Reset so later loading events, such as a manual refresh, do not open the rating
                // again.
                mPendingDealerRatingId = 0;
            }
        }));

        mAdapter.bind(mViewModel.getData());
        // Sets the indicator from the current sync state right away instead of waiting for the
        // next loading event.
        mSwipeRefreshLayout.setRefreshing(mViewModel.isSyncing());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdapter.unBind();
    }

    @Override
    protected void createViewModel() {
        // Builds the screen's Dagger component from the application-level component and injects
        // this activity, which fills mViewModel and mImageLoader.
        DaggerNotificationHitComponent.builder().autoScout24Component(((App) getApplication()).getAS24Component()).build().inject(this);
    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_notifications);
    }

    void goToSearch() {
        mViewModel.goToSearch();

        // After notifying the view model, navigation goes through BaseActivity's drawer handling.
        onDrawerMenuItemClicked(1);
    }

    private void initSwipeToDelete() {
        ItemTouchHelper.Callback simpleItemTouchCallback =
                new ItemTouchHelper.Callback() {
                    @Override
                    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                          @Nullable RecyclerView.ViewHolder target) {
                        // Dragging to reorder is not supported; only swipes are.
                        return false;
                    }

                    @Override
                    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                        // Swipes in both directions are allowed only for vehicle cards that have a
                        // bound view model while the user is not touching the card image. Any
                        // other holder type gets 0, which disables both drag and swipe.
                        if (holder instanceof VehicleCardItemViewHolder) {
                            final VehicleCardItemViewHolder itemHolder = (VehicleCardItemViewHolder) holder;
                            if (itemHolder.viewModel != null
                                && !itemHolder.isTouchingImage()) {
                                return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
                            }
                        }
                        return 0;
                    }

                    @Override
                    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                        int position = holder.getAdapterPosition();
                        // getVehicleAt may return null for this position; then nothing is removed
                        // from the view model.
                        NotificationVehicleItemUiModel vehicle = mAdapter.getVehicleAt(position);
                        if (vehicle != null) {
                            mViewModel.remove(vehicle);
                        }
                    }
                };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mListView);
    }
}
