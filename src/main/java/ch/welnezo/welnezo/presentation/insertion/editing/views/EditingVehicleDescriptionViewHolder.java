/*
 * Binds the teaser and comments fields of one vehicle. bind(int) loads the description off the
 * main thread and shows it, and the text watchers copy each edit into the held mUiModel.
 * saveChanges and commit both send that model to the view model and rebind with what it answers,
 * while checkChanges asks the view model whether the model differs. Until a load has arrived
 * mUiModel is null, so saving completes at once and checkChanges falls back to the base class.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.EditingVehicleDescriptionUiModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The description page of edit listing: teaser and comments.
 */
public class EditingVehicleDescriptionViewHolder extends EditListingAdapter.InsertionDataViewHolder {
    @Inject
    EditingVehicleDescriptionViewModel mViewModel;
    private final TextInputLayout mTeaserLayout;
    private final TextInputLayout mCommentsLayout;
    private final EditText mTeaser;
    private final EditText mComments;
    private EditingVehicleDescriptionUiModel mUiModel;
    private Disposable mDisposable;

    public EditingVehicleDescriptionViewHolder(ViewGroup parent) {
        super(parent, R.layout.editing_vehicledescription);
        mTeaserLayout = itemView.findViewById(R.id.teaserInputLayout);
        mCommentsLayout = itemView.findViewById(R.id.commentsInputLayout);
        mTeaser = itemView.findViewById(R.id.teaserEditText);
        mComments = itemView.findViewById(R.id.commentsEditText);
        mTeaser.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Writes into the held model in place, so a later save sees the edit without
                // reading the fields again.
                if (mUiModel != null) mUiModel.teaser = s.toString();
            }
        });
        mComments.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mUiModel != null) mUiModel.comments = s.toString();
            }
        });
    }

    @Override
    public void bind(int vehicleId) {
        mTeaserLayout.setHint(mViewModel.localize("insertion.teaser"));
        mCommentsLayout.setHint(mViewModel.localize("insertion.comments"));
        // Drops a load still running for an earlier bind, so its late result cannot overwrite this
        // vehicle's texts.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = mViewModel.getDescription(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bind, e -> Timber.e(e, e.getLocalizedMessage()));
    }

    private void bind(EditingVehicleDescriptionUiModel uiModel) {
        // cleared while the texts are set, so the watchers do not write them back
        mUiModel = null;
        // Skipped when equal, so the field keeps its cursor and no watcher fires for an unchanged
        // text.
        if (!TextUtils.equals(mTeaser.getText(), uiModel.teaser)) mTeaser.setText(uiModel.teaser);
        if (!TextUtils.equals(mComments.getText(), uiModel.comments)) mComments.setText(uiModel.comments);
        mUiModel = uiModel;
    }

    @Override
    public void unBind() {
        RxUtil.safetyDispose(mDisposable);
        // mUiModel is kept, so a save after unBind still sends the last edits.
        mDisposable = null;
    }

    @Override
    public Completable saveChanges() {
        if (mUiModel == null) {
            return Completable.complete();
        }
        // The answered model is rebound on the main thread, because bind sets the EditTexts; it
        // then becomes mUiModel for later saves.
        return mViewModel.commit(mUiModel)
                .flatMapCompletable(uiModel -> Completable.fromAction(() -> bind(uiModel)).subscribeOn(AndroidSchedulers.mainThread()));
    }

    @Override
    public Completable commit() {
        return saveChanges();
    }

    @Override
    public Single<Boolean> checkChanges() {
        // Before a load arrives there is no model to compare, so the base class answers instead.
        return mUiModel == null ? super.checkChanges() : mViewModel.checkChanges(mUiModel);
    }
}
