/*
 * Lists the vehicles held by the view model. When one is picked and the view model reports the
 * created vehicle id, it opens the editing screen for that vehicle and closes itself. The
 * selection listener and the subscriptions are attached in onResume, and the listener is removed
 * in onPause, so taps reach the view model only while the screen is in front. A URI emitted by the
 * view model is opened with a view intent.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ActivityFilterListBinding;
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

/**
 * Lists the matching vehicles; picking one creates the listing and opens it for editing.
 */
public class FilterListActivity extends BaseActivity<IInsertionFilterViewModel> {

    private FilterListAdapter adapter;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityFilterListBinding binding = ActivityFilterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(mViewModel.localize("insertion.filterlanding.title"));
        adapter = new FilterListAdapter(mViewModel);
        // The list is read once at creation, so later changes in the view model do not reach the
        // adapter.
        adapter.setVehicles(mViewModel.getEurotaxVehicles());
        binding.filterRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.filterRecyclerview.setAdapter(adapter);
        mViewModel.trackScreen(R.string.screen_insertion_filter_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setOnItemSelectedListener(mViewModel::createVehicle);
        // The emitted id is cast to int for the extra. Finishing afterwards keeps the list out of
        // the back stack, so back from editing skips it.
        addSubscription(mViewModel.onVehicleCreated(), new OnNextSubscriber<>(vehicleId -> {
            startActivity(new Intent(this, EditListingActivity.class).putExtra(EditListingActivity.EXTRA_VEHICLE_ID, (int) vehicleId));
            finish();
        }));
        addIoSubscription(mViewModel.onUrlRequested(), new OnNextSubscriber<>(uri -> startActivity(new Intent(Intent.ACTION_VIEW, uri))));
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause so that taps during pausing no longer trigger vehicle
        // creation.
        adapter.clearListener();
        super.onPause();
    }

    @Override
    protected void createViewModel() {
        DaggerInsertionComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected String englishScreenName() {
        return getString(R.string.screen_insertion_filter_list);
    }
}
