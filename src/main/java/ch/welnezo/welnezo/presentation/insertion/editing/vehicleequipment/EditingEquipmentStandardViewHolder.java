/*
 * Shows one listing's standard equipment as a checklist on an editing page, backed by the view
 * model injected under "standardEquipments". bind fetches the ui model on the io scheduler and
 * gives it to the adapter. Row toggles come back through onCheckedChange and refresh only the rows
 * the view model reports as changed. commit, saveChanges and checkChanges all read mUiModel, which
 * is null until the first load has succeeded.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingEquipmentBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.views.EditingEquipmentAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.shared.exts.ViewExtsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class EditingEquipmentStandardViewHolder extends EditListingAdapter.InsertionDataViewHolder
        implements EditingEquipmentAdapter.Listener {

    @Inject
    @Named("standardEquipments")
    EditingEquipmentViewModel mViewModel;

    private final EditingEquipmentBinding viewBinding;
    private final EditingEquipmentAdapter mAdapter;

    private Disposable mDisposable;
    private EditingEquipmentUiModel mUiModel;

    /**
     * Makes this holder the adapter's listener and disables the swipe layout, so that it cannot
     * start a refresh or show its indicator.
     */
    public EditingEquipmentStandardViewHolder(ViewGroup parent) {
        super(parent, R.layout.editing_equipment);
        this.viewBinding = EditingEquipmentBinding.bind(this.itemView);

        final Context context = itemView.getContext();

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new EditingEquipmentAdapter(this);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.swipeRefreshLayout.setEnabled(false);
        viewBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void bind(int position) {
        // The adapter position serves as the id for getEquipment. The subscription is stored so
        // that unBind can cancel a pending load. Load errors are only logged, and the previous
        // mUiModel is kept.
        mDisposable = mViewModel.getEquipment(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindUiModel, e -> Timber.e(e, e.getLocalizedMessage()));
    }

    private void bindUiModel(EditingEquipmentUiModel uiModel) {
        // A null field makes commit fail, makes saveChanges a no-op and makes checkChanges use the
        // base answer.
        mUiModel = null; // cleared while the adapter rebinds
        mAdapter.bind(uiModel);
        mUiModel = uiModel;
    }

    @Override
    public void bindError(Throwable e) {
        super.bindError(e);

        // Only the equipment error type with a non-empty message produces a snackbar; other errors
        // get nothing beyond super.bindError.
        if (e instanceof EditingEquipmentErrorUiModel) {
            final String msg = e.getLocalizedMessage();
            if (msg != null && !TextUtils.isEmpty(msg)) {
                ViewExtsKt.makeErrorSnackBar(itemView, msg, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void unBind() {
        // Only the bind load is cancelled here; subscriptions from row toggles are handed to
        // addDisposable.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        viewBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public Completable commit() {
        // commit needs a loaded model and otherwise fails. An empty Maybe from the view model
        // means there was nothing to save, and the Completable then finishes without a rebind. A
        // saved model is rebound on the main thread, the only thread where the adapter may be
        // changed.
        if (mUiModel == null) return Completable.error(new NullPointerException());
        return mViewModel.saveChanges(mUiModel)
                .flatMapCompletable(uiModel ->
                        Completable.fromAction(() -> bindUiModel(uiModel))
                                .subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    public Completable saveChanges() {
        // Like commit, except that a missing model simply completes.
        if (mUiModel == null) return Completable.complete();
        return mViewModel.saveChanges(mUiModel)
                .flatMapCompletable(uiModel ->
                        Completable.fromAction(() -> bindUiModel(uiModel))
                                .subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    public Single<Boolean> checkChanges() {
        if (mUiModel == null) return super.checkChanges();
        return mViewModel.checkChanges(mUiModel);
    }

    @Override
    public void onCheckedChange(EditingEquipmentUiModel.CheckableItem checkableItem) {
        // Only the items whose state changed are passed to the adapter. Errors reach bindError,
        // which shows a snackbar for equipment errors.
        addDisposable(mViewModel.toggleCheckableOption(checkableItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::update, this::bindError)
        );
    }
}
