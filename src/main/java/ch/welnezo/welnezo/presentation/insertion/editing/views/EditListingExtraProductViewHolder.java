/*
 * A page of the listing editor that shows a listing's extra products in a list. It loads them
 * through the view model on a background thread and saves the adapter's current items back. bind
 * sets up the list and pull-to-refresh and starts the first load. mDisposable tracks the one load
 * that may be in flight: it guards against starting a second one, drives the refresh spinner and
 * is disposed on unBind. Tapping a product fetches its detail and shows it in a dialog with an OK
 * button.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EditListingExtraProductViewHolder extends EditListingAdapter.InsertionDataViewHolder {
    private final Typefaces mTypeface;
    /**
     * Set by field injection, not by the constructor, so it must be filled before bind or any save
     * call.
     */
    @Inject
    EditListingExtraProductViewModel mViewModel;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    IImageLoader mImageLoader;
    private EditListingExtraProductAdapter mAdapter;
    /**
     * Non-null and not disposed only while a product load is running; isLoading reads this state.
     */
    private Disposable mDisposable;
    private int mListingId;

    EditListingExtraProductViewHolder(ViewGroup parent, Typefaces typeface) {
        super(parent, R.layout.insertion_data_product);
        mTypeface = typeface;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int listingId) {
        mListingId = listingId;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        mAdapter = new EditListingExtraProductAdapter(this::showProductInfo);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(this::fetchProduct);
        fetchProduct();
    }

    @Override
    public void unBind() {
        // Cancels a running load so that its callbacks do not touch the views after the holder is
        // unbound.
        if (isLoading()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    @Override
    public Completable saveChanges() {
        return mViewModel
                .saveProducts(mListingId, mAdapter.getItems())
                .doOnError(error -> {
                    // A snackbar appears only for editing errors. Every error still reaches the
                    // caller through the Completable, and toCompletable drops the saved value.
                    if (error instanceof EditingErrorUiModel) {
                        Snackbar.make(itemView, ((EditingErrorUiModel) error).errorMessage, Snackbar.LENGTH_SHORT).show();
                    }
                }).toCompletable();
    }

    @Override
    public Completable commit() {
        return mViewModel
                .saveProducts(mListingId, mAdapter.getItems())
                .doOnError(error -> {
                    if (error instanceof EditingErrorUiModel) {
                        Snackbar.make(itemView, ((EditingErrorUiModel) error).errorMessage, Snackbar.LENGTH_SHORT).show();
                    }
                }).toCompletable();
    }

    private void fetchProduct() {
        // Returns early while a load runs, so pulling to refresh during a load does not start a
        // second request.
        if (isLoading()) {
            return;
        }

        mDisposable = mViewModel
                .getProducts(mListingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(product -> {
                            mAdapter.set(product);

                            // Disposing after the first emission stops any later emissions of the
                            // Flowable from resetting the list. After a successful load,
                            // pull-to-refresh is disabled, so the products are fetched only once
                            // per bind.
                            if (isLoading()) {
                                mDisposable.dispose();
                            }
                            mDisposable = null;
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(false);
                        },
                        error -> {
                            Timber.e(error, error.getLocalizedMessage());

                            // After a failure, refresh stays enabled, so the user can pull to try
                            // again.
                            if (isLoading()) {
                                mDisposable.dispose();
                            }
                            mDisposable = null;
                            mSwipeRefreshLayout.setRefreshing(false);
                        });
        // Right after subscribing the load is normally still running, because it runs on the io
        // scheduler, so the spinner shows until one of the callbacks turns it off.
        mSwipeRefreshLayout.setRefreshing(isLoading());
    }

    private boolean isLoading() {
        return mDisposable != null && !mDisposable.isDisposed();
    }

    private void showProductInfo(EditListingExtraProductUiModel product) {
        // The detail request is registered with the base class's addDisposable, not with
        // mDisposable, so it neither blocks nor is cancelled by product loading.
        addDisposable(mViewModel.getDetail(mListingId, product.productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> {
                    AlertDialog.Builder alert = new AlertDialog.Builder(mRecyclerView.getContext());
                    LinearLayout content = new LinearLayout(mRecyclerView.getContext());
                    alert.setView(content);
                    EditListingExtraProductDetailViewHolder detailView = new EditListingExtraProductDetailViewHolder(content, mImageLoader);
                    detailView.bind(detail);
                    content.addView(detailView.itemView);
                    // The button text comes from the view model's localize with a translation key.
                    alert.setPositiveButton(mViewModel.localize("general.buttontitle.ok"), (dialog, which) -> dialog.dismiss());
                    alert.show();
                }, error -> Timber.e(error, error.getLocalizedMessage())));
    }
}
