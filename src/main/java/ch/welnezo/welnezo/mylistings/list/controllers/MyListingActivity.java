/*
 * Shows the user's listings in a RecyclerView driven by IMyListingViewModel and turns its events
 * into screens. onCreate sets up the list, pull-to-refresh and the create-ad button. onResume
 * subscribes to the view model's streams to redraw rows and to start the browser, insertion,
 * detail and renew screens. Row callbacks from MyListingAdapter open bottom sheets for editing,
 * filtering and booking a booster, whose payment runs through DataTransService before the list
 * reloads. createViewModel builds the Dagger graph that fills the injected fields.
 */
package ch.welnezo.welnezo.mylistings.list.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.billing.datatrans.presentation.PaymentAppType;
import ch.welnezo.billing.datatrans.service.model.Transaction;
import ch.welnezo.billing.datatrans.service.model.TransactionDetail;
import ch.welnezo.feature.insertion.databinding.BookBoosterBottomSheetBinding;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity;
import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.ContentMylistingBinding;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingItemViewModel;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.services.DaggerMyListingListComponent;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterBottomSheetUiModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel;
import ch.welnezo.welnezo.mylistings.list.views.MyListingAdapter;
import ch.welnezo.welnezo.mylistings.list.views.MyListingEditSheetAdapter;
import ch.welnezo.welnezo.mylistings.list.views.MyListingFilterAdapter;
import ch.welnezo.welnezo.mylistings.list.views.MyListingItemViewHolder;
import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingUtil;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Older "my listings" list: the user's listings with filter, edit sheet, renew and booster.
 */
public class MyListingActivity extends BaseActivity<IMyListingViewModel> implements MyListingAdapter.IListener {

    @Inject
    IImageLoader mImageLoader;

    @Inject
    DataTransService dataTransService;

    private ContentMylistingBinding mBinding;
    private MyListingAdapter mAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ContentMylistingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // mViewModel is used right after super.onCreate, so it has to be set by then.
        setTitle(mViewModel.getTextOfActionBar());

        mAdapter = new MyListingAdapter(mViewModel, mImageLoader, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The swipe spinner is stopped at once; the reload itself is left to the view model.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            mViewModel.refresh();
        });
        mBinding.btnCreateNewAd.setText(mViewModel.getTextOfCreateNewAdButton());
        mBinding.btnCreateNewAd.setOnClickListener(v -> mViewModel.createNewAd());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any data change redraws the whole list; the emitted count is not used.
        addSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(count -> mAdapter.notifyDataSetChanged()));
        // Emits an adapter position, so only that row is redrawn.
        addSubscription(mViewModel.onItemChanged(), new OnNextSubscriber<>(mAdapter::notifyItemChanged));
        addSubscription(mViewModel.onOpenUrl(), new OnNextSubscriber<>(url ->
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)))));
        // Both the in-app and the redirect way lead to the insertion landing page of the bottom navigation.
        addSubscription(mViewModel.onInsertionStarted(), new OnNextSubscriber<>(type ->
            startActivity(MainActivity.createInsertionIntent(this))));
        // index is the listing index; its row is one below the header
        addSubscription(mViewModel.onDetailOpened(), new OnNextSubscriber<>(index ->
            openListing(mViewModel.get(index + 1).getId())));
        // Edit events already carry a vehicle id, unlike onDetailOpened, and they open the same
        // detail screen.
        addSubscription(mViewModel.onInsertionEditOpened(), new OnNextSubscriber<>(this::openListing));
        addSubscription(mViewModel.onRenewStarted(), new OnNextSubscriber<>(id -> startActivity(
            new Intent(this, RenewListingActivity.class).putExtra(RenewListingActivity.EXTRA_VEHICLE_ID, id))));
    }

    private void openListing(int vehicleId) {
        startActivity(MyListingDetailActivity.Companion.createMyListingDetailIntent(this, vehicleId));
    }

    @Override
    protected void onExecuteAction(int action) {
        if (action == 30) { // no free slots left
            startActivity(new Intent(this, MyListingOrderSlotActivity.class));
        } else {
            // Every other action code gets the BaseActivity handling.
            super.onExecuteAction(action);
        }
    }

    @Override
    protected void createViewModel() {
        // Builds a new list component on each call, on top of the component MyListingUtil returns
        // for the app's AutoScout24Component, then fills this activity's @Inject fields.
        DaggerMyListingListComponent.builder()
            .myListingComponent(MyListingUtil.getMyListingComponent(((App) getApplication()).getAS24Component()))
            .build()
            .inject(this);
    }

    @Override
    public void onVehicleClick(MyListingItemViewHolder viewHolder) {
        // Sends the raw adapter position; mapping it to a listing is left to the view model.
        mViewModel.openDetail(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onEditListing(MyListingItemViewHolder viewHolder) {
        // The position is read when the sheet opens, and that value goes with the chosen option
        // even if the list changes before the tap.
        final int position = viewHolder.getBindingAdapterPosition();
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetList(new MyListingEditSheetAdapter(mViewModel.getEditListingViewModel(viewHolder.viewModel),
            (p, option) -> {
                // The sheet closes before the view model acts on the choice.
                dialog.dismiss();
                mViewModel.editListing(position, option);
            })));
        dialog.show();
    }

    @Override
    public void onFilterClick() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetList(new MyListingFilterAdapter(mViewModel.getFilterViewModel(), (p, item) -> {
            dialog.dismiss();
            // The tapped filter item is handed to the view model after the sheet closes.
            mViewModel.filter(item);
        })));
        dialog.show();
    }

    /**
     * The sheet content is a plain vertical RecyclerView built in code, shared by the edit and
     * filter sheets.
     */
    private RecyclerView sheetList(RecyclerView.Adapter<?> adapter) {
        final RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onLoginClick() {
        mViewModel.login();
    }

    @Override
    public void renewListingClick(MyListingItemViewHolder viewHolder) {
        mViewModel.renewListing(viewHolder.viewModel.getListing());
    }

    @Override
    public void activeBoosterClick(MyListingItemViewHolder viewHolder) {
        // The row's view model is taken now, so the booking later uses this listing's id even if
        // the holder is rebound meanwhile.
        final IMyListingItemViewModel item = viewHolder.viewModel;
        final BoosterDetailUiModel booster = item.getBoosterDetailUiModel();
        mViewModel.trackOpenBooster();
        // Availability for the booster's duration is checked before anything is shown; if the
        // booster is unavailable, only a snackbar appears.
        addDisposable(mViewModel.isBoosterAvailable(booster.getDuration()).toObservable(), available -> {
            if (!available) {
                Snackbar.make(mBinding.getRoot(), mViewModel.getBoosterIsNotAvailableMsg(), Snackbar.LENGTH_LONG).show();
                return;
            }
            // The sheet texts come from the view model for this booster's duration and price.
            final BoosterBottomSheetUiModel model = mViewModel.getBoosterBottomSheetUiModel(booster.getDuration(), booster.getPrice());
            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            final BookBoosterBottomSheetBinding sheet = BookBoosterBottomSheetBinding.inflate(getLayoutInflater());
            sheet.boosterTitle.setText(model.getTitle());
            sheet.boosterSubTitle.setText(model.getSubTitle());
            sheet.boosterDescription.setText(model.getDescription());
            sheet.boosterPrice.setText(model.getPrice());
            sheet.boosterExpired.setText(model.getExpired());
            sheet.btnActiveBooster.setText(model.getActiveBoosterButton());
            // One tap closes the sheet and starts the booking for the captured listing.
            sheet.btnActiveBooster.setOnClickListener(v -> {
                dialog.dismiss();
                bookBooster(item.getId());
            });
            dialog.setContentView(sheet.getRoot());
            dialog.show();
        });
    }

    /**
     * Books and pays in sequence. The view model returns booking data, DataTransService starts the
     * payment with it, and the first payment state change completes the chain. The amount is
     * passed in the smallest currency unit, so 12.50 in a two-decimal currency goes as 1250. On
     * success, the booking is tracked, a message is shown and the list reloads; an error from any
     * step shows the internal error message.
     */
    private void bookBooster(int vehicleId) {
        mViewModel.trackStartBooster();
        // The first observeOn moves to the main thread before startTransaction, which receives
        // this activity. The second observeOn runs the result handlers on the main thread,
        // whatever thread the payment stream emits on.
        addDisposable(mViewModel.bookPrivateBooster(vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(booking -> dataTransService.startTransaction(this, new Transaction.Product(PaymentAppType.MY_LISTING, vehicleId,
                    new TransactionDetail(booking.getMerchantId(), booking.getAmountInSmallestCurrencyUnit(),
                        booking.getCurrencyCode(), booking.getRefno(), booking.getSignature())))
                .andThen(dataTransService.onPaymentStateChange())
                .firstOrError())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // Tracking comes first, then the message and a reload of the list.
                mViewModel.trackFinishBooster();
                Snackbar.make(mBinding.getRoot(), mViewModel.getBookBoosterSuccessMsg(), Snackbar.LENGTH_LONG).show();
                mViewModel.refresh();
            }, e -> Snackbar.make(mBinding.getRoot(), mViewModel.getInternalError(), Snackbar.LENGTH_LONG).show()));
    }
}
