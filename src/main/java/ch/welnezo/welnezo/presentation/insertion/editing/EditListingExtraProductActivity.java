/*
 * Screen that lists a vehicle's additional products in a RecyclerView. onCreate loads them while a
 * spinner shows, and the commit menu item saves the adapter's current items; success closes the
 * screen with RESULT_OK. Both calls run on the io scheduler, return on the main thread and are
 * held in a CompositeDisposable, which onDestroy clears.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingExtraProductAdapter;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The additional products of a listing (EditListingActivity.EXTRA_VEHICLE_ID); the commit item saves the
 * checked ones and closes the screen.
 */
public class EditListingExtraProductActivity extends BaseActivity<EditListingExtraProductViewModel> {

    private static final int MENU_COMMIT = 1;

    @Inject
    IImageLoader mImageLoader;

    private EditListingExtraProductAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mVehicleId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void createViewModel() {
        // Unlike the editor, this screen does not keep the component, because it is only needed
        // for this one injection.
        DaggerEditListingComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insertion_data_product);
        setTitle(mViewModel.getActionBarTitle());
        // The id comes from the editor's extra key and is 0 when absent.
        mVehicleId = getIntent().getIntExtra(EditListingActivity.EXTRA_VEHICLE_ID, 0);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null, and set() fills it once the products arrive.
        mAdapter = new EditListingExtraProductAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // The spinner runs from here until the load succeeds or fails.
        mSwipeRefreshLayout.setRefreshing(true);
        mDisposables.add(mViewModel.getProducts(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    mAdapter.set(products);
                    mSwipeRefreshLayout.setRefreshing(false);
                }, error -> mSwipeRefreshLayout.setRefreshing(false)));
        mViewModel.trackScreenView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The commit item is always present and always shown as an action.
        menu.add(Menu.NONE, MENU_COMMIT, Menu.NONE, mViewModel.getCommitButtonTitle())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != MENU_COMMIT) {
            return super.onOptionsItemSelected(item);
        }
        // Sends the adapter's current items. The emitted value is not read; success alone closes
        // the screen.
        mDisposables.add(mViewModel.saveProducts(mVehicleId, mAdapter.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    setResult(RESULT_OK);
                    finish();
                }, error -> {
                    // Only an EditingErrorUiModel carries a text to show, which appears in a short
                    // snackbar. Other errors leave the screen unchanged and open.
                    if (error instanceof EditingErrorUiModel) {
                        Snackbar.make(mSwipeRefreshLayout, ((EditingErrorUiModel) error).errorMessage, Snackbar.LENGTH_SHORT).show();
                    }
                }));
        return true;
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
