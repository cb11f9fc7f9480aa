/*
 * Edits a dealer page filter passed in as "extra.filter". createViewModel builds a component from
 * that string and keeps it in a static field, so the make and model screens opened from the rows
 * inject view models over the same filter state. onResume re-reads each row and re-subscribes to
 * the view model, which brings their changes into view on return. The apply button ends the screen
 * with RESULT_OK.
 */
package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.ContentDealerPageFilterBinding;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DaggerDealerPageFilterComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DaggerDealerPageFilterMainComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterMainComponent;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterMainModule;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterModule;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

/**
 * Filter of the dealer's vehicles (vehicle type, make, model); "apply" returns the filter string
 * as "result.filter".
 */
public class DealerPageFilterActivity extends BaseActivity<IDealerPageFilterViewModel> {

    /**
     * Shared with the make and model screens, so that they change the same filter.
     */
    static DealerPageFilterMainComponent sMainComponent;

    private ContentDealerPageFilterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mViewModel is read right after this call, so it must already be injected when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        setTitle(mViewModel.textOfActionBar());
        mBinding = ContentDealerPageFilterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.vVehicleType.setTitle(mViewModel.textOfVehicleTypeTitle());
        mBinding.vVehicleType.setHint(mViewModel.textOfVehicleTypeHint());
        mBinding.vMake.setTitle(mViewModel.textOfMakeTitle());
        mBinding.vMake.setHint(mViewModel.textOfMakeHint());
        mBinding.vModel.setTitle(mViewModel.textOfModelTitle());
        mBinding.vModel.setHint(mViewModel.textOfModelHint());
        mBinding.btnApply.setText(mViewModel.textOfApplyButton());

        mBinding.vVehicleType.setOnClickListener(v -> chooseVehicleType());
        mBinding.vMake.setOnClickListener(v -> startActivity(new Intent(this, DealerPageFilterMakeActivity.class)));
        mBinding.vModel.setOnClickListener(v -> startActivity(new Intent(this, DealerPageFilterModelActivity.class)));
        mBinding.btnApply.setOnClickListener(v -> {
            // applyFilter runs before getFilterString is read, and the caller receives that string
            // under "result.filter" with RESULT_OK.
            mViewModel.applyFilter();
            setResult(RESULT_OK, new Intent().putExtra("result.filter", mViewModel.getFilterString()));
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so values changed on the make and model screens appear when
        // this screen is shown again.
        bind("vehtyp", mBinding.vVehicleType);
        bind("make", mBinding.vMake);
        bind("model", mBinding.vModel);
        addSubscription(mViewModel.onModelVisible(), new OnNextSubscriber<>(
                visible -> mBinding.vModel.setVisibility(visible ? View.VISIBLE : View.GONE)));
        // Sets the current enabled state right away; the subscription below then updates it on
        // each change.
        mBinding.btnApply.setEnabled(mViewModel.isFilterChanged());
        addSubscription(mViewModel.onFilterChanged(), new OnNextSubscriber<>(mBinding.btnApply::setEnabled));
        // initialize is subscribed with an empty OnNextSubscriber, so its emitted values are not
        // used here. It starts after the row and button subscriptions are in place.
        addSubscription(mViewModel.initialize(), new OnNextSubscriber<>());
    }

    private void bind(String parameterName, SearchParameterView view) {
        view.setValue(mViewModel.getFormattedValue(parameterName));
        addSubscription(mViewModel.onParameterChanged(parameterName), new OnNextSubscriber<>(view::setValue));
    }

    private void chooseVehicleType() {
        final List<Option> types = mViewModel.getVehicleTypes();
        // There is one extra slot for the hint row at index 0. With three types there are four
        // labels, and an empty type list leaves only the hint.
        final CharSequence[] labels = new CharSequence[types.size() + 1];
        labels[0] = mViewModel.textOfVehicleTypeHint();
        for (int i = 0; i < types.size(); i++) {
            labels[i + 1] = mViewModel.labelOf(types.get(i));
        }
        new AlertDialog.Builder(this)
                .setTitle(mViewModel.textOfVehicleTypeTitle())
                .setItems(labels, (dialog, which) -> {
                    // Index 0 clears the vehicle type, and any other index maps back by one. So
                    // tapping the third row (which is 2) sets types.get(1).
                    if (which == 0) {
                        mViewModel.remove("vehtyp");
                    } else {
                        mViewModel.set(types.get(which - 1));
                    }
                })
                .show();
    }

    @Override
    protected void createViewModel() {
        final String filter = getIntent().getStringExtra("extra.filter");
        // Stored statically before injection, because the make and model activities build their
        // components from sMainComponent. Those screens need this to have run first.
        sMainComponent = DaggerDealerPageFilterMainComponent.builder()
                .dealerPageFilterMainModule(new DealerPageFilterMainModule(filter))
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build();

        // The screen's own component gets the same filter string, depends on the main component,
        // and then injects this activity.
        DaggerDealerPageFilterComponent.builder()
                .dealerPageFilterModule(new DealerPageFilterModule(filter))
                .dealerPageFilterMainComponent(sMainComponent)
                .build()
                .inject(this);
    }
}
