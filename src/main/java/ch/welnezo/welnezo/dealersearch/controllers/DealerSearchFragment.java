package ch.welnezo.welnezo.dealersearch.controllers;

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

import javax.inject.Inject;

/**
 * The dealer search form: company name, make and, when ids are shown, the dealer id.
 */
public class DealerSearchFragment extends BaseFragment<IDealerNewSearchViewModel> {
    @Inject
    ShowIDListener showIDListener;

    private ContentDealerNewSearchBinding mBinding;

    @Override
    protected void createViewModel() {
        ((DealerSearchActivity) requireActivity()).getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ContentDealerNewSearchBinding.inflate(inflater, container, false);
        mBinding.companyName.setTitle(mViewModel.textOfCompanyName());
        mBinding.companyName.setValue(mViewModel.getCompanyName());
        mBinding.companyName.setOnValueChangeListener(value -> {
            mViewModel.setCompanyName(value);
            updateSearchButton();
        });
        mBinding.dealerID.setVisibility(showIDListener.isIDShown() ? View.VISIBLE : View.GONE);
        mBinding.dealerID.setTitle(mViewModel.textOfDealerId());
        mBinding.dealerID.setValue(mViewModel.getDealerId());
        mBinding.dealerID.setOnValueChangeListener(value -> {
            mViewModel.setDealerId(value);
            updateSearchButton();
        });
        mBinding.make.setTitle(mViewModel.textOfMake());
        mBinding.make.setHint(mViewModel.textOfAllMake());
        mBinding.make.setOnClickListener(v -> startActivity(new Intent(getContext(), DealerMakeActivity.class)));
        mBinding.make.setOnValueChangeListener(value -> {
            mViewModel.setMake(value);
            updateSearchButton();
        });
        // Searching by place needs the location suggestions, which this form does not reach
        mBinding.location.setVisibility(View.GONE);
        mBinding.radius.setVisibility(View.GONE);
        mBinding.btnExecuteSearch.setOnClickListener(v -> DealerSearchActivity.showResults(requireContext(), mViewModel.search()));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The make is chosen on its own screen
        mBinding.make.setValue(mViewModel.getMakeLabel());
        updateSearchButton();
    }

    private void updateSearchButton() {
        addIoSubscription(mViewModel.textOfSearchButton(), new OnNextSubscriber<>(mBinding.btnExecuteSearch::setText));
    }
}
