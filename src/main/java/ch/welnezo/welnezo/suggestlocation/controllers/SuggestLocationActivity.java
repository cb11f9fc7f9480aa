/*
 * Lets the user pick a location by typing a query or tapping the current-location entry, then
 * returns the choice to the caller. Typed text goes through a text watcher into an event bus, is
 * debounced, and reaches mViewModel.query. The view model's dataSetChanged, progressBarVisible and
 * clearButtonVisible streams drive the list, the spinner and the clear button. Choosing an
 * ordinary entry finishes at once with the selection under the "loc" extra. Choosing the
 * current-location entry instead waits until the view model's progress stream turns off, then
 * completes with the first resolved result; isCurrentLocationSelected is the state these paths
 * share.
 */
package ch.welnezo.welnezo.suggestlocation.controllers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ContentSearchLocationBinding;
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText;
import ch.welnezo.welnezo.shared.controllers.GpsRequestActivity;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.welnezo.suggestlocation.models.Location;
import ch.welnezo.welnezo.suggestlocation.services.DaggerSuggestLocationComponent;
import ch.welnezo.welnezo.suggestlocation.services.SuggestLocationModule;
import ch.welnezo.welnezo.suggestlocation.views.SuggestLocationAdapter;
import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.exts.ViewExtsKt;

import java.util.concurrent.TimeUnit;

public class SuggestLocationActivity extends GpsRequestActivity<ISuggestLocationViewModel> implements SearchEditText.OnBackPressListener {

    /**
     * Read as a String in onCreate and handed to mViewModel.setSelectedLocation; the query extra
     * is only read when this key is present.
     */
    public static final String EXTRA_CURRENT_SELECTED_LOCATION = "extra.currentSelectedLocation";
    public static final String EXTRA_CURRENT_SEARCH_QUERY = "extra.currentSearchQuery";
    /**
     * Milliseconds of typing silence needed before the latest text is sent as a query; a keystroke
     * inside the window replaces the pending text.
     */
    private static final int DEBOUNCE_TIMEOUT = 200;
    private SearchEditText editText;
    private Location currentSelectedLocation;
    private EventBus<String> locationsQueryChanged;
    private ContentSearchLocationBinding viewBinding;
    private ProgressDialog loadingCurrentLocationDialog;
    /**
     * Set when the view model accepts the current-location entry, cleared when the progress stream
     * next reports not visible; while true, queries are suppressed and a non-empty list is not
     * revealed.
     */
    private boolean isCurrentLocationSelected = false;

    /**
     * Routes a chosen location. An ordinary entry is stored in the view model and the activity
     * completes at once. For the current-location entry the activity stays open: if
     * mViewModel.setLocation returns true it enters current-location mode and shows the view
     * model's text for it, with the cursor at the end. If it returns false nothing more happens,
     * but the stored location lets onRetryGpsFunction try again.
     */
    public void setLocation(Location location) {
        boolean isCurrentLocation = mViewModel.setLocation(location);
        currentSelectedLocation = location;
        if (currentSelectedLocation.isCurrentLocation) {
            if(isCurrentLocation) {
                isCurrentLocationSelected = true;
                editText.setText(mViewModel.textOfCurrentLocation());
                editText.setSelection(ViewExtsKt.getTextSafely(editText).length());
            }
        } else
            onComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ContentSearchLocationBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Both values are read only when the selected-location key exists; if the query key is
        // then absent, getString yields null and that null is passed on.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_CURRENT_SELECTED_LOCATION)) {
            // mViewModel must already be set once super.onCreate has returned, since it is used
            // here without a null check.
            mViewModel.setSelectedLocation(getIntent().getExtras().getString(EXTRA_CURRENT_SELECTED_LOCATION));
            mViewModel.setCurrentSearchQueryString(getIntent().getExtras().getString(EXTRA_CURRENT_SEARCH_QUERY));
        }

        viewBinding.txtLocationNotFound.setText(mViewModel.textOfLocationNotFound());

        viewBinding.rvLocations.setLayoutManager(new LinearLayoutManager(this));
        SuggestLocationAdapter adapter = new SuggestLocationAdapter(mViewModel);
        // Taps go through the same setLocation routing as the keyboard search action.
        adapter.setOnItemClickListener((location, position) -> setLocation(location));
        viewBinding.rvLocations.setAdapter(adapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from outliving the visible window; clearing the
        // reference lets the progress subscriber show a fresh one later.
        if (loadingCurrentLocationDialog != null && loadingCurrentLocationDialog.isShowing()) {
            loadingCurrentLocationDialog.dismiss();
            loadingCurrentLocationDialog = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_suggest_location, menu);
        // The query field exists only in the search item's action view, so editText stays null
        // until the menu is inflated; the back and home paths check for that.
        initSearchView(menu.findItem(R.id.actionSearch).getActionView());
        return true;
    }

    @Override
    protected void createViewModel() {
        // Builds a new component on every call, linked to the application's shared component;
        // inject assigns mViewModel. The 10 is passed to the module as is.
        DaggerSuggestLocationComponent.builder()
                .autoScout24Component(((App)getApplication()).getAS24Component())
                .suggestLocationModule(new SuggestLocationModule(10))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example: with 3 results and no current-location lookup the list shows and the not-found
        // text hides; with 0 results the reverse. With 3 results during a lookup, visibility is
        // left unchanged.
        addIoSubscription(mViewModel.dataSetChanged(), new OnNextSubscriber<>(t -> {
            viewBinding.rvLocations.getAdapter().notifyDataSetChanged();
            if (mViewModel.getCount() > 0 && !isCurrentLocationSelected) {
                viewBinding.rvLocations.setVisibility(View.VISIBLE);
                viewBinding.txtLocationNotFound.setVisibility(View.GONE);
            } else if (mViewModel.getCount() == 0) {
                viewBinding.rvLocations.setVisibility(View.GONE);
                viewBinding.txtLocationNotFound.setVisibility(View.VISIBLE);
            }
        }));

        // Makes onCreateOptionsMenu run again, so initSearchView redoes the search wiring after
        // each resume.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onRetryGpsFunction() {
        // Null until the first selection, so a retry before any choice does nothing.
        if (currentSelectedLocation != null) {
            setLocation(currentSelectedLocation);
        }
    }

    @Override
    public void onBackPressed() {
        // Super runs first and finishes with no result set; the listener is detached and any
        // pending autocomplete is cancelled afterwards.
        super.onBackPressed();
        if (editText != null)
            editText.setOnBackPressListener(null);
        mViewModel.cancelAutocomplete();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (editText != null)
                editText.setOnBackPressListener(null);
            mViewModel.cancelAutocomplete();
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    private void onComplete() {
        Intent data = new Intent();
        data.putExtra("loc", mViewModel.getSelectedLocation());
        setResult(RESULT_OK, data);
        finish();
    }

    private void initSearchView(View searchView) {
        editText = searchView.findViewById(R.id.edtQuery);
        View btnClear = searchView.findViewById(R.id.btnClear);
        ProgressBar progressbar = searchView.findViewById(R.id.progressbar);

        editText.requestFocus();
        editText.setOnBackPressListener(this);
        editText.setHint(mViewModel.textOfQueryHint());

        // The cleared text passes through the watcher, so an empty query is debounced and sent
        // like any other edit.
        btnClear.setOnClickListener(view -> editText.setText(""));

        // A new bus each time the menu is created; the debounced subscription below listens only
        // to this instance.
        locationsQueryChanged = new EventBus<>();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null)
                    locationsQueryChanged.send(s.toString());
            }
        });

        // Pre-filled after the watcher is attached, so the watcher sees this text too; selectAll
        // lets the first keystroke replace it.
        editText.setText(mViewModel.getSelectedLocation());
        editText.selectAll();


        editText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The search key picks the first suggestion; with no entry at index 0 the activity
            // completes with whatever the view model already holds as selected.
            if (i == EditorInfo.IME_ACTION_SEARCH) {

                Location location = mViewModel.get(0);

                if (location != null)
                    setLocation(location);
                else
                    onComplete();
                return true;
            }

            return false;
        });

        // In current-location mode the spinner also drives a blocking dialog. When the spinner
        // becomes visible, a dialog is shown unless one is already up. When it turns off, the
        // dialog is dismissed, and the first result is selected and completed if it exists and is
        // not the current-location entry. Either way the mode ends, so an empty list leaves the
        // screen open for typing.
        addIoSubscription(mViewModel.progressBarVisible(), new OnNextSubscriber<>(visible -> {
            progressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (isCurrentLocationSelected && visible) {
                if (loadingCurrentLocationDialog == null || !loadingCurrentLocationDialog.isShowing()) {
                    loadingCurrentLocationDialog = ContextExtsKt.showProgressDialog(this, "", mViewModel.textOfCurrentLocationLoadingDialog());
                }
            } else if (isCurrentLocationSelected) {
                if (loadingCurrentLocationDialog != null && loadingCurrentLocationDialog.isShowing()) {
                    loadingCurrentLocationDialog.dismiss();
                    loadingCurrentLocationDialog = null;
                }

                if ((mViewModel.getCount() > 0) && !mViewModel.get(0).isCurrentLocation) {
                    mViewModel.setLocation(mViewModel.get(0));
                    onComplete();
                }
                isCurrentLocationSelected = false;
            }
        }));
        addIoSubscription(mViewModel.clearButtonVisible(), new OnNextSubscriber<>(visible -> btnClear.setVisibility(visible ? View.VISIBLE : View.GONE)));

        // Quiet-period filtering plus the flag check means the text set by setLocation for the
        // current location never starts a search.
        addIoSubscription(locationsQueryChanged.asObservable()
                .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS), new OnNextSubscriber<>(text -> {
                    if (!isCurrentLocationSelected) {
                        mViewModel.query(text);
                    }
                })
        );


    }

}
