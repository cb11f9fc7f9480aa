/*
 * Shows the order-slot screen, an empty-list style layout whose title, message and button text
 * come from the view model. The button asks the view model to order slots. While the screen is
 * resumed, it listens for URLs emitted by the view model and opens each one in an external viewer.
 * createViewModel builds the screen's component from the application's component and injects the
 * view model.
 */
package ch.welnezo.welnezo.mylistings.orderslots.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.databinding.MylistingOrderslotActivityBinding;
import ch.welnezo.welnezo.mylistings.orderslots.DaggerMyListingOrderSlotComponent;
import ch.welnezo.welnezo.mylistings.orderslots.MyListingOrderSlotComponent;
import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.mylistings.services.MyListingUtil;
import ch.welnezo.welnezo.presentation.base.BaseActivityExtKt;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

public class MyListingOrderSlotActivity extends BaseActivity<IMyListingOrderSlotViewModel> {

    public MyListingOrderSlotActivity() {
        super(4);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MylistingOrderslotActivityBinding binding = MylistingOrderslotActivityBinding.inflate(getLayoutInflater());
        // The included empty-list layout is bound separately so its title and message views can be
        // reached.
        final ComponentEmptyListBinding emptyListLayoutBinding = ComponentEmptyListBinding.bind(binding.orderSlotContent.emptyLayout);
        setContentView(binding.getRoot());

        BaseActivityExtKt.setupHomeAsUpToolbar(this, (Toolbar) findViewById(R.id.toolbar));

        // mViewModel is dereferenced here, so it must already be set when super.onCreate returns.
        binding.orderSlotContent.btnOrderSlot.setText(mViewModel.getOrderSlotButtonTitle());
        emptyListLayoutBinding.txtNoResultTitle.setText(mViewModel.getOrderSlotTitle());
        emptyListLayoutBinding.txtNoResultMessage.setText(mViewModel.getOrderSlotMessage());

        binding.orderSlotContent.btnOrderSlot.setOnClickListener(view -> mViewModel.orderSlots());
        setTitle(mViewModel.getActionBarTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each emitted string is parsed as a URI and sent with ACTION_VIEW, letting the system
        // pick the app that opens it.
        addIoSubscription(mViewModel.onOpenUrl(), new OnNextSubscriber<>(url -> {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }));
    }

    @Override
    protected void createViewModel() {
        final MyListingComponent applicationComponent = MyListingUtil
                .getMyListingComponent(((App) getApplication()).getAS24Component());
        // Only the parent component is passed, so the builder falls back to a default
        // MyListingOrderSlotModule.
        final MyListingOrderSlotComponent component = DaggerMyListingOrderSlotComponent.builder()
                .myListingComponent(applicationComponent).build();
        component.inject(this);
    }

}
