/*
 * Drives the page of the listing editor that edits a vehicle's base data: a photo gallery with
 * add, edit and full-screen actions, plus kilometer, price and body colour fields. The load
 * methods fetch an EditingVehicleBaseUiModel from the injected view model on an io thread and
 * render it through the private bind, which is the only place mUiModel is assigned. Field edits,
 * colour picks and image actions change that model through the view model and bind the result
 * again. commit, saveChanges and checkChanges hand the current model back to the view model, so
 * they only do real work after a load has finished.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingVehiclebaseBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingImageErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views.EditingImageStatusAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views.EditingVehicleBaseGalleryAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.EditListingGalleryActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.IntegerTextWatcher;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog;
import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.exts.ViewExtsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EditingVehicleBaseViewHolder extends EditListingAdapter.InsertionDataViewHolder implements View.OnClickListener {
    /**
     * Generated binding for editing_vehiclebase; every widget access in this class goes through
     * it.
     */
    private final EditingVehiclebaseBinding viewBinding;
    @Inject
    EditingVehicleBaseViewModel mViewModel;
    /**
     * Last model that was fully bound; it stays null until the first load succeeds and while bind
     * is running.
     */
    private EditingVehicleBaseUiModel mUiModel;
    /**
     * Ensures initialize runs only once, on the first call to either public bind overload.
     */
    private boolean mInitialized = false;
    /**
     * Subscription of the current load; each public bind replaces it, and unBind clears it.
     */
    private Disposable mDisposable;
    private AlertDialog mImageStatusDialog;
    private final IImageLoader mImageLoader;
    private EditingVehicleBaseGalleryAdapter mGalleryAdapter;
    private final Listener mListener;
    /**
     * Shared pipeline for image actions: it runs upstream on io, shows the "updating" progress
     * dialog on subscribe, binds the returned model on success and hides the dialog on success or
     * error. Errors still reach the subscriber, which passes them to bindError.
     */
    private final SingleTransformer<EditingVehicleBaseUiModel, EditingVehicleBaseUiModel> mUpdateTransformer = new SingleTransformer<EditingVehicleBaseUiModel, EditingVehicleBaseUiModel>() {
        @Override
        public SingleSource<EditingVehicleBaseUiModel> apply(final Single<EditingVehicleBaseUiModel> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    if (!disposable.isDisposed()) {
                        showProgressDialog(mViewModel.localize("hud.statustext.updating"));
                    }
                }
            }).doOnSuccess(new Consumer<EditingVehicleBaseUiModel>() {
                @Override
                public void accept(final EditingVehicleBaseUiModel uiModel) {
                    bind(uiModel);
                    showProgressDialog(null);
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    showProgressDialog(null);
                }
            });
        }
    };
    private ProgressDialog mProgressDialog;
    /**
     * Receives paths from the host's image picker; an empty list, such as a cancelled pick, saves
     * nothing.
     */
    private final PickImageCallback mPickImageCallback = new PickImageCallback() {
        @Override
        public void onResults(List<String> results) {
            if (!results.isEmpty()) {
                saveImages(results);
            }
        }
    };

    public EditingVehicleBaseViewHolder(ViewGroup parent, IImageLoader imageLoader, Listener listener) {
        super(parent, R.layout.editing_vehiclebase);

        mImageLoader = imageLoader;
        mListener = listener;

        viewBinding = EditingVehiclebaseBinding.bind(itemView);

        // Each of these fields shows its end icon only while it has focus and non-empty text.
        manageInputEndIcon(viewBinding.vehicleKilometer);
        manageInputEndIcon(viewBinding.vehiclePrice);
        manageInputEndIcon(viewBinding.vehicleColor);

        viewBinding.addImageButton.setOnClickListener(this);
        viewBinding.editImageButton.setOnClickListener(this);

        viewBinding.vehicleColor.setOnClickListener(this);
        viewBinding.vehicleColorEditText.setOnClickListener(this);
    }

    /**
     * If the layout has no EditText, no watcher is added and the end icon is left as the layout
     * sets it.
     */
    private void manageInputEndIcon(final TextInputLayout inputLayout) {
        if (inputLayout.getEditText() != null) {
            inputLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    inputLayout.setEndIconVisible(inputLayout.getEditText().hasFocus() && !TextUtils.isEmpty(inputLayout.getEditText().getText()));
                }
            });
        }
    }

    /**
     * Same flow as bind(int) but loads by both ids. Any pending load is disposed first, so a late
     * result from an earlier binding cannot overwrite this one.
     */
    public void bind(int dealerVehicleId, int typeId) {
        if (!mInitialized) {
            mInitialized = true;
            initialize();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = mViewModel.getVehicleUiModel(dealerVehicleId, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EditingVehicleBaseUiModel>() {
                    @Override
                    public void accept(EditingVehicleBaseUiModel imodel) {
                        bind(imodel);
                        // mUiModel is now the freshly bound model, so the item becomes visible.
                        itemView.setVisibility(mUiModel == null ? View.GONE : View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable, throwable.getLocalizedMessage());
                    }
                });
        // Runs right after subscribing, before the io result arrives. On a first bind mUiModel is
        // still null, so the item stays GONE until the load succeeds; on a rebind the previous
        // model keeps it visible.
        itemView.setVisibility(mUiModel == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bind(int vehicleId) {
        if (!mInitialized) {
            mInitialized = true;
            initialize();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = mViewModel.getVehicleUiModel(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EditingVehicleBaseUiModel>() {
                    @Override
                    public void accept(EditingVehicleBaseUiModel imodel) {
                        bind(imodel);
                        itemView.setVisibility(mUiModel == null ? View.GONE : View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable, throwable.getLocalizedMessage());
                    }
                });
        itemView.setVisibility(mUiModel == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unBind() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        if (viewBinding.scrollView.getScrollY() != 0 || viewBinding.scrollView.getScrollX() != 0) {
            viewBinding.scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.addImageButton) {
            addImage();
        } else if (id == R.id.editImageButton) {
            editImage();
        } else if (id == R.id.vehicleColor || id == R.id.vehicleColorEditText) {
            chooseColor();
        }
    }

    /**
     * mUiModel is nulled while widgets are filled so the kilometer and price watchers, which
     * return early on a null model, do not write the text set here back into the model. It is
     * assigned only at the end, once everything shows the new data.
     */
    private void bind(final EditingVehicleBaseUiModel uiModel) {
        mUiModel = null;
        mGalleryAdapter.bind(uiModel);
        if (uiModel.imageUrls.size() > 0) {
            viewBinding.galleryPhotoIndicator.setVisibility(View.VISIBLE);
            // Shows a one-based position, for example "2 / 5" when the pager is on index 1 of 5
            // pages.
            viewBinding.galleryPhotoIndicator.setText(String.format("%s / %s", (viewBinding.galleryViewPager.getCurrentItem() + 1), mGalleryAdapter.getCount()));
        } else {
            viewBinding.galleryPhotoIndicator.setVisibility(View.GONE);
        }
        viewBinding.vehicleTypeName.setText(uiModel.typeName);
        viewBinding.vehicleRegDate.setText(uiModel.regDate);

        if (uiModel.canAddImages) {
            viewBinding.addImageButton.setVisibility(View.VISIBLE);
            viewBinding.addImageButton.setText(uiModel.addImageButtonTitle);
        } else {
            viewBinding.addImageButton.setVisibility(View.GONE);
        }
        // The edit button is shown only when the model supplies a title for it.
        if (TextUtils.isEmpty(uiModel.editImageButtonTitle)) {
            viewBinding.editImageButton.setVisibility(View.GONE);
        } else {
            viewBinding.editImageButton.setVisibility(View.VISIBLE);
            viewBinding.editImageButton.setText(uiModel.editImageButtonTitle);
        }

        bindPropertyData(uiModel.km, viewBinding.vehicleKilometer);
        bindPropertyData(uiModel.price, viewBinding.vehiclePrice);
        bindPropertyData(uiModel.bodyColor, viewBinding.vehicleColor);

        mUiModel = uiModel;
    }

    /**
     * A non-empty message shows the dialog, or updates its text if it is already showing; a null
     * or empty message dismisses it and drops the reference. A BadTokenException, raised when the
     * window is no longer valid, is only logged.
     */
    private void showProgressDialog(final String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.setMessage(message);
                } else {
                    mProgressDialog = ContextExtsKt.showProgressDialog(itemView.getContext(), "", message);
                }
            } else {
                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    mProgressDialog = null;
                }
            }
        } catch (WindowManager.BadTokenException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Completable commit() {
        if (mUiModel == null) {
            return Completable.error(new NullPointerException("UiModel is null!!!"));
        }
        return mViewModel.commit(mUiModel)
                .flatMapCompletable(uiModel -> {
                    return Completable.fromAction(() -> {
                        bind(uiModel);
                    }).subscribeOn(AndroidSchedulers.mainThread());
                });
    }

    @Override
    public Completable saveChanges() {
        if (mUiModel == null) {
            return Completable.complete();
        }
        return mViewModel.commit(mUiModel)
                .flatMapCompletable(uiModel -> {
                    return Completable.fromAction(() -> {
                        bind(uiModel);
                    }).subscribeOn(AndroidSchedulers.mainThread());
                });
    }

    @Override
    public Single<Boolean> checkChanges() {
        if (mUiModel == null) {
            // With no loaded model there is nothing to compare, so the base class decides.
            return super.checkChanges();
        }
        return mViewModel.checkChanges(mUiModel);
    }

    private void addImage() {
        mListener.onPickImage(mPickImageCallback);
    }

    private void viewFullGallery() {
        if (mUiModel != null) {
            // The gallery screen opens at the pager's current index, so it shows the photo the
            // user was looking at.
            final Intent intent = new Intent(itemView.getContext(), EditListingGalleryActivity.class);
            intent.putExtra("extra.images", mUiModel.images);
            intent.putExtra("extra.imagePosition", viewBinding.galleryViewPager.getCurrentItem());
            itemView.getContext().startActivity(intent);
        }
    }

    private void editImage() {
        showEditImageBottomSheet();
    }

    private void chooseColor() {
        // Reads mUiModel directly, so a model must already be loaded.
        final List<IOptionViewModel> colors = mViewModel.getAvailableColorOptions(mUiModel);
        final String[] items = new String[colors.size()];

        final String value = String.valueOf(mUiModel.bodyColor.value);
        // -1 means no row is preselected. An empty formatted value preselects row 0; otherwise the
        // first option whose string value equals the stored value, for example 7 matching "7", is
        // checked.
        int checkedItem = -1;
        if (TextUtils.isEmpty(mUiModel.bodyColor.formattedValue)) {
            checkedItem = 0;
        }
        for (int i = 0; i < colors.size(); i++) {
            items[i] = colors.get(i).getLabel();
            if (checkedItem == -1 && TextUtils.equals(value, colors.get(i).getStringValue())) {
                checkedItem = i;
            }
        }
        final Integer themeId = ContextExtsKt.getResIdFromTheme(itemView.getContext(), R.attr.singleChoiceDialogStyle);
        new MaterialAlertDialogBuilder(itemView.getContext(), themeId != null ? themeId : -1)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    final IOptionViewModel selected = colors.get(which);
                    if (mUiModel != null) {
                        mViewModel.setColor(mUiModel, selected);
                        bindPropertyData(mUiModel.bodyColor, viewBinding.vehicleColor);
                    }
                    dialog.dismiss();
                })
                .setTitle(viewBinding.vehicleColor.getHint()).create().show();
    }

    private void initialize() {
        // Runs at the first bind rather than in the constructor because it uses mViewModel for
        // hints and field setters.
        mGalleryAdapter = new EditingVehicleBaseGalleryAdapter(mImageLoader, (position, action) -> {
            // action 0 is the "add image" tile, anything else opens the gallery
            if (action == 0) {
                addImage();
            } else {
                viewFullGallery();
            }
        });
        viewBinding.galleryViewPager.setAdapter(mGalleryAdapter);
        // Keeps the "n / total" indicator in step with swipes; bind sets it again after each data
        // change.
        viewBinding.galleryViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewBinding.galleryPhotoIndicator.setText(String.format("%s / %s", (viewBinding.galleryViewPager.getCurrentItem() + 1), mGalleryAdapter.getCount()));
            }
        });

        initTextInputLayout(mViewModel, viewBinding.vehicleKilometer, viewBinding.vehiclePrice, viewBinding.vehicleColor);

        addTextWatcher(viewBinding.vehicleKilometer, new IntegerTextWatcher(viewBinding.vehicleKilometer.getEditText()) {
            @Override
            public void onChanged(int value) {
                // Ignores text changes while no model is bound, including those caused by bind
                // itself.
                if (mUiModel == null) {
                    return;
                }
                mViewModel.setKm(mUiModel, value);
                // Writes the model's formatted value back into the field; bindPropertyData skips
                // setText when the text already matches, which stops the watcher from firing in a
                // loop.
                bindPropertyData(mUiModel.km, viewBinding.vehicleKilometer);
            }
        });
        addTextWatcher(viewBinding.vehiclePrice, new IntegerTextWatcher(viewBinding.vehiclePrice.getEditText()) {
            @Override
            public void onChanged(int value) {
                if (mUiModel == null) {
                    return;
                }
                mViewModel.setPrice(mUiModel, value);
                bindPropertyData(mUiModel.price, viewBinding.vehiclePrice);
            }
        });
    }

    private void addTextWatcher(TextInputLayout input, TextWatcher textWatcher) {
        final EditText editText = input.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        } else {
            Timber.e("EditText is NULL");
        }
    }

    /**
     * Copies the property's error and formatted value into the layout. setText is called only when
     * the text differs, and it moves the cursor to the end, so typing that already produced the
     * formatted text keeps its cursor and fires no watcher again.
     */
    private void bindPropertyData(EditingVehicleBaseUiModel.BaseProperty baseProperty, TextInputLayout input) {
        input.setError(baseProperty.error);
        input.setErrorEnabled(baseProperty.isError());
        EditText editText = input.getEditText();
        if (editText != null) {
            if (!TextUtils.equals(editText.getText(), baseProperty.formattedValue)) {
                editText.setText(baseProperty.formattedValue);
                editText.setSelection(editText.length());
            }
        }
    }

    /**
     * A layout whose tag is a String gets that tag, localized through the view model, as its hint;
     * layouts with other tags or none keep their hint.
     */
    private void initTextInputLayout(IBaseViewModel baseViewModel, TextInputLayout... textInputLayouts) {
        for (TextInputLayout textInputLayout : textInputLayouts) {
            final Object data = textInputLayout.getTag();
            if (data instanceof String) {
                textInputLayout.setHint(baseViewModel.localize((String) data));
            }
        }
    }

    @Override
    public void bindError(final Throwable throwable) {
        if (throwable instanceof EditingVehicleBaseErrorUiModel) {
            final EditingVehicleBaseErrorUiModel vehicleBaseErrorUiModel = (EditingVehicleBaseErrorUiModel) throwable;
            if (vehicleBaseErrorUiModel.data != null) {
                bind(vehicleBaseErrorUiModel.data);
            }

            if (!TextUtils.isEmpty(vehicleBaseErrorUiModel.title)) {
                ViewExtsKt.makeErrorSnackBar(itemView, vehicleBaseErrorUiModel.title, Snackbar.LENGTH_SHORT).show();
            }
        } else if (throwable instanceof EditingImageErrorUiModel) {
            showEditingImageStatus((EditingImageErrorUiModel) throwable);
        }
    }

    private void showEditingImageStatus(final EditingImageErrorUiModel imageErrorUiModel) {
        // Only one status dialog at a time: while one is showing, a further image error is
        // dropped. The dismiss listener clears the field so the next error can open a new one.
        if (mImageStatusDialog == null || !mImageStatusDialog.isShowing()) {
            final RecyclerView recyclerView = new RecyclerView(itemView.getContext());
            final int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.vertical_margin);
            recyclerView.setPadding(margin, margin / 2, margin, margin);
            final EditingImageStatusAdapter adapter = new EditingImageStatusAdapter(mImageLoader);
            recyclerView.setAdapter(adapter);

            adapter.bind(imageErrorUiModel.message, imageErrorUiModel.images);

            // Four-column grid; the span lookup below lets items of view type 1 fill one cell and
            // all other items take the whole row.
            final GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    // view type 1 takes a single cell, every other type spans the full row
                    return adapter.getItemViewType(position) != 1 ? layoutManager.getSpanCount() : 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);

            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(itemView.getContext())
                    .setView(recyclerView)
                    .setTitle(imageErrorUiModel.title)
                    .setCancelable(false)
                    .setOnDismissListener(dialog -> {
                        mImageStatusDialog = null;
                    });

            if (!TextUtils.isEmpty(imageErrorUiModel.negativeButton)) {
                // A null listener means the negative button only closes the dialog.
                builder.setNegativeButton(imageErrorUiModel.negativeButton, null);
            }
            if (!TextUtils.isEmpty(imageErrorUiModel.positiveButton)) {
                builder.setPositiveButton(imageErrorUiModel.positiveButton, (dialog, which) -> {
                    // Only the images listed as valid are uploaded, and only if at least one
                    // exists.
                    if (!imageErrorUiModel.validImages.isEmpty()) {
                        saveImages(imageErrorUiModel.validImages);
                    }
                });
            }
            mImageStatusDialog = builder.create();
            mImageStatusDialog.show();
        }
    }

    private void showEditImageBottomSheet() {
        // Builds the edit sheet each time it is opened; every view lookup is null-checked, so a
        // layout without one of these ids just leaves that entry out.
        final AS24BottomSheetDialog bottomSheetDialog = new AS24BottomSheetDialog(itemView.getContext());

        bottomSheetDialog.setContentView(R.layout.editlisting_editimage_bottomsheet);

        final TextView titleView = bottomSheetDialog.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(mViewModel.localize("general.buttontitle.edit"));
        }

        final TextView makeMainButtonTitle = bottomSheetDialog.findViewById(R.id.makeMainButtonTitle);
        if (makeMainButtonTitle != null) {
            makeMainButtonTitle.setText(mViewModel.localize("mylistings.makeMainImage"));
        }

        final View makeMainButtonLayout = bottomSheetDialog.findViewById(R.id.makeMainButtonLayout);
        if (makeMainButtonLayout != null) {
            makeMainButtonLayout.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                makeMainImage();
            });
        }

        final TextView deleteButtonTitle = bottomSheetDialog.findViewById(R.id.deleteButtonTitle);
        if (deleteButtonTitle != null) {
            deleteButtonTitle.setText(mViewModel.localize("mylistings.deleteImage"));
        }

        final View deleteButtonLayout = bottomSheetDialog.findViewById(R.id.deleteButtonLayout);
        if (deleteButtonLayout != null) {
            deleteButtonLayout.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                deleteImage();
            });
        }

        bottomSheetDialog.show();
    }

    private void makeMainImage() {
        if (mUiModel != null) {
            // Promotes the photo at the current pager index; on success the pager jumps to index
            // 0.
            addDisposable(mViewModel.makeMainImage(mUiModel, viewBinding.galleryViewPager.getCurrentItem())
                    .compose(mUpdateTransformer)
                    .subscribe(imodel -> viewBinding.galleryViewPager.setCurrentItem(0), this::bindError));
        }
    }

    private void saveImages(final List<String> imagePaths) {
        if (mUiModel != null) {
            // Image count before saving, for example 3, so on success the pager moves to index 3,
            // one past the last of the old images.
            final int position = mUiModel.imageUrls.size();
            addDisposable(mViewModel.saveImages(mUiModel, imagePaths)
                    .compose(mUpdateTransformer)
                    .subscribe(uiModel -> viewBinding.galleryViewPager.setCurrentItem(position), this::bindError));
        }
    }

    private void deleteImage() {
        if (mUiModel != null) {
            // Deletes the photo at the current pager index; the transformer's bind already
            // refreshes the gallery, so success needs nothing more.
            addDisposable(mViewModel.deleteImage(mUiModel, viewBinding.galleryViewPager.getCurrentItem())
                    .compose(mUpdateTransformer)
                    .subscribe(uiModel -> {

                    }, this::bindError));
        }
    }

    /**
     * Supplied by the host, which runs the image picker and reports the chosen paths through the
     * callback.
     */
    public interface Listener {
        void onPickImage(PickImageCallback callback);
    }

    public interface PickImageCallback {
        void onResults(List<String> results);
    }

}
