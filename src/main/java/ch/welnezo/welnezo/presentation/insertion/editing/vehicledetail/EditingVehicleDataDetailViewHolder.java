/*
 * A page of the listing editor that shows a vehicle's properties and extras as checkable rows and
 * sends each toggle to the injected view model. bind loads the UI model on the io scheduler and
 * hands it to the nested adapter on the main thread. The adapter's row callbacks come back here as
 * onPropertyChanged and onExtraChanged. commit and saveChanges send the adapter's current items to
 * the view model and rebind with the model it returns. mVehicleId and mUiModel are shared across
 * these calls, and onPageSelected reloads only when an id is known but no model has arrived yet.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleExtra;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleProperty;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.views.EditingVehicleDataDetailAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.shared.exts.ViewExtsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EditingVehicleDataDetailViewHolder extends EditListingAdapter.InsertionDataViewHolder
        implements EditingVehicleDataDetailAdapter.OnEditingListener {

    @NonNull
    private final EditingVehicleDataDetailAdapter mAdapter;

    /**
     * Set by injection, not by the constructor, so it must be filled before bind or any row
     * callback runs.
     */
    @Inject
    EditingVehicleDataDetailViewModel mViewModel;

    @NonNull
    private RecyclerView mRecyclerView;

    /**
     * Holds only the load started by bind; toggle subscriptions go through the inherited
     * addDisposable instead.
     */
    @Nullable
    private Disposable mDisposable;

    /**
     * Stays null until a load or save delivers a model; onPageSelected and saveChanges use null to
     * mean nothing is loaded yet.
     */
    private EditingVehicleDataDetailUiModel mUiModel;

    /**
     * Zero until bind runs; onPageSelected treats any value of zero or below as no vehicle.
     */
    private int mVehicleId;

    public EditingVehicleDataDetailViewHolder(ViewGroup parent) {
        super(parent, R.layout.editing_vehicledata);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        mAdapter = new EditingVehicleDataDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onPropertyChanged(@NonNull VehicleProperty uiModel, boolean isChecked) {
        // The success value is ignored. On error the row is rebound from its item, so the checkbox
        // again shows whatever isChecked the item holds.
        addDisposable(mViewModel.setVehicleProperty(uiModel, isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                }, throwable -> {
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    mAdapter.notifyItemChanged(uiModel);
                }));
    }

    @Override
    public void onExtraChanged(@NonNull VehicleExtra uiModel, boolean isChecked) {
        // Same handling as onPropertyChanged: errors are logged and the row is redrawn from its
        // item.
        addDisposable(mViewModel.setVehicleExtra(uiModel, isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                }, throwable -> {
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    mAdapter.notifyItemChanged(uiModel);
                }));
    }

    @Override
    public void bind(int vehicleId) {
        mVehicleId = vehicleId;
        // Disposing the previous load keeps a late result for an earlier call from overwriting the
        // model after a new bind.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = mViewModel.getData(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiModel -> {
                    mUiModel = uiModel;
                    mAdapter.bind(mUiModel);
                }, Throwable::printStackTrace);

    }

    @Override
    public void bindError(Throwable error) {
        if (error instanceof EditingVehicleErrorUiModel) {
            String message = error.getLocalizedMessage();
            if (message != null && !TextUtils.isEmpty(message)) {
                ViewExtsKt.makeErrorSnackBar(itemView, message, Snackbar.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();

        // Covers a load that never delivered: bind(7) followed by unBind before the result leaves
        // mUiModel null, so selecting the page calls bind(7) again.
        if (mUiModel == null && mVehicleId > 0) {
            bind(mVehicleId);
        }
        // Each time the page is selected, the list returns to its top row, whether or not data was
        // reloaded.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void unBind() {
        // Only the load from bind is cancelled here; subscriptions made through addDisposable are
        // left alone.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = null;
    }

    @Override
    @NonNull
    public Completable commit() {
        // Unlike saveChanges, this saves even when no model has been loaded. The rebind is placed
        // on the main thread because it touches the adapter.
        return mViewModel.saveChanges(mVehicleId, mAdapter.getItems())
                .flatMapCompletable(uiModel ->
                        Completable.fromAction(() -> {
                            mUiModel = uiModel;
                            mAdapter.bind(mUiModel);
                        }).subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    @NonNull
    public Completable saveChanges() {
        // Without a loaded model the adapter holds no data rows, so there is nothing to save and
        // the result completes at once.
        if (mUiModel == null) {
            return Completable.complete();
        }

        return mViewModel.saveChanges(mVehicleId, mAdapter.getItems())
                .flatMapCompletable(uiModel ->
                        Completable.fromAction(() -> {
                            mUiModel = uiModel;
                            mAdapter.bind(mUiModel);
                        }).subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    @NonNull
    public Single<Boolean> checkChanges() {
        // Sends the current rows, without the header and footer, for the view model to compare.
        return mViewModel.checkChanged(mAdapter.getItems());
    }
}
