/*
 * Hosts the listing editor in a ViewPager whose pages EditListingAdapter fills once fetchData
 * delivers the steps. Every background call runs on the io scheduler, comes back on the main
 * thread and is held in one CompositeDisposable, which onDestroy clears. mShownHolder follows the
 * page on screen so that a page change can save it, and both back and Up go through leave().
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent;
import ch.welnezo.welnezo.injection.insertion.editing.EditListingComponent;
import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Edits an existing listing step by step: one pager page per editing step (EditListingAdapter).
 * A page's changes are saved when another page is selected; leaving commits the shown page. The
 * result is RESULT_OK once something may have changed, so the caller reloads its list.
 */
public class EditListingActivity extends BaseActivity<EditListingViewModel> implements EditListingAdapter.Listener {

    /**
     * These are the intent extras a caller sets: the vehicle id, which is 0 when absent; whether a
     * delete item is offered; and the km value passed to the adapter.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";
    public static final String EXTRA_DELETABLE = "extra.deletable";
    public static final String EXTRA_VEHICLE_KM = "extra.vehicle.km";
    private static final int MENU_DELETE = 1;

    @Inject
    IImageLoader mImageLoader;

    private EditListingComponent mComponent;
    private EditListingAdapter mAdapter;
    private ViewPager mPager;
    /**
     * Holder of the page currently on screen. It stays null until the post after the first
     * binding, and on each page change it is replaced once its changes have been saved.
     */
    private EditListingAdapter.InsertionDataViewHolder mShownHolder;
    /**
     * Set only while the image picker is open; the result callback reads it once and then clears
     * it.
     */
    private EditingVehicleBaseViewHolder.PickImageCallback mPickImageCallback;
    private int mVehicleId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> mImagePicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null && mPickImageCallback != null) {
                    mPickImageCallback.onResults(result.getData().getStringArrayListExtra(ImagePickerActivity.RESULT_IMAGE_URL));
                }
                // Cleared on every result, including a cancel, so a later pick cannot reach an old
                // page's callback.
                mPickImageCallback = null;
            });

    @Override
    protected void createViewModel() {
        // The component is kept because the adapter in onCreate needs it for its pages; inject
        // fills mViewModel and mImageLoader.
        mComponent = DaggerEditListingComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build();
        mComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_listing);
        mVehicleId = getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0);

        // The km extra defaults to 0, like the vehicle id. The adapter receives this activity as
        // its listener, so its pages reach onPickImage and onScreenShotTaken below.
        mAdapter = new EditListingAdapter(mVehicleId, getIntent().getIntExtra(EXTRA_VEHICLE_KM, 0), mComponent, mImageLoader, this);
        mPager = findViewById(R.id.vpEditListing);
        mPager.setAdapter(mAdapter);
        ((TabLayout) findViewById(R.id.tlEditListing)).setupWithViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page left behind keeps its edits in the service; pages are never destroyed
                // (offscreen limit = step count), so the holder is still bound here.
                if (mShownHolder != null) {
                    run(mShownHolder.saveChanges(), null);
                }
                mShownHolder = mAdapter.getCurrentObject();
                mViewModel.trackScreenName(position);
            }
        });
        // System back is routed to leave(), so the back gesture and Up share one path: commit
        // first, then confirm.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave();
            }
        });

        mDisposables.add(mViewModel.fetchData(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(steps -> {
                    // Keeping as many offscreen pages as there are steps keeps every page's holder
                    // alive. Math.max keeps the limit at 1 for an empty list: 0 steps give 1, and
                    // 8 steps give 8.
                    mPager.setOffscreenPageLimit(Math.max(1, steps.size()));
                    mAdapter.bind(steps);
                    // Posted rather than read at once, so the current holder is taken on a later
                    // main-thread pass, after the pager has handled the new data.
                    mPager.post(() -> mShownHolder = mAdapter.getCurrentObject());
                    mViewModel.trackScreenName(0);
                }, e -> {
                    // A failed load shows the message and closes without setResult, so the caller
                    // receives RESULT_CANCELED.
                    showError(e);
                    finish();
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra(EXTRA_DELETABLE, false)) {
            menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, mViewModel.localize("general.delete"));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DELETE) {
            // The screen finishes with RESULT_OK only after the delete completes. On failure,
            // run() only shows a toast and the editor stays open.
            run(mViewModel.deleteVehicle(mVehicleId), this::finishWithResult);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            leave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPickImage(EditingVehicleBaseViewHolder.PickImageCallback callback) {
        mPickImageCallback = callback;
        mImagePicker.launch(new Intent(this, ImagePickerActivity.class));
    }

    @Override
    public void onScreenShotTaken(String path) {
        mViewModel.trackScreenshot(mPager.getCurrentItem(), path);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Commits the shown page, then asks about a draft listing (only drafts get a dialog).
     */
    private void leave() {
        EditListingAdapter.InsertionDataViewHolder holder = mAdapter.getCurrentObject();
        // With no current holder there is nothing to commit, so an already complete Completable
        // moves straight on to the draft check.
        Completable commit = holder != null ? holder.commit() : Completable.complete();
        // The draft check starts only after the commit completes. An emitted model opens the
        // dialog, an error shows a toast and keeps the editor open, and completion finishes with
        // RESULT_OK.
        run(commit, () -> mDisposables.add(mViewModel.getSaveDraftConfirmDialog(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDraftDialog, this::showError, this::finishWithResult)));
    }

    /**
     * Yes finishes with RESULT_OK. No has no listener, so the dialog just closes and the user
     * stays in the editor.
     */
    private void showDraftDialog(EditingConfirmUiModel uiModel) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(uiModel.title)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.positiveButton, (d, w) -> finishWithResult())
                .setNegativeButton(uiModel.negativeButton, null)
                .show();
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs the Completable off the main thread and calls onDone, if one is given, on the main
     * thread. Any error only shows a toast, and onDone is then skipped.
     */
    private void run(Completable completable, Runnable onDone) {
        mDisposables.add(completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (onDone != null) onDone.run();
                }, this::showError));
    }

    private void showError(Throwable e) {
        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
