/*
 * Binds the dealer search form to its view model. Each field shows the model's current value and
 * writes edits back, after which the search button text is recomputed. Make and location are
 * picked on other screens; the location returns through an activity result, and both are reread
 * into the fields on resume. The search button asks the view model for a query string and opens
 * the result list with it.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.databinding.ContentDealerNewSearchBinding;
import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;

import javax.inject.Inject;

/**
 * The dealer search form: company name, location, make and, when ids are shown, the dealer id.
 */
public class DealerSearchFragment extends BaseFragment<IDealerNewSearchViewModel> {
    /**
     * Request code that onActivityResult checks before reading the chosen location.
     */
    private static final int REQUEST_LOCATION = 1;

    /**
     * Decides whether the dealer id field is visible; it is read once when the view is created.
     */
    @Inject
    ShowIDListener showIDListener;

    private ContentDealerNewSearchBinding mBinding;

    /**
     * The host is cast to DealerSearchActivity, so any other host throws ClassCastException.
     */
    @Override
    protected void createViewModel() {
        ((DealerSearchActivity) requireActivity()).getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root.
        mBinding = ContentDealerNewSearchBinding.inflate(inflater, container, false);
        mBinding.companyName.setTitle(mViewModel.textOfCompanyName());
        mBinding.companyName.setValue(mViewModel.getCompanyName());
        // Each edit updates the view model first, so the recomputed button text already reflects
        // the new value.
        mBinding.companyName.setOnValueChangeListener(value -> {
            mViewModel.setCompanyName(value);
            updateSearchButton();
        });
        // A hidden id field is still filled from the view model and still writes edits back to it.
        mBinding.dealerID.setVisibility(showIDListener.isIDShown() ? View.VISIBLE : View.GONE);
        mBinding.dealerID.setTitle(mViewModel.textOfDealerId());
        mBinding.dealerID.setValue(mViewModel.getDealerId());
        mBinding.dealerID.setOnValueChangeListener(value -> {
            mViewModel.setDealerId(value);
            updateSearchButton();
        });
        mBinding.make.setTitle(mViewModel.textOfMake());
        mBinding.make.setHint(mViewModel.textOfAllMake());
        // Opened without expecting a result; the chosen make is read back from the view model in
        // onResume.
        mBinding.make.setOnClickListener(v -> startActivity(new Intent(getContext(), DealerMakeActivity.class)));
        mBinding.make.setOnValueChangeListener(value -> {
            mViewModel.setMake(value);
            updateSearchButton();
        });
        mBinding.location.setTitle(mViewModel.textOfLocation());
        // Passes the current location so the picker can start from it; the answer arrives in
        // onActivityResult under REQUEST_LOCATION.
        mBinding.location.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), SuggestLocationActivity.class)
                .putExtra(SuggestLocationActivity.EXTRA_CURRENT_SELECTED_LOCATION, mViewModel.getLocation()), REQUEST_LOCATION));
        mBinding.location.setOnValueChangeListener(value -> {
            mViewModel.setLocation(value);
            updateSearchButton();
        });
        // The dealers are found by place name, not by distance
        mBinding.radius.setVisibility(View.GONE);
        // search() produces the query string that is handed to the result list.
        mBinding.btnExecuteSearch.setOnClickListener(v -> DealerSearchActivity.showResults(requireContext(), mViewModel.search()));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The make is chosen on its own screen
        mBinding.make.setValue(mViewModel.getMakeLabel());
        // Also picks up a location set in onActivityResult, which runs before onResume when
        // returning from the picker.
        mBinding.location.setValue(mViewModel.getLocation());
        // Recomputed on each resume, since make or location may have changed while the fragment
        // was away.
        updateSearchButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the location unchanged. If the "loc" extra is
        // absent, getStringExtra gives null and that null is stored.
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.setLocation(data.getStringExtra("loc"));
        }
    }

    private void updateSearchButton() {
        // Each value the view model's text stream emits is set as the button label.
        addIoSubscription(mViewModel.textOfSearchButton(), new OnNextSubscriber<>(mBinding.btnExecuteSearch::setText));
    }
}
