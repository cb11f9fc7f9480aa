/*
 * Shows a localized intro screen and opens the filter question screen when the next button is
 * tapped. All texts come from the injected view model by key, and the screen is tracked when it is
 * created.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ActivityVehicleFilterBinding;
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

/**
 * Tells the seller that several vehicles match and leads to the questions that narrow them down.
 */
public class FilterLandingActivity extends BaseActivity<IInsertionFilterViewModel> {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // mViewModel is read only after this call, so the base class must have injected it by the
        // time it returns.
        super.onCreate(savedInstanceState);
        final ActivityVehicleFilterBinding binding = ActivityVehicleFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(mViewModel.localize("insertion.filterlanding.title"));
        binding.filterHeader.setText(mViewModel.localize("insertion.filterlanding.header"));
        binding.filterContent.setText(mViewModel.localize("insertion.filterlanding.content"));
        binding.buttonNext.setText(mViewModel.localize("insertion.filterlanding.next"));
        // This screen does not finish, so it stays on the back stack, while the question and list
        // screens close themselves when they move on.
        binding.buttonNext.setOnClickListener(view -> startActivity(new Intent(this, FilterQuestionActivity.class)));
        mViewModel.trackScreen(R.string.screen_insertion_filter_landing);
    }

    @Override
    protected void createViewModel() {
        // Builds a new insertion component for each activity from the component that the App
        // instance returns, then fills this activity's fields.
        DaggerInsertionComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected String englishScreenName() {
        // Uses the same string resource that is passed to trackScreen in onCreate.
        return getString(R.string.screen_insertion_filter_landing);
    }
}
