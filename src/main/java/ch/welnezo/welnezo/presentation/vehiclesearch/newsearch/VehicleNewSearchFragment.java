/*
 * Builds and runs the new-vehicle search screen. It shows a scrollable mask of parameter rows
 * generated from the view model's row list, a make/model slot block and a search button. Below
 * these sit horizontal strips of top, visited and price-dropped vehicles, plus an optional
 * background ad. Views are found in onCreateView and the lists and ad setup are wired in
 * onViewCreated. Each onResume rebuilds the mask and subscribes to the view-model streams again,
 * while onPause saves the search configuration and stops the offline retry timer. Picker and
 * result-page results come back through onActivityResult, either applied directly or parked until
 * the next resume.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.NestedScrollView.OnScrollChangeListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleAdapter;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleListener;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleTrackingHelper;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleViewHolder;
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views.NewCarShortcutView;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views.SearchMakeModelViewHolder;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelActivity;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;
import ch.welnezo.welnezo.shared.masterdata.views.ParameterSelectionAdapter;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.views.SearchBackgroundView;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchGroupViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchParameterViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchRowViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchTitleViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.NewCarShortcutViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModelGroupViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.VisitedVehicleUiModel;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;
import ch.welnezo.welnezo.vehiclesearch.views.ISearchParameterView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.shared.exts.ViewExtsKt;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.shared.view.LinearSpaceDecoration;
import ch.welnezo.shared.view.VisitedVehicleAdapter;
import ch.welnezo.thirdparty.advertising.AatKitPlacement;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd;
import ch.welnezo.thirdparty.advertising.nativead.NativeAd;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Screen fragment for the search mask. It is also the scroll listener of the mask, the click
 * handler of its four buttons, the top-vehicle list listener and the ad listener, so all those
 * callbacks arrive on this one object.
 */
public class VehicleNewSearchFragment extends BaseFragment<IVehicleNewSearchViewModel> implements TopVehicleListener,
        NestedScrollView.OnScrollChangeListener, AatKitService.AdListener,
        View.OnClickListener {

    /**
     * Placements handed to the ad service when it initializes and reloads. Only the background
     * search banner is listed, and onBannerAdLoaded matches the same placement before showing a
     * banner.
     */
    private static final AatKitPlacement[] aatKitPlacements = {
            AatKitPlacement.SEARCH_BACKGROUND
    };
    /**
     * Request codes for startActivityForResult. Each one picks a branch in onActivityResult, and
     * any other code falls through to the superclass there.
     */
    private static final int ACTIVITY_SEARCH_LIST_CODE = 1;
    private static final int ACTIVITY_LOCATION_CODE = 2;

    /**
     * Request codes for the make and model pickers. A make result can chain straight into a model
     * pick for the same slot.
     */
    private static final int RC_SELECT_MAKE = 3;
    private static final int RC_SELECT_MODEL = 4;

    /**
     * Extra that carries the make/model slot index to the pickers and back again. When the extra
     * is absent on return, it is read as -1.
     */
    private static final String EXTRA_VEHICLE_SLOT_INDEX = "extra.searchVehicleSlotIndex";
    /**
     * Request code for the fine-location permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_LOCATION = 271;
    /**
     * Key under which the top-vehicle visibility check is registered in mScrollChangeListeners.
     * Registering again under the same key replaces the earlier listener instead of adding a
     * second one.
     */
    private static final int SCROLL_ID_TOP_VEHICLE = 2;
    /**
     * Parameter name to value pairs taken from activity results, held until the next onResume
     * writes them to the view model and clears the map. Writers and the reader synchronize on the
     * map itself.
     */
    private final HashMap<String, String> mPendingParameters = new HashMap<>();
    /**
     * Scroll listeners keyed by id. The fragment is the scroll view's own listener and forwards
     * every scroll to each entry here, so more listeners can be added without replacing it.
     */
    private final SparseArray<OnScrollChangeListener> mScrollChangeListeners = new SparseArray<>();
    /**
     * Reports which top-vehicle rows are on screen. The callback keeps only TopVehicleViewHolder
     * rows whose ui model is non-null, so other holder types and unbound rows are dropped before
     * tracking.
     */
    private final TopVehicleTrackingHelper mTopVehicleTrackingHelper = new TopVehicleTrackingHelper(visibleTopVehicleList -> {
        final List<TopVehicleUiModel> topVehicleList = new ArrayList<>();
        for (RecyclerView.ViewHolder viewHolder : visibleTopVehicleList) {
            if (viewHolder instanceof TopVehicleViewHolder) {
                TopVehicleUiModel uiModel = ((TopVehicleViewHolder) viewHolder).getUiModel();
                if (uiModel != null) {
                    topVehicleList.add(uiModel);
                }
            }
        }

        // When filtering leaves nothing, for example when only non-top-vehicle holders are
        // visible, no tracking call is made.
        if (!topVehicleList.isEmpty()) {
            mViewModel.trackTopVehiclesVisible(topVehicleList);
        }
    });
    /**
     * RxJava 1 subscription of the offline retry timer. Null or unsubscribed means no retry is
     * pending, and scheduleUpdateCountAgain starts a new one only in that state.
     */
    private Subscription mScheduleSubscription;
    @Inject
    FirebaseConfig firebaseConfig;
    @Inject
    AatKitService aatKitService;
    /**
     * Two loaders are injected: this one feeds the visited and price-dropped thumbnail adapters,
     * and the IImageLoader below feeds the top-vehicle adapter.
     */
    @Inject
    ImageLoader mImageLoader;
    @Inject
    IImageLoader imageLoader;
    @Inject
    NewCarShortcutTrackingService newCarShortcutTrackingService;
    @Inject
    GdprConsentManagerService gdprConsentManagerService;
    @Inject
    ShowIDListener showIDListener;
    private LinearLayout mSearchMaskView;
    private NestedScrollView mSearchMaskScrollView;
    private Button mCollapseExpandButton;
    Button allVisitedVehicles;
    Button allPriceDroppedVehicles;
    private MaterialButton mExecuteSearchButton;
    MaterialTextView topVehicleTitle;
    private RecyclerView mTopVehicleView;
    private SearchBackgroundView mBackgroundSearchView;
    RecyclerView visitedVehicleThumbnailList;
    MaterialTextView visitedVehiclesTitle;
    RecyclerView priceDroppedVehicleThumbnailList;
    MaterialTextView priceDroppedVehiclesTitle;
    /**
     * Location parameter remembered while the permission prompt is open, so that
     * onRequestPermissionsResult can open the picker for it afterwards.
     */
    private ISearchParameterViewModel mLocationParameter;
    private TopVehicleAdapter mTopVehicleAdapter;
    /**
     * Layout listener that onPause removes from the view tree observer and then nulls, but only
     * when it is set.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    /**
     * Pixel sizes read from dimension resources in onCreateView. They are used for row margins in
     * initSearchMask and for half-gaps between side-by-side controls.
     */
    private int mControlMargin;
    private int mVerticalMargin;
    private int mHorizontalMargin;
    /**
     * Single make/model block built once per view. Every mask rebuild re-adds this same instance
     * rather than inflating a new one.
     */
    private SearchMakeModelViewHolder mSearchMakeModelLayout;
    private VisitedVehicleAdapter<VisitedVehicleUiModel> visitedVehicleAdapter;
    private VisitedVehicleAdapter<VisitedVehicleUiModel> priceDroppedVehicleAdapter;
    /**
     * True from onResume until onPause. The consent callback reads it to decide whether to pass a
     * resume notice to the ad service.
     */
    private boolean isFragmentVisible = false;
    /**
     * Total count from the last visited-list emission. It is reset to 0 when that stream fails and
     * is passed to the list activity from both "see all" buttons.
     */
    private int visitedVehicleCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the screen and caches its views. The adapters for these lists are not created
        // until onViewCreated, so the list views stay empty until then.
        View v = inflater.inflate(R.layout.content_vehicle_search, container, false);
        mSearchMaskView = v.findViewById(R.id.vgSearchMask);
        mSearchMaskScrollView = v.findViewById(R.id.svSearchMask);
        mCollapseExpandButton = v.findViewById(R.id.btnCollapseExpandSearch);
        mExecuteSearchButton = v.findViewById(R.id.btnExecuteSearch);
        mTopVehicleView = v.findViewById(R.id.topVehicles);
        mBackgroundSearchView = v.findViewById(R.id.background_search_view);
        visitedVehicleThumbnailList = v.findViewById(R.id.visitedVehicles);
        visitedVehiclesTitle = v.findViewById(R.id.visitedVehiclesTitle);
        allVisitedVehicles = v.findViewById(R.id.allVisitedVehicles);
        priceDroppedVehicleThumbnailList = v.findViewById(R.id.priceDroppedVehicles);
        priceDroppedVehiclesTitle = v.findViewById(R.id.priceDroppedVehiclesTitle);
        allPriceDroppedVehicles = v.findViewById(R.id.allPriceDroppedVehicles);
        topVehicleTitle = v.findViewById(R.id.topVehicleTitle);

        // Margins are resolved here once per view so initSearchMask and the row builders can use
        // them without reading resources again.
        mControlMargin = getResources().getDimensionPixelSize(R.dimen.control_margin);
        mVerticalMargin = getResources().getDimensionPixelSize(R.dimen.vertical_margin);
        mHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.horizontal_margin);

        // Only the fragment itself is installed as the scroll listener. Other listeners are
        // reached through onScrollChange.
        mSearchMaskScrollView.setOnScrollChangeListener(this);

        // The make/model row is inflated without being attached to the mask. initSearchMask adds
        // it at the index of the SearchMakeModelGroupViewModel row.
        LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.search_vehicle_slots_item,
                mSearchMaskView, false);
        // Slot callbacks from the block. Removing a make or model writes null for that slot, and
        // picking opens the matching picker for that slot.
        mSearchMakeModelLayout = new SearchMakeModelViewHolder(itemView, new SearchMakeModelViewHolder.Listener() {

            @Override
            public void onRemoveMake(int slot) {
                mViewModel.setMake(slot, null);
            }

            @Override
            public void onRemoveModel(int slot) {
                mViewModel.setModel(slot, null);
            }

            @Override
            public void onTypenameChanged(int slot, String typeName) {
                mViewModel.setTypeName(slot, typeName);
            }

            @Override
            public void onAddMakeModel() {
                // Slot -1 means "new slot", so openMakeSelection sends no slot or current make to
                // the picker. The result then also reads the slot as -1.
                openMakeSelection(-1);
            }

            @Override
            public void onSelectMake(int slot, MakeModelUiModel makeUiModel) {
                openMakeSelection(slot);
            }

            @Override
            public void onSelectModel(int slot, MakeModelUiModel modelUiModel) {
                openModelSelection(slot);
            }
        });

        // Gives the block a fixed content description. Parameter views receive their parameter
        // name the same way in providesParameterView.
        itemView.setContentDescription("vehgrp");

        // All four buttons route through onClick, which tells them apart by view id.
        mCollapseExpandButton.setOnClickListener(this);
        mExecuteSearchButton.setOnClickListener(this);
        allVisitedVehicles.setOnClickListener(this);
        allPriceDroppedVehicles.setOnClickListener(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Horizontal top-vehicle list with item padding 12 handed to the adapter. Its tracking
        // helper is attached here and detached in onDestroyView.
        mTopVehicleAdapter = new TopVehicleAdapter(imageLoader, this);
        mTopVehicleAdapter.setPadding(12);
        mTopVehicleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mTopVehicleView.setAdapter(mTopVehicleAdapter);
        mTopVehicleView.setNestedScrollingEnabled(true);
        mTopVehicleTrackingHelper.attach(mTopVehicleView);

        // With advertising on, setup waits for the consent manager to report its state and then
        // continues on the main thread. Without advertising, the background ad view is hidden and
        // no ad calls are made here.
        if (mViewModel.hasAdvertising()) {
            addDisposable(
                    gdprConsentManagerService.isInitialized()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isInitialized -> {
                                Timber.d("gdprConsentManagerService isInitialized = %s", isInitialized);
                                final FragmentActivity activity = getActivity();
                                // The resume notice is skipped if consent reports before onResume
                                // or after onPause, because isFragmentVisible is false then.
                                // Placements are initialized and reloaded whatever the flag says.
                                if (isInitialized && isFragmentVisible && activity != null) {
                                    aatKitService.notifyActivityResume(activity);
                                }
                                aatKitService.initPlacements(aatKitPlacements);

                                if (mViewModel.hasAdvertising()) {
                                    // This reload passes false, while the reload in onResume
                                    // passes true. Both use the same placement list.
                                    aatKitService.reloadAd(aatKitPlacements, false);
                                }
                            })
            );
        } else {
            mBackgroundSearchView.setVisibility(View.GONE);
        }

        // Top-vehicle tracking stays enabled only while the list lies inside the scroll view's
        // visible area. The check runs on every scroll and again on each layout change, because
        // content can move without any scrolling.
        setScrollChangeListener(SCROLL_ID_TOP_VEHICLE, (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) ->
                mTopVehicleTrackingHelper.enableTracking(
                        TopVehicleTrackingHelper.isViewVisible(mSearchMaskScrollView, mTopVehicleView)
                )
        );

        mSearchMaskScrollView.addOnLayoutChangeListener((layoutView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                mTopVehicleTrackingHelper.enableTracking(
                        TopVehicleTrackingHelper.isViewVisible(mSearchMaskScrollView, mTopVehicleView)
                )
        );

        // Title text comes from the view model. Its visibility is set later by the top-vehicle
        // stream in onResume.
        topVehicleTitle.setText(mViewModel.getTopVehiclesTitle());

        // The visited and price-dropped adapters are created only when a context exists. Without
        // one they stay null.
        final Context context = getContext();
        if (context != null) {
            setUpVisitedListsUI(context);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Walks the listeners in key order and forwards the scroll to each one. Null entries are
        // skipped, and holding the lock keeps setScrollChangeListener from changing the array
        // mid-loop.
        synchronized (mScrollChangeListeners) {
            for (int index = 0, attempt = mScrollChangeListeners.size(); index < attempt; index++) {
                OnScrollChangeListener listener = mScrollChangeListeners.get(mScrollChangeListeners.keyAt(index));
                if (listener != null) {
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        }
    }

    /**
     * Registers a listener under an id. put overwrites any listener already stored under that id.
     */
    private void setScrollChangeListener(int id, OnScrollChangeListener listener) {
        synchronized (mScrollChangeListeners) {
            mScrollChangeListeners.put(id, listener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches tracking from the list and drops all scroll listeners along with the view.
        // onViewCreated registers them again for the next view.
        mTopVehicleTrackingHelper.detach(mTopVehicleView);
        mScrollChangeListeners.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks the fragment visible for the consent callback in onViewCreated.
        isFragmentVisible = true;

        // apply parameters received from activity results
        if (!mPendingParameters.isEmpty()) {
            // Pending values are written before the mask is rebuilt, so the new rows show them.
            // The map is then cleared so each value is applied only once.
            synchronized (mPendingParameters) {
                for (Map.Entry<String, String> parameter : mPendingParameters.entrySet()) {
                    mViewModel.set(parameter.getKey(), parameter.getValue());
                }
                mPendingParameters.clear();
            }
        }

        // Rebuilds every mask row from the view model on each resume, so rows reflect any change
        // made while paused.
        initSearchMask(mSearchMaskView);

        // Each make/model emission rebinds the shared block on the main thread.
        addDisposable(mViewModel.getSearchMakeModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSearchMakeModelLayout::bind));

        // Binds the top vehicles and hides the title when the list is empty. Errors are only
        // logged, so the list keeps its previous content.
        addDisposable(mViewModel.onTopVehiclesLoaded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topVehicles -> {
                    mTopVehicleAdapter.bind(topVehicles);
                    ViewExtsKt.becomeVisibleIf(topVehicleTitle, !topVehicles.isEmpty(), View.GONE);
                }, e -> Timber.e(e, e.getLocalizedMessage())));

        //visited vehicles
        addDisposable(mViewModel.visitedVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visitedVehicleListUiModel -> {
                    // On each emission this stores the total, updates the thumbnails and button
                    // text, and jumps back to the first item when there are items. The list view
                    // itself stays visible even when empty; only the title and "see all" button
                    // follow the emptiness.
                    final List<VisitedVehicleUiModel> visitedVehicleList = visitedVehicleListUiModel.getVehicleList();
                    final boolean isVisible = !visitedVehicleList.isEmpty();

                    visitedVehicleCount = visitedVehicleListUiModel.getTotal();

                    visitedVehicleAdapter.updateList(visitedVehicleList);
                    allVisitedVehicles.setText(visitedVehicleListUiModel.getSeeAllButton());

                    if (isVisible) {
                        visitedVehicleThumbnailList.scrollToPosition(0);
                    }

                    visitedVehicleThumbnailList.setVisibility(View.VISIBLE);
                    ViewExtsKt.becomeVisibleIf(visitedVehiclesTitle, isVisible, View.GONE);
                    ViewExtsKt.becomeVisibleIf(allVisitedVehicles, isVisible, View.GONE);
                }, e -> {
                    // On error the count is reset, the adapter cleared and all three views hidden.
                    // The next emission makes them visible again.
                    visitedVehicleCount = 0;

                    visitedVehicleAdapter.clear();
                    visitedVehicleThumbnailList.setVisibility(View.GONE);
                    visitedVehiclesTitle.setVisibility(View.GONE);
                    allVisitedVehicles.setVisibility(View.GONE);
                }));

        //price dropped vehicles
        addDisposable(mViewModel.priceDroppedVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceDroppedVehicleListUiModel -> {
                    // Works like the visited block but keeps no count. When the list is not empty,
                    // it also reports the number of items shown to the view model.
                    final List<VisitedVehicleUiModel> priceDroppedVehicleList = priceDroppedVehicleListUiModel.getVehicleList();
                    final boolean isVisible = !priceDroppedVehicleList.isEmpty();

                    priceDroppedVehicleAdapter.updateList(priceDroppedVehicleList);
                    allPriceDroppedVehicles.setText(priceDroppedVehicleListUiModel.getSeeAllButton());

                    if (isVisible) {
                        priceDroppedVehicleThumbnailList.scrollToPosition(0);

                        // Reported only for a non-empty list, with its size. For example, three
                        // dropped vehicles report 3, and an empty list reports nothing.
                        mViewModel.onPriceReductionListDisplayed(priceDroppedVehicleList.size());
                    }
                    priceDroppedVehicleThumbnailList.setVisibility(View.VISIBLE);
                    ViewExtsKt.becomeVisibleIf(priceDroppedVehiclesTitle, isVisible, View.GONE);
                    ViewExtsKt.becomeVisibleIf(allPriceDroppedVehicles, isVisible, View.GONE);
                }, e -> {
                    priceDroppedVehicleAdapter.clear();
                    priceDroppedVehicleThumbnailList.setVisibility(View.GONE);
                    priceDroppedVehiclesTitle.setVisibility(View.GONE);
                    allPriceDroppedVehicles.setVisibility(View.GONE);
                }));

        //observe vehicle detail and open the detail page
        addDisposable(mViewModel.vehicleDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::openDetailPage,
                        Timber::d
                ));

        // The detail stream subscribed just above opens the detail page for each vehicle it emits
        // and logs errors at debug level. The list requests are sent only after all these
        // subscriptions are in place.
        mViewModel.requestVisitedVehicleList();
        mViewModel.requestPriceDroppedVehicleList();

        // Top vehicles reload only when the parent asks for it. The parent's flag is cleared
        // first, so later resumes do not reload again until it is set anew.
        if (getParentFragment() instanceof VehicleSearchFragment) {
            VehicleSearchFragment vehicleSearchFragment = (VehicleSearchFragment) getParentFragment();
            if (vehicleSearchFragment.needReloadTopVehicle()) {
                vehicleSearchFragment.setReloadTopVehicle(false);
                mViewModel.loadTopVehicles();
            }
        }

        // The ad listener is set here and cleared in onPause, so banner and failure callbacks
        // reach the fragment only while it is resumed.
        if (mViewModel.hasAdvertising()) {
            Timber.d("onResume() reloadAd");
            aatKitService.setAdListener(this);
            aatKitService.reloadAd(aatKitPlacements, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // From here on, the consent callback skips its resume notice.
        isFragmentVisible = false;

        // Saves the current mask and stops any offline retry before the fragment leaves the
        // screen.
        mViewModel.saveSearchConfiguration();
        cancelUpdateCountSchedule();

        // remove listener to avoid memory leak
        if (getView() != null && mGlobalLayoutListener != null) {
            final ViewTreeObserver vto = getView().getViewTreeObserver();
            if (vto != null) {
                vto.removeOnGlobalLayoutListener(mGlobalLayoutListener);
            }
            // Nulled so a later onPause does not try to remove the same listener again.
            mGlobalLayoutListener = null;
        }

        if (mViewModel.hasAdvertising()) {
            aatKitService.setAdListener(null);
        }
    }

    /**
     * Injection runs only when the parent is VehicleSearchFragment. Under any other parent the
     * injected fields are never set.
     */
    @Override
    protected void createViewModel() {
        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).getVehicleSearchComponent().inject(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // sort and loc are only parked in the pending map and reach the view model in the onResume
        // that follows the result. Make and model results are applied at once.
        switch (requestCode) {
            case ACTIVITY_SEARCH_LIST_CODE:
                synchronized (mPendingParameters) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null && data.hasExtra("sort")) {
                            mPendingParameters.put("sort",
                                    data.getStringExtra("sort"));
                        }
                    }
                }
                break;

            case ACTIVITY_LOCATION_CODE:
                synchronized (mPendingParameters) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null && data.hasExtra("loc")) {
                            mPendingParameters.put("loc",
                                    data.getStringExtra("loc"));
                        }
                    }
                }
                break;

            case RC_SELECT_MAKE:
                // setMake returns the slot it actually used, and that slot drives the follow-up
                // model picker. For example, a make added through the "add" button arrives with
                // slot -1; if the view model places it in slot 0, the model picker opens for slot
                // 0 when that make has models.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String make = data.getStringExtra("result.make");
                    int slot = data.getIntExtra(EXTRA_VEHICLE_SLOT_INDEX, -1);

                    slot = mViewModel.setMake(slot, make);

                    if (mViewModel.hasAvailableModels(slot)) {
                        openModelSelection(slot);
                    }
                }
                break;

            case RC_SELECT_MODEL:
                // A missing slot extra gives -1, which is passed to setModel as it is.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String model = data.getStringExtra("result.model");
                    int slot = data.getIntExtra(EXTRA_VEHICLE_SLOT_INDEX, -1);

                    mViewModel.setModel(slot, model);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by id. Any view not listed here is ignored.
        int id = v.getId();
        if (id == R.id.btnCollapseExpandSearch) {
            mViewModel.toggleExpandCollapse();
        } else if (id == R.id.btnExecuteSearch) {
            onExecuteSearch();
        } else if (id == R.id.allVisitedVehicles) {
            onShowAllVisitedVehiclesClick();
        } else if (id == R.id.allPriceDroppedVehicles) {
            onShowAllPriceDroppedVehiclesClick();
        }
    }

    /**
     * Opens the model picker only when both the slot's make and the "vehtyp" value are non-empty;
     * otherwise nothing happens.
     */
    private void openModelSelection(int slot) {
        String vehicleType = mViewModel.getValue("vehtyp");

        String make = mViewModel.getMake(slot);

        if (!TextUtils.isEmpty(make) && !TextUtils.isEmpty(vehicleType)) {
            Intent intent = new Intent(getContext(), SearchModelActivity.class)
                    .putExtra("extra.vehicleType", vehicleType)
                    .putExtra("extra.make", make);

            // The current model is added only when the slot already has one. The slot index always
            // travels along so the result can be matched back to it.
            String model = mViewModel.getModel(slot);
            if (!TextUtils.isEmpty(model)) {
                intent.putExtra("extra.model", model);
            }

            intent.putExtra(EXTRA_VEHICLE_SLOT_INDEX, slot);

            startActivityForResult(intent, RC_SELECT_MODEL);

            // Calls requestSkipPageView on the parent, as the make and location pickers also do
            // after launching.
            if (getParentFragment() instanceof VehicleSearchFragment) {
                ((VehicleSearchFragment) getParentFragment()).requestSkipPageView();
            }
        }
    }

    /**
     * Always opens the make picker with the "vehtyp" value. The slot index and current make are
     * added only for an existing slot, meaning slot 0 or above.
     */
    private void openMakeSelection(int slot) {
        String vehicleType = mViewModel.getValue("vehtyp");

        Intent i = new Intent(getContext(), SearchMakeActivity.class);
        i.putExtra("extra.vehicleType", vehicleType);

        if (slot >= 0) {
            i.putExtra(EXTRA_VEHICLE_SLOT_INDEX, slot);
            i.putExtra("extra.make", mViewModel.getMake(slot));
        }

        startActivityForResult(i, RC_SELECT_MAKE);

        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).requestSkipPageView();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vehicle_search, menu);

        // The reset item's title comes from the view model. The null check covers a menu resource
        // that has no reset item.
        MenuItem resetMenu = menu.findItem(R.id.actionReset);
        if (null != resetMenu) {
            resetMenu.setTitle(mViewModel.textOfActionReset());
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset is handled here and returns true. Every other item goes to the superclass.
        if (item.getItemId() == R.id.actionReset) {
            reset();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read, so the location picker opens after the prompt whenever a
        // location parameter was remembered.
        switch (requestCode) {
            case PERMISSION_LOCATION:
                if (null != mLocationParameter) {
                    chooseLocation(mLocationParameter);
                }
                break;
        }
    }

    /**
     * Removes every child except the last one, then inserts each row at index r, which keeps the
     * rows in list order ahead of the retained last child. For example, a mask left with 6
     * children calls removeViews(0, 5) and keeps one child.
     */
    private void initSearchMask(LinearLayout searchMask) {
        final int childCount = searchMask.getChildCount();

        searchMask.removeViews(0, childCount - 1);

        List<ISearchGroupViewModel> rows = mViewModel.getSearchRowViewModels();
        int rowCount = rows.size();
        Timber.d("NewCar rowCount=%s", rowCount);
        for (int r = 0; r < rowCount; r++) {
            ISearchGroupViewModel rowViewModel = rows.get(r);
            // The concrete types are tested before the row and title interfaces, so a view model
            // matching several branches takes the first one. The make/model view is reused; it was
            // detached by removeViews above, and Android refuses to add a child that still has a
            // parent.
            if (rowViewModel instanceof SearchMakeModelGroupViewModel) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                searchMask.addView(mSearchMakeModelLayout.getItemView(), r, layoutParams);
            } else if (rowViewModel instanceof NewCarShortcutViewModel) {
                // The shortcut row is built only when a context exists. It gets medium spacing on
                // the top and left and the control margin on the right.
                final Context context = getContext();
                if (context != null) {
                    final Resources resources = context.getResources();
                    final int spaceMedium = resources.getDimensionPixelSize(R.dimen.app_medium_space);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(spaceMedium, spaceMedium, mControlMargin, 0);
                    final NewCarShortcutView newCarShortcutView = new NewCarShortcutView(context);
                    searchMask.addView(newCarShortcutView, r, layoutParams);

                    // Binds the shortcut view to its model. The model's visibility stream then
                    // shows or hides the view, and errors are logged at debug level.
                    NewCarShortcutViewModel newCarShortcutViewModel = (NewCarShortcutViewModel) rowViewModel;
                    newCarShortcutView.bindTo(newCarShortcutViewModel);

                    // Subscribe for visibility changes and apply them
                    addDisposable(
                            newCarShortcutViewModel.getVisibilitySource()
                                    .subscribe(
                                            isVisible -> newCarShortcutView.setVisibility(isVisible ? View.VISIBLE : View.GONE),
                                            Timber::d
                                    )
                    );
                }
            } else if (rowViewModel instanceof ISearchRowViewModel) {
                // Parameter rows get the control margin on both sides and the vertical margin on
                // top.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mControlMargin, mVerticalMargin, mControlMargin, 0);

                searchMask.addView(providesRowView((ISearchRowViewModel) rowViewModel), r, layoutParams);
            } else if (rowViewModel instanceof ISearchTitleViewModel) {
                // Title rows use the horizontal margins, with a bottom margin equal to the control
                // margin minus the vertical margin. For example, 16 px and 8 px give 8 px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mHorizontalMargin, mVerticalMargin, mHorizontalMargin,
                        mControlMargin - mVerticalMargin);

                searchMask.addView(providesTitleViewModel((ISearchTitleViewModel) rowViewModel), r, layoutParams);
            }
        }

        //Collapse/Expand Button
        addSubscription(mViewModel.onCollapseExpandSearch(), new OnNextSubscriber<>(expanded -> mCollapseExpandButton.setText(expanded ? mViewModel.textOfExpandButton() : mViewModel.textOfCollapseButton())));

        // Execute Button
        addIoSubscription(mViewModel.getSearchButton(), new OnNextSubscriber<>(btnState -> {
            // The collapse/expand label above follows each emission. Each search-button state sets
            // the label and enabled flag, and is stored as the tag for onExecuteSearch to read. A
            // non-searchable state starts the offline retry.
            mExecuteSearchButton.setText(btnState.title);
            mExecuteSearchButton.setTag(btnState);
            mExecuteSearchButton.setEnabled(btnState.isSearchable);
            if (!btnState.isSearchable) {
                scheduleUpdateCountAgain();
            }
        }));
    }

    /**
     * Tracks the browse action, then opens the list activity with the stored total and the flag
     * set to false.
     */
    private void onShowAllVisitedVehiclesClick() {
        mViewModel.onBrowsingForAllVisitedVehicles();

        final Context context = getContext();
        if (context != null) {
            VisitedVehicleListActivity.start(context, visitedVehicleCount, false);
        }
    }

    /**
     * Opens the same list activity as the visited button, but with the flag set to true and
     * without a tracking call.
     */
    private void onShowAllPriceDroppedVehiclesClick() {
        final Context context = getContext();

        if (context != null) {
            VisitedVehicleListActivity.start(context, visitedVehicleCount, true);
        }
    }

    private void onExecuteSearch() {
        if (getContext() == null) {
            return;
        }
        // The tag holds the last search-button state. When there is no state, or the state is
        // searchable, the search goes ahead.
        Object btnState = mExecuteSearchButton.getTag();
        if (btnState instanceof IVehicleNewSearchViewModel.SearchButton) {
            IVehicleNewSearchViewModel.SearchButton searchBtnState = (IVehicleNewSearchViewModel.SearchButton) btnState;
            // A non-searchable state means the count is stale. Online, the retry is cancelled and
            // the count refreshed right away; offline, the state's title is shown in a dialog.
            // Either way no search runs.
            if (!searchBtnState.isSearchable) {
                if (AndroidUtil.isNetworkAvailable(getContext())) {
                    cancelUpdateCountSchedule();
                    mViewModel.updateCount();
                } else {
                    new MaterialAlertDialogBuilder(getContext())
                            .setMessage(searchBtnState.title)
                            .setPositiveButton(mViewModel.getOkButtonTitle(), null)
                            .show();
                }

                return;
            }
        }

        // Records the search and opens the result page with the current query string. The request
        // code lets a returned "sort" extra come back through onActivityResult.
        mViewModel.executeSearch();

        final Intent searchResultPageIntent = SearchResultPageActivity.Companion.createSerpIntent(getContext(), mViewModel.toQueryString());

        startActivityForResult(searchResultPageIntent, ACTIVITY_SEARCH_LIST_CODE);

        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).onExecuteSearch();
        }
    }

    private View providesTitleViewModel(ISearchTitleViewModel model) {
        // Creates an all-caps title whose visibility follows the model's onVisible stream.
        TextView textView = new TextView(getActivity());
        textView.setAllCaps(true);
        textView.setText(model.getTitle());

        addSubscription(model.onVisible(),
                new OnNextSubscriber<>(visible -> textView.setVisibility(visible ? View.VISIBLE : View.GONE)));

        return textView;
    }

    /**
     * Asks for confirmation before resetting anything. Cancel leaves the mask unchanged.
     */
    private void reset() {
        if (getContext() == null) {
            return;
        }
        new MaterialAlertDialogBuilder(getContext())
                .setTitle(mViewModel.textOfResetDialogTitle())
                .setMessage(mViewModel.textOfResetDialogMessage())
                .setPositiveButton(mViewModel.textOfButtonYes(), (dialog, which) -> {
                    // stop fling action and smooth scroll to top
                    mSearchMaskScrollView.fling(0);
                    // fling(0) stops any fling in progress before the smooth scroll starts.
                    mSearchMaskScrollView.smoothScrollTo(0, 0);
                    // reset after half a second
                    mSearchMaskScrollView.postDelayed(() -> {
                        // Runs on the scroll view's handler after 500 ms. The mask collapses only
                        // when it is expanded, because toggleExpandCollapse flips the state either
                        // way.
                        mViewModel.resetSearchMask();
                        if (mViewModel.isExpanded()) {
                            mViewModel.toggleExpandCollapse();
                        }
                    }, 500);
                })
                .setNegativeButton(mViewModel.textOfButtonCancel(), null)
                .show();
    }

    /**
     * Picks a layout from the number of parameters. One parameter fills the row; a "loc" followed
     * by "rad" becomes the stacked location view; any other pair is laid out side by side. Any
     * other count, including 0, throws.
     */
    private View providesRowView(ISearchRowViewModel rowViewModel) {

        View rowView;
        int parameterCount = rowViewModel.parameterViewModels().size();

        if (parameterCount == 1) { //Full row size
            rowView = providesParameterView(rowViewModel.parameterViewModels().get(0));
        } else if (parameterCount == 2 && TextUtils.equals(rowViewModel.parameterViewModels().get(0).parameterName(), "loc")
                && TextUtils.equals(rowViewModel.parameterViewModels().get(1).parameterName(), "rad")) {
            // location and distance will be shown as sub-row
            rowView = providesLocationView(rowViewModel);
        } else if (parameterCount == 2) { //Half row size, some horizontal spacing between controls
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);

            // first half of row
            ISearchParameterViewModel parameter1 = rowViewModel.parameterViewModels().get(0);
            // Each half has weight 1 and half the control margin on its inner side, so the gap
            // between them is one full control margin. For example, 16 px gives 8 px plus 8 px.
            LinearLayout.LayoutParams param1Layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            param1Layout.setMargins(0, 0, mControlMargin / 2, 0);
            row.addView(providesParameterView(parameter1), param1Layout);

            // second half of row
            ISearchParameterViewModel parameter2 = rowViewModel.parameterViewModels().get(1);
            LinearLayout.LayoutParams param2Layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            param2Layout.setMargins(mControlMargin / 2, 0, 0, 0);
            row.addView(providesParameterView(parameter2), param2Layout);

            rowView = row;
        } else { //Not supported so far
            throw new RuntimeException(String.format("Haven't handled %s parameter(s) in a row", parameterCount));
        }

        // Row visibility follows the row model's visible stream.
        addSubscription(rowViewModel.visible(), new OnNextSubscriber<>(visible -> rowView.setVisibility(visible ? View.VISIBLE : View.GONE)));

        return rowView;
    }

    private View providesLocationView(ISearchRowViewModel rowViewModel) {
        // Stacks the "loc" control at full width above a sub-row holding "rad". The sub-row pairs
        // "rad" with an empty view so "rad" takes half the width, like other two-column rows.
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);

        // 1. location
        row.addView(providesParameterView(rowViewModel.parameterViewModels().get(0)), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 2. distance
        // sub-row inside location
        LinearLayout subRow = new LinearLayout(getContext());
        subRow.setOrientation(LinearLayout.HORIZONTAL);

        // first half of row
        ISearchParameterViewModel parameter1 = rowViewModel.parameterViewModels().get(1);
        // Same weight and half-margin split as the side-by-side rows in providesRowView.
        LinearLayout.LayoutParams param1Layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        param1Layout.setMargins(0, 0, mControlMargin / 2, 0);
        subRow.addView(providesParameterView(parameter1), param1Layout);

        // second half of row, an empty placeholder
        View button = new View(getContext());
        LinearLayout.LayoutParams param2Layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        param2Layout.setMargins(mControlMargin / 2, 0, 0, 0);
        subRow.addView(button, param2Layout);

        //add sub-row
        LinearLayout.LayoutParams subRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // The vertical margin separates the distance sub-row from the location control above it.
        subRowParams.setMargins(0, mVerticalMargin, 0, 0);
        row.addView(subRow, subRowParams);

        return row;
    }

    private View providesParameterView(ISearchParameterViewModel parameterViewModel) {
        // Input parameters get an input view that writes each change to the model. All others get
        // a selection view that shows the required flag.
        final ISearchParameterView searchParamView;
        if (parameterViewModel.isInputParameter()) {
            SearchParameterInputView parameterInputView = new SearchParameterInputView(getContext());
            searchParamView = parameterInputView;
            parameterInputView.setOnValueChangeListener(parameterViewModel::setValue);
        } else {
            SearchParameterView parameterView = new SearchParameterView(getContext());
            searchParamView = parameterView;
            parameterView.setRequire(parameterViewModel.isRequired());
        }

        final View view = (View) searchParamView;

        searchParamView.setTitle(parameterViewModel.textOfTitleOnSearchMask());
        searchParamView.setHint(parameterViewModel.textOfHintOnSearchMask());
        // Clicks are routed by parameter: "loc" checks the location permission and then opens the
        // picker or prompts for permission; "fuel" opens its own selection flow; multi-selection
        // parameters get the checklist dialog; all others get the single-choice list. The click is
        // ignored once the fragment has no activity.
        view.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            if (TextUtils.equals(parameterViewModel.parameterName(), "loc")) { //Launch location picker
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    chooseLocation(parameterViewModel);
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION);

                    // Stored so the permission callback knows which parameter to open the picker
                    // for.
                    mLocationParameter = parameterViewModel;
                }
            } else if (TextUtils.equals(parameterViewModel.parameterName(), "fuel")) {
                showParameterSelection(parameterViewModel);
            } else if (parameterViewModel.isMultiSelection()) {
                showMultiSelectionDialog(parameterViewModel);
            } else {
                showSingleSelectionDialog(parameterViewModel);
            }
        });

        // Both view types write value changes back to the model. The value and enable streams then
        // drive the view.
        searchParamView.setOnValueChangeListener(parameterViewModel::setValue);

        addSubscription(parameterViewModel.value(), new OnNextSubscriber<>(searchParamView::setValue));
        addSubscription(parameterViewModel.enable(), new OnNextSubscriber<>(view::setEnabled));

        // The parameter name becomes the view's content description.
        view.setContentDescription(parameterViewModel.parameterName());

        return view;
    }

    private void chooseLocation(ISearchParameterViewModel parameterViewModel) {
        // Sends the current "loc" value and the full query string to the picker. Its result
        // returns through the location request code and waits in the pending map until onResume.
        Intent locationIntent = new Intent(getContext(), SuggestLocationActivity.class);
        locationIntent.putExtra("extra.currentSelectedLocation",
                mViewModel.getValue(parameterViewModel.parameterName()));
        locationIntent.putExtra("extra.currentSearchQuery", mViewModel.toQueryString());
        startActivityForResult(locationIntent, ACTIVITY_LOCATION_CODE);

        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).requestSkipPageView();
        }
    }

    private void showSingleSelectionDialog(ISearchParameterViewModel parameterViewModel) {
        // Does nothing without a context and an activity.
        if (getContext() != null && getActivity() != null) {
            final IParameterSelectionViewModel selectionDialogViewModel = parameterViewModel.getSelectionDialogViewModel();
            final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext());
            final RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            dialogBuilder.setView(recyclerView);
            dialogBuilder.setTitle(parameterViewModel.textOfDialogTitle());
            // The dialog is created before the adapter so the click callback can dismiss it.
            // Picking an option sets the value at once and closes the dialog, with no confirm
            // button.
            final Dialog dialog = dialogBuilder.create();

            ParameterSelectionAdapter adapter = new ParameterSelectionAdapter(
                    getActivity(),
                    selectionDialogViewModel,
                    (int position, IOptionViewModel option) -> {
                        parameterViewModel.setValue(option.getValue());
                        dialog.dismiss();
                    }
            );
            recyclerView.setAdapter(adapter);

            dialog.show();
        }
    }

    private void showMultiSelectionDialog(ISearchParameterViewModel parameterViewModel) {
        if (getContext() != null && getActivity() != null) {

            // Toggles happen in the selection model, and the parameter value changes only on
            // confirm.
            final IParameterSelectionViewModel selectionDialogViewModel = parameterViewModel.getSelectionDialogViewModel();
            final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext());
            ParameterSelectionAdapter adapter = new ParameterSelectionAdapter(
                    getActivity(),
                    selectionDialogViewModel,
                    (position, option) -> {
                        //is selected before?
                        final boolean wasSelectedBefore = selectionDialogViewModel.isSelected(position);
                        // Before and after states are compared to queue a tracking event only for
                        // a real change. For example, an unselected option toggled on queues an
                        // add event, and toggling it off again queues a remove event as well.
                        selectionDialogViewModel.toggle(position);
                        //is selected now?
                        final boolean isSelectedNow = selectionDialogViewModel.isSelected(position);

                        //queue tracking event for the change
                        if (wasSelectedBefore && !isSelectedNow) {
                            newCarShortcutTrackingService.addPendingRemoveEventForNewStatus(
                                    selectionDialogViewModel.getOptionValue(position)
                            );
                        } else if (!wasSelectedBefore && isSelectedNow) {
                            newCarShortcutTrackingService.addPendingAddEventForNewStatus(
                                    selectionDialogViewModel.getOptionValue(position)
                            );
                        }
                    }
            );

            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            dialogBuilder.setView(recyclerView);

            dialogBuilder.setTitle(parameterViewModel.textOfDialogTitle())
                    .setNegativeButton(parameterViewModel.textOfCancelButton(), null)
                    .setPositiveButton(parameterViewModel.textOfChooseButton(), (dialog, which) -> {
                        // push all tracking events queued so far
                        newCarShortcutTrackingService.pushAllPendingEvents();

                        // Confirm pushes the queued events before the dialog's dismiss clears
                        // them, so queued events are sent only on confirm. Dismiss and cancel just
                        // discard them.
                        parameterViewModel.setValues(selectionDialogViewModel.getSelectedOptions());
                    })
                    .setOnDismissListener((dialog) ->
                        newCarShortcutTrackingService.clearPendingEvents()
                    )
                    .setOnCancelListener((dialog) ->
                        newCarShortcutTrackingService.clearPendingEvents()
                    )
                    .show();
        }
    }

    private void showParameterSelection(ISearchParameterViewModel parameterViewModel) {
        // The wrapper gets its dependencies from the parent's component, and its returned
        // disposable is tracked with the fragment's other disposables. Nothing opens unless the
        // parent is VehicleSearchFragment.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof VehicleSearchFragment) {
            FuelSelectionWrapper wrapper = new FuelSelectionWrapper();
            ((VehicleSearchFragment) parentFragment).getVehicleSearchComponent().inject(wrapper);
            addDisposable(wrapper.showSelectionDialog(getActivity(), parameterViewModel));
        }
    }

    private void scheduleUpdateCountAgain() {
        if (getContext() == null) {
            return;
        }
        // A timer starts only when none is running and the device is offline. While online nothing
        // is scheduled, and onExecuteSearch refreshes directly instead.
        if ((mScheduleSubscription == null || mScheduleSubscription.isUnsubscribed()) && !AndroidUtil.isNetworkAvailable(getContext())) {
            // Uses RxJava 1 types because mScheduleSubscription is an RxJava 1 Subscription. The
            // check runs every 5 seconds and stops after the first online tick. For example, if
            // the network returns at 7 s, the count updates on the 10 s tick.
            mScheduleSubscription = Observable.interval(5, 5, TimeUnit.SECONDS) // check every 5 seconds
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new OnNextSubscriber<>(count -> {
                        if (AndroidUtil.isNetworkAvailable(getContext())) {
                            mViewModel.updateCount();
                            cancelUpdateCountSchedule();
                        }
                    }));
        }
    }

    private void cancelUpdateCountSchedule() {
        // Safe to call at any time: it unsubscribes only a live timer and always leaves the field
        // null.
        if (mScheduleSubscription != null && !mScheduleSubscription.isUnsubscribed()) {
            mScheduleSubscription.unsubscribe();
        }
        mScheduleSubscription = null;
    }

    @Override
    public void onOpenDetail(TopVehicleUiModel uiModel, List<Integer> vehicleIdList, int pagePosition) {
        final Activity activity = getActivity();

        // Returns without tracking when the activity is gone or destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        mViewModel.trackTopVehicleOpened(uiModel, pagePosition);

        final Intent intent = new Intent(activity, VehicleDetailActivity.class);
        // The id is taken from vehicleIdList at pagePosition. The cached Vehicle is attached only
        // when the view model has one for that id.
        intent.putExtra("extra.vehicleId", vehicleIdList.get(pagePosition));

        Vehicle vehicle = mViewModel.getTopVehicle(vehicleIdList.get(pagePosition));
        if (vehicle != null) {
            intent.putExtra("extra.vehicle", vehicle);
        }

        activity.startActivity(intent);
    }

    @Override
    public void onAdLoadingFailed(AatKitPlacement adPlacement) {
        // Failures are only logged; the background view keeps whatever it already shows.
        Timber.d("adLoadingFailed(): %s", adPlacement);
    }

    @Override
    public void onBannerAdLoaded(BannerAd bannerAd) {
        // Only banners for the background placement reach the background view. Others are ignored.
        if (bannerAd.getPlacement() == AatKitPlacement.SEARCH_BACKGROUND) {
            mBackgroundSearchView.newBannerPlacementLoaded(bannerAd);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Timber.d("onNativeAdLoaded(): %s", nativeAd.getPlacement());
    }

    private void openDetailPage(Vehicle vehicle) {
        final Activity activity = getActivity();
        // The intent uses the base activity as its context and is started only when an activity is
        // present.
        Intent intent = new Intent(getBaseActivity(), VehicleDetailActivity.class);
        intent.putExtra("extra.vehicleId", vehicle.id);
        intent.putExtra("extra.vehicle", vehicle);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    private void setUpVisitedListsUI(Context context) {
        final Resources resources = context.getResources();

        // visited vehicles
        visitedVehicleAdapter = new VisitedVehicleAdapter<>(
                mImageLoader,
                vehicleId -> {
                    // Both strips request vehicle detail on a tap. The vehicleDetail stream
                    // subscribed in onResume then opens the detail page, and the strips differ
                    // only in which tracking call runs first.
                    mViewModel.onVisitedVehicleOpened();
                    // call API
                    mViewModel.requestVehicleDetail(vehicleId);
                }
        );

        // Each list gets its own layout manager and decoration. RecyclerView does not allow one
        // layout manager to be attached to two lists.
        visitedVehicleThumbnailList.setLayoutManager(getThumbnailListLayoutManager(context));
        visitedVehicleThumbnailList.setAdapter(visitedVehicleAdapter);
        visitedVehicleThumbnailList.addItemDecoration(getThumbnailListItemDecoration(resources));
        visitedVehiclesTitle.setText(mViewModel.getVisitedVehiclesTitle());

        // price dropped vehicles
        priceDroppedVehicleAdapter = new VisitedVehicleAdapter<>(
                mImageLoader,
                vehicleId -> {
                    // Tracking for price-dropped taps, followed by the same detail request as a
                    // visited tap.
                    mViewModel.onPriceDroppedVehicleOpened();
                    // call API
                    mViewModel.requestVehicleDetail(vehicleId);
                }
        );

        priceDroppedVehicleThumbnailList.setLayoutManager(getThumbnailListLayoutManager(context));
        priceDroppedVehicleThumbnailList.setAdapter(priceDroppedVehicleAdapter);
        priceDroppedVehicleThumbnailList.addItemDecoration(getThumbnailListItemDecoration(resources));
        priceDroppedVehiclesTitle.setText(mViewModel.getPriceDroppedVehiclesTitle());
    }

    private LinearLayoutManager getThumbnailListLayoutManager(Context context) {
        // Horizontal, not reversed, matching the top-vehicle list.
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    private LinearSpaceDecoration getThumbnailListItemDecoration(Resources resources) {
        // Spacing comes from the medium and normal space dimensions. LinearSpaceDecoration decides
        // where each value is applied.
        return new LinearSpaceDecoration(
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                0,
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                resources.getDimensionPixelSize(R.dimen.app_normal_space),
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                0,
                new ArrayList());
    }
}
