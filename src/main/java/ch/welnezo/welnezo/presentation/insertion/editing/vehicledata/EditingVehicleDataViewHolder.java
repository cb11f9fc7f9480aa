/*
 * Hosts a nested list of vehicle attributes for one listing page and routes every edit through
 * EditingVehicleDataViewModel, which returns the updated attribute that is then pushed back into
 * EditingVehicleDataAdapter on the main thread. bind loads the page model on an io thread, stores
 * it in mUiModel and hands it to the adapter; checkChanges, commit and saveChanges later read the
 * adapter's current items and, for commit and saveChanges, rebind the model the view model
 * returns. Taps on date, warranty and single-choice rows open dialogs whose picks are sent to the
 * view model. Warranty types that need extra data open a second form dialog driven by the nested
 * WarrantyDetailViewHolder, which keeps its own km, duration, description and date until the user
 * confirms.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingVehicledataWarrantyBinding;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingWarrantyErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views.EditingVehicleDataAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.IntegerTextWatcher;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.exts.ViewExtsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Page holder for the vehicle-data step; it is also the adapter's edit listener, so row callbacks
 * land in onAttributeChanged, onClear and onSelect below.
 */
public class EditingVehicleDataViewHolder extends EditListingAdapter.InsertionDataViewHolder implements EditingVehicleDataAdapter.OnEditingListener {
    /**
     * Filled by field injection; nothing in this class assigns it, so it must be set before bind
     * or any row callback runs.
     */
    @Inject
    EditingVehicleDataViewModel mViewModel;
    @Inject
    EditingVehicleDataTransformer mTransformer;
    private final RecyclerView mRecyclerView;
    private final EditingVehicleDataAdapter mAdapter;

    /**
     * Stays null until the first load in bind succeeds; saveChanges and onPageSelected use that
     * null to tell a page that never loaded.
     */
    private EditingVehicleDataUiModel mUiModel;
    private int mVehicleId;

    /**
     * Holds only the page-load subscription from bind; row edits go through addDisposable instead.
     */
    private Disposable mDisposable;

    /**
     * The adapter is created with this holder as its listener before it is attached, so rows can
     * report edits as soon as they are shown.
     */
    public EditingVehicleDataViewHolder(ViewGroup parent) {
        super(parent, R.layout.editing_vehicledata);

        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        mAdapter = new EditingVehicleDataAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bind(int vehicleId) {

        mVehicleId = vehicleId;

        // The previous load is handed to RxUtil.safetyDispose before the field is overwritten, so
        // a rebind to another vehicle does not keep a second load writing into mUiModel.
        RxUtil.safetyDispose(mDisposable);

        mDisposable = mViewModel.getData(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        vehicleDataUiModel -> {
                            // The result is stored before the adapter is bound, so later saves and
                            // option lookups see the same model the rows show; a load error is
                            // only printed and leaves mUiModel unchanged.
                            mUiModel = vehicleDataUiModel;
                            mAdapter.bind(mUiModel);
                        },
                        Throwable::printStackTrace
                );
    }

    @Override
    public void bindError(Throwable throwable) {
        // Only EditingVehicleErrorUiModel errors with a non-empty message become a snackbar; every
        // other throwable is ignored here.
        if (throwable instanceof EditingVehicleErrorUiModel) {
            String errorMessage = throwable.getLocalizedMessage();
            if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) {
                ViewExtsKt.makeErrorSnackBar(itemView, errorMessage, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPageSelected() {

        super.onPageSelected();

        // Retries the load when an earlier bind never produced a model, for example after a failed
        // request; a vehicle id of zero or less is treated as not set and skips the retry.
        if (mUiModel == null && mVehicleId > 0) {
            bind(mVehicleId);
        }

        // Each selection of the page starts the list at its first row.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void unBind() {

        // Clears the field as well so a later bind starts without a stale reference.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = null;
    }

    @Override
    public Single<Boolean> checkChanges() {
        // Compares the rows as currently edited in the adapter, not mUiModel, so unsaved row edits
        // count as changes.
        return mViewModel.checkChanged(mAdapter.getItems());
    }

    @Override
    public Completable commit() {
        // The view model returns a fresh page model after committing; it is rebound on the main
        // thread inside the returned Completable, so callers only see completion after the rows
        // are refreshed.
        return mViewModel.commit(mVehicleId, mAdapter.getItems())
                .flatMapCompletable(vehicleDataUiModel -> Completable.fromAction(
                        () -> {
                            // the model has changed during commit

                            mUiModel = vehicleDataUiModel;
                            mAdapter.bind(mUiModel);

                        }).subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    public Completable saveChanges() {
        // Before the first load there are no real rows to save, so this completes at once instead
        // of sending empty adapter items.
        if (mUiModel == null) {
            return Completable.complete();
        }
        return mViewModel.saveChanges(mVehicleId, mAdapter.getItems())
                .flatMapCompletable(vehicleDataUiModel -> Completable.fromAction(
                        () -> {
                            // the model has changed during saving

                            mUiModel = vehicleDataUiModel;
                            mAdapter.bind(mUiModel);

                        }).subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    public void onAttributeChanged(VehicleAttribute.IntegerItem item, int value) {
        // The error is read before the update so it can be compared with the error on the
        // attribute the view model returns.
        String previousError = item.error;
        addDisposable(
                mViewModel
                        .setIntegerValue(item, value)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                attribute -> {
                                    // only refresh the row when its error state changed
                                    if (!TextUtils.equals(previousError, attribute.error)) {
                                        // TextUtils.equals treats two nulls as equal, so a row
                                        // going from no error to no error is not redrawn; null to
                                        // "too high" or "too high" to null triggers the refresh.
                                        mAdapter.notifyItemChanged(attribute);
                                    }
                                },
                                throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                        ));
    }

    @Override
    public void onClear(VehicleAttribute vehicleAttribute) {

        // Each clearable row type is reset to its empty value: the inspection date with 0, 0, 0,
        // the warranty to NoWarranty with zero months and km and no date or text, a single choice
        // to null.
        if (vehicleAttribute instanceof VehicleAttribute.DateLastInspection) {
            addDisposable(
                    mViewModel
                            .setDateLastInspection((VehicleAttribute.DateLastInspection) vehicleAttribute, 0, 0, 0)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    mAdapter::add,
                                    throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                            ));
        } else if (vehicleAttribute instanceof VehicleAttribute.Warranty) {
            addDisposable(
                    mViewModel
                            .setWarranty((VehicleAttribute.Warranty) vehicleAttribute, WarrantyType.NoWarranty, 0, 0, null, null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    mAdapter::add,
                                    throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                            ));
        } else if (vehicleAttribute instanceof VehicleAttribute.SingleSelectionItem) {
            // Single-choice results go to notifyItemChanged, while date and warranty results go to
            // mAdapter.add.
            addDisposable(
                    mViewModel
                            .setSingleSelectionValue((VehicleAttribute.SingleSelectionItem) vehicleAttribute, null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    mAdapter::notifyItemChanged,
                                    throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                            ));
        }
    }

    @Override
    public void onSelect(VehicleAttribute vehicleAttribute) {
        if (vehicleAttribute instanceof VehicleAttribute.DateLastInspection) {

            // The picker opens on the stored inspection date, or on today when none is set.
            Calendar startDate = Calendar.getInstance();
            Date selectedDate = ((VehicleAttribute.DateLastInspection) vehicleAttribute).date;

            if (selectedDate != null) {
                startDate.setTime(selectedDate);
            }

            Context context = itemView.getContext();
            DatePickerDialog datePickerDialog;
            Integer datePickerSpinnerResId = ContextExtsKt.getResIdFromTheme(context, R.attr.spinnerDatePicker);
            // The themed spinner style is used only when the theme defines
            // R.attr.spinnerDatePicker and the device is not on API level N; otherwise the default
            // picker style applies.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && datePickerSpinnerResId != null) {
                datePickerDialog = new DatePickerDialog(
                        context,
                        datePickerSpinnerResId,
                        (view, year, month, dayOfMonth) -> {
                            // The picked year, month and day are passed to the view model as the
                            // picker delivers them, with the month zero-based as in Calendar.
                            mViewModel.setDateLastInspection((VehicleAttribute.DateLastInspection) vehicleAttribute, year, month, dayOfMonth)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            mAdapter::add,
                                            throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                                    );
                        },
                        startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            } else {
                datePickerDialog = new DatePickerDialog(
                        context,
                        (view, year, month, dayOfMonth) -> {
                            mViewModel.setDateLastInspection((VehicleAttribute.DateLastInspection) vehicleAttribute, year, month, dayOfMonth)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            mAdapter::add,
                                            throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                                    );
                        },
                        startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            }
            datePickerDialog.show();
            // Caps the picker at the current moment, so only today or earlier can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        } else if (vehicleAttribute instanceof VehicleAttribute.Warranty) {
            selectWarranty((VehicleAttribute.Warranty) vehicleAttribute);
        } else if (vehicleAttribute instanceof VehicleAttribute.SingleSelectionItem) {

            // The option list depends on the whole page model, which is why mUiModel is passed
            // along with the row's param.
            List<IOptionViewModel> options = mViewModel.getAvailableOptions(mUiModel, vehicleAttribute.param);

            int optionSize = options.size();
            String[] items = new String[optionSize];
            String selectedValue = String.valueOf(((VehicleAttribute.SingleSelectionItem) vehicleAttribute).value);
            // With an empty current value the first option is preselected; otherwise the search
            // starts at -1, which leaves no item checked unless a match is found.
            int selectedPosition = TextUtils.isEmpty(selectedValue) ? 0 : -1;

            // The first option whose string value equals the current value wins; with values "A",
            // "B", "C" and current value "B", selectedPosition ends at 1.
            for (int i = 0; i < optionSize; i++) {
                items[i] = options.get(i).getLabel();
                if (
                        selectedPosition < 0 &&
                                TextUtils.equals(selectedValue, options.get(i).getStringValue())
                ) {
                    selectedPosition = i;
                }
            }

            Integer singleChoiceDialogStyleResId = ContextExtsKt
                    .getResIdFromTheme(itemView.getContext(), R.attr.singleChoiceDialogStyle);

            // When the theme has no R.attr.singleChoiceDialogStyle, -1 is passed as the style id.
            new MaterialAlertDialogBuilder(
                    itemView.getContext(), singleChoiceDialogStyleResId != null ? (int) singleChoiceDialogStyleResId :
                    -1)
                    .setSingleChoiceItems(items, selectedPosition, (dialog, which) -> {
                        // which indexes the same options list the labels came from, so the chosen
                        // option's value is sent, not its label.
                        mViewModel.setSingleSelectionValue((VehicleAttribute.SingleSelectionItem) vehicleAttribute, options.get(which).getValue())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        mAdapter::notifyItemChanged,
                                        throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                                );
                        // The dialog closes on the tap itself, without waiting for the view model
                        // result.
                        dialog.dismiss();
                    })
                    .setTitle(vehicleAttribute.title)
                    .create()
                    .show();

        }
    }

    /**
     * Lists the available warranty types and either applies the chosen type at once or opens the
     * detail form for types that need extra fields.
     */
    private void selectWarranty(VehicleAttribute.Warranty vehicleAttribute) {
        List<VehicleAttribute.WarrantyOption> warranties = mViewModel.getAvailableWarranties();
        int warrantySize = warranties.size();
        String[] warrantiesTitle = new String[warrantySize];
        WarrantyType selectedWarranty = vehicleAttribute.warrantyType;
        // Preselects the first option whose type matches the row's current warranty type; with no
        // match no item is checked.
        int selectedPosition = -1;
        for (int i = 0; i < warrantySize; i++) {
            warrantiesTitle[i] = warranties.get(i).title;
            if (selectedPosition < 0 && selectedWarranty == warranties.get(i).warrantyType) {
                selectedPosition = i;
            }
        }

        Integer singleChoiceDialogStyleResId = ContextExtsKt
                .getResIdFromTheme(itemView.getContext(), R.attr.singleChoiceDialogStyle);

        new MaterialAlertDialogBuilder(
                itemView.getContext(), singleChoiceDialogStyleResId != null ? (int) singleChoiceDialogStyleResId :
                -1)
                .setSingleChoiceItems(warrantiesTitle, selectedPosition, (dialog, which) -> {
                    WarrantyType warrantyType = warranties.get(which).warrantyType;
                    // The default branch comes first in the source but only runs for types other
                    // than PickUp, FromDate and FirstImmat; those three need duration, km, date or
                    // text and go to the detail form.
                    switch (warrantyType) {
                        default:
                            // Types without a form keep the row's current months, km, date and
                            // description, changing only the type; a failure is shown as a toast
                            // and logged.
                            mViewModel
                                    .setWarranty(
                                            vehicleAttribute,
                                            warrantyType,
                                            vehicleAttribute.warrantyInMonths,
                                            vehicleAttribute.warrantyMaxKm,
                                            vehicleAttribute.warrantyDate,
                                            vehicleAttribute.warrantyDescription
                                    )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            mAdapter::add,
                                            throwable -> {
                                                Toast.makeText(
                                                        itemView.getContext(),
                                                        throwable.getLocalizedMessage(),
                                                        Toast.LENGTH_SHORT
                                                ).show();
                                                Timber.e(throwable, throwable.getLocalizedMessage());
                                            }
                                    );
                            break;
                        case PickUp:
                        case FromDate:
                        case FirstImmat:
                            onSelectWarrantyDetail(warrantyType, vehicleAttribute);
                            break;
                    }

                    dialog.dismiss();

                })
                .setTitle(vehicleAttribute.title)
                .create()
                .show();
    }

    /**
     * Builds a form dialog for one warranty type; the entered values live in the
     * WarrantyDetailViewHolder until OK is pressed and the view model accepts them.
     */
    private void onSelectWarrantyDetail(WarrantyType warrantyType, VehicleAttribute.Warranty vehicleAttribute) {

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(itemView.getContext());

        dialogBuilder.setTitle(vehicleAttribute.title);

        View rootView = itemView.getRootView();
        // Inflating against the root view gives the form layout parameters of that parent; when
        // the root is not a ViewGroup, null is passed.
        ViewGroup parent = rootView instanceof ViewGroup ? (ViewGroup) itemView.getRootView() : null;

        WarrantyDetailViewHolder warrantyHolder = new WarrantyDetailViewHolder(
                itemView.getContext(),
                parent,
                mViewModel,
                mTransformer
        );

        dialogBuilder.setView(warrantyHolder.itemView);
        // The buttons get null listeners here only so they exist; the OK behaviour is attached
        // once the dialog is shown.
        dialogBuilder.setNegativeButton(mViewModel.localize("general.buttontitle.cancel"), null);
        dialogBuilder.setPositiveButton(mViewModel.localize("general.buttontitle.ok"), null);

        AlertDialog dialog = dialogBuilder.create();

        // Replacing the OK button's click listener after show stops the dialog from closing on its
        // own, so it stays open while the input is checked.
        dialog.setOnShowListener(dialogInterface ->
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {

                    // Sends the values the form collected; the dialog closes and the row refreshes
                    // only when the view model emits a warranty.
                    mViewModel
                            .setWarranty(
                                    vehicleAttribute,
                                    warrantyType,
                                    warrantyHolder.duration,
                                    warrantyHolder.km,
                                    warrantyHolder.warrantyDate,
                                    warrantyHolder.description
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    warranty -> {
                                        // close dialog
                                        dialog.dismiss();
                                        mAdapter.notifyItemChanged(warranty);
                                    },
                                    throwable -> {
                                        // Validation errors of type EditingWarrantyErrorUiModel
                                        // are shown on the form fields with the dialog still open;
                                        // any other error becomes a toast and is logged.
                                        if(throwable instanceof EditingWarrantyErrorUiModel) {
                                            warrantyHolder.bindError((EditingWarrantyErrorUiModel) throwable);
                                        } else {
                                            Toast.makeText(itemView.getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                            Timber.e(throwable, throwable.getLocalizedMessage());
                                        }
                                    }
                            );

                }));

        // On every dismiss the soft keyboard is hidden from whichever view of the activity has
        // focus; the listed window exceptions are logged instead of thrown.
        dialog.setOnDismissListener(dialogInterface -> {
            try {
                if (itemView.getContext() instanceof Activity) {
                    Activity activity = (Activity) itemView.getContext();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = activity.getCurrentFocus();
                    if (view != null && imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                }
            } catch (IllegalStateException | WindowManager.BadTokenException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        });

        // Prevents a stray tap outside from discarding the form; the cancel button and back still
        // close it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        // Binding after show fills the form with the row's current values only now that the dialog
        // view is live.
        warrantyHolder.bind(vehicleAttribute, warrantyType);

    }

    /**
     * Form state for one warranty detail dialog: text watchers copy input into km, duration,
     * description and warrantyDate, which the OK handler reads directly.
     */
    static class WarrantyDetailViewHolder implements View.OnClickListener {

        private final EditingVehicleDataViewModel mViewModel;
        private final EditingVehicleDataTransformer mTransformer;
        public final View itemView;
        private final EditingVehicledataWarrantyBinding viewBinding;
        /**
         * Null while bind is filling the fields; the integer watchers check it so programmatic
         * setText calls do not overwrite km and duration mid-bind.
         */
        private VehicleAttribute.Warranty mUiModel;

        private int km;
        private int duration;
        private String description;
        private Date warrantyDate;

        WarrantyDetailViewHolder(Context context,
                                 ViewGroup parent,
                                 EditingVehicleDataViewModel viewModel,
                                 EditingVehicleDataTransformer transformer) {
            mViewModel = viewModel;
            mTransformer = transformer;

            // Inflated with attachToRoot false because the dialog, not the parent, takes the view.
            itemView = LayoutInflater.from(context).inflate(R.layout.editing_vehicledata_warranty, parent, false);
            viewBinding = EditingVehicledataWarrantyBinding.bind(itemView);

            initialize();

            viewBinding.dateInputLayout.setOnClickListener(this);
            viewBinding.dateInputEditText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The date field and its layout both open the picker, so a tap anywhere on the date
            // input works.
            if (id == R.id.dateInputLayout || id == R.id.dateInputEditText) {
                onSelectDate();
            }
        }

        private void initialize() {
            // All hints come from the view model's localize keys; km sets its hint on the edit
            // text, the others on the layout.
            viewBinding.dateInputLayout.setHint(mViewModel.localize("insertion.warranty.date"));
            viewBinding.durationInputLayout.setHint(mViewModel.localize("insertion.warranty.duration"));
            viewBinding.kmInputEditText.setHint(mViewModel.localize("insertion.warranty.maxKm"));
            viewBinding.descriptionInputLayout.setHint(mViewModel.localize("insertion.warranty.warrantyText.title"));

            viewBinding.kmInputEditText.addTextChangedListener(new IntegerTextWatcher(viewBinding.kmInputEditText) {
                @Override
                public void onChanged(int value) {

                    // Values are only recorded once bind has set mUiModel; any edit also clears
                    // the field's error.
                    if (mUiModel != null) {
                        km = value;
                    }
                    viewBinding.kmInputLayout.setError(null);
                    viewBinding.kmInputLayout.setErrorEnabled(false);
                    // The end icon shows only while the field has focus and holds text.
                    viewBinding.kmInputLayout.setEndIconVisible(viewBinding.kmInputLayout.getEditText().hasFocus() && !TextUtils.isEmpty(viewBinding.kmInputLayout.getEditText().getText()));
                }
            });

            viewBinding.durationInputEditText.addTextChangedListener(new IntegerTextWatcher(viewBinding.durationInputEditText) {
                @Override
                public void onChanged(int value) {

                    if (mUiModel != null) {
                        duration = value;
                    }
                    viewBinding.durationInputLayout.setError(null);
                    viewBinding.durationInputLayout.setErrorEnabled(false);
                    viewBinding.durationInputLayout.setEndIconVisible(viewBinding.durationInputLayout.getEditText().hasFocus() && !TextUtils.isEmpty(viewBinding.durationInputLayout.getEditText().getText()));
                }
            });

            // Description has no mUiModel guard, so text set during bind is recorded too; bind
            // then assigns description again.
            viewBinding.descriptionInputEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    description = s.toString();
                    viewBinding.descriptionInputLayout.setError(null);
                    viewBinding.descriptionInputLayout.setErrorEnabled(false);
                    viewBinding.descriptionInputLayout.setEndIconVisible(viewBinding.descriptionInputLayout.getEditText().hasFocus() && !TextUtils.isEmpty(viewBinding.descriptionInputLayout.getEditText().getText()));
                }
            });
        }

        void bind(VehicleAttribute.Warranty data, WarrantyType warrantyType) {

            // Cleared first so the watchers fired by the setText calls below do not write km and
            // duration.
            mUiModel = null;

            if (warrantyType == WarrantyType.FromDate) {
                viewBinding.dateInputLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.dateInputLayout.setVisibility(View.GONE);
            }

            // Existing values are shown only when the row already has the chosen warranty type;
            // switching type starts the form from zero and null.
            if (data.warrantyType == warrantyType) {
                viewBinding.descriptionInputEditText.setText(data.warrantyDescription);
                viewBinding.descriptionInputEditText.setSelection(viewBinding.descriptionInputEditText.length());
                // Zero months or km are left blank rather than shown as "0".
                if (data.warrantyInMonths > 0) {
                    viewBinding.durationInputEditText.setText(String.valueOf(data.warrantyInMonths));
                    viewBinding.durationInputEditText.setSelection(viewBinding.durationInputEditText.length());
                }
                if (data.warrantyMaxKm > 0) {
                    viewBinding.kmInputEditText.setText(String.valueOf(data.warrantyMaxKm));
                    viewBinding.kmInputEditText.setSelection(viewBinding.kmInputEditText.length());
                }
                viewBinding.dateInputEditText.setText(mTransformer.transformDate(data.warrantyDate));
                km = data.warrantyMaxKm;
                duration = data.warrantyInMonths;
                description = data.warrantyDescription;
                // The date is kept only if the transformer produced visible text for it, so the
                // stored date and the shown text agree.
                if (!TextUtils.isEmpty(viewBinding.dateInputEditText.getText())) {
                    warrantyDate = data.warrantyDate;
                }
            } else {
                km = 0;
                duration = 0;
                description = null;
                warrantyDate = null;
            }

            // bind model
            mUiModel = data;

            // request focus to reset input
            viewBinding.formLayout.requestFocus();
        }

        /**
         * Only non-empty messages are set; errors already on screen are not cleared here but by
         * the watchers once a field is edited.
         */
        void bindError(EditingWarrantyErrorUiModel errors){
            if (!TextUtils.isEmpty(errors.formErrorDate)) {
                viewBinding.dateInputLayout.setError(errors.formErrorDate);
            }
            if (!TextUtils.isEmpty(errors.formErrorDuration)) {
                viewBinding.durationInputLayout.setError(errors.formErrorDuration);
            }
            if (!TextUtils.isEmpty(errors.formErrorKm)) {
                viewBinding.kmInputLayout.setError(errors.formErrorKm);
            }
            if (!TextUtils.isEmpty(errors.formErrorDescription)) {
                viewBinding.descriptionInputLayout.setError(errors.formErrorDescription);
            }
        }


        private void onSelectDate() {
            // Ignores taps until bind has attached a model.
            if (mUiModel == null) {
                return;
            }

            // The picker always opens on today, not on a warranty date chosen earlier.
            Calendar startDate = Calendar.getInstance();

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    itemView.getContext(),
                    (view, year, month, dayOfMonth) -> {

                        // Only the date parts are replaced, so the stored Date keeps the current
                        // time of day.
                        startDate.set(Calendar.YEAR, year);
                        startDate.set(Calendar.MONTH, month);
                        startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        warrantyDate = startDate.getTime();
                        // The shown text and the error are updated together with warrantyDate, so
                        // an earlier date error vanishes as soon as a date is picked.
                        viewBinding.dateInputEditText.setText(mTransformer.transformDate(warrantyDate));
                        viewBinding.dateInputLayout.setError(null);
                        viewBinding.dateInputLayout.setErrorEnabled(false);
                    },
                    startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        }
    }


}
