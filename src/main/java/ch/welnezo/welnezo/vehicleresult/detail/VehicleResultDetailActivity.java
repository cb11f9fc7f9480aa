/*
 * Shows the detail of one vehicle from a search result and turns the base class's user callbacks
 * into navigation. The alternative, gallery, equipment and feedback screens are each started with
 * an Intent built here. The query string that arrived in this activity's launch extras is passed
 * on to every one of these screens except feedback. createViewModel reads those extras, builds the
 * Dagger component for this screen and injects the activity, which sets mViewModel for the
 * callbacks to use.
 */
package ch.welnezo.welnezo.vehicleresult.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.DetailAlternativeViewHolder;
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeActivity;
import ch.welnezo.welnezo.vehicleresult.detail.services.DaggerVehicleResultDetailComponent;
import ch.welnezo.welnezo.vehicleresult.detail.services.VehicleDetailModule;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;

public class VehicleResultDetailActivity extends VehicleDetailRecyclerViewActivity<VehicleResultDetailViewModel> {
    /**
     * Extra key for the search query string. createViewModel uses its value to look up the vehicle
     * result component, and the gallery and equipment screens receive it under this same key,
     * while the alternative screen gets it under extra.queryString.
     */
    public static final String EXTRA_QUERY_STRING = "__extra__query_string__";

    @Override
    public void onOpenAlternative(@NonNull VehicleDetailUiModel uiModel, DetailAlternativeViewHolder view, int pos) {

        // Nothing happens when the tapped holder carries no ui model. Otherwise the holder's model
        // goes to the view model, while the vehicle id sent on comes from the uiModel argument.
        if (view.getUiModel() != null) {
            mViewModel.openAlternative(view.getUiModel());
            setShouldBeTracked(true);
            Intent openAlternativeIntent = new Intent(this, VehicleAlternativeActivity.class);
            openAlternativeIntent.putExtra("extra.vehiclePosition", pos);
            openAlternativeIntent.putExtra("extra.vehicleId", uiModel.id);
            openAlternativeIntent.putExtra("extra.queryString", getIntent().getStringExtra(EXTRA_QUERY_STRING));
            // The big image flag is copied from this activity's own intent and defaults to true
            // when the extra is absent.
            openAlternativeIntent.putExtra("extra.bigImage", getIntent().getBooleanExtra("extra.bigImage", true));
            ActivityTransitionUtil.startDetailFromCardView(this, openAlternativeIntent, view);
        }
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel uiModel, int imgPos) {
        mViewModel.openGallery(uiModel);
        final Intent intent = new Intent(this, VehicleResultGalleryActivity.class);
        // The tapped image index travels together with the current position reported by the base
        // class.
        intent.putExtra("extra.imagePosition", imgPos);
        intent.putExtra("__extra__vehicle_position__", getCurrentPosition());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getStringExtra(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel uiModel) {
        // Unlike the alternative and gallery handlers, this one does not tell the view model about
        // the navigation; only the position and the query string are passed on.
        Intent intent = new Intent(this, VehicleResultEquipmentActivity.class);
        intent.putExtra("__extra__position__", getCurrentPosition());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getStringExtra(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    protected void createViewModel() {

        Bundle extras = getIntent().getExtras();

        // Without extras neither the query string nor the image flag exists, so creation fails at
        // once with IllegalArgumentException.
        if (extras == null) {
            throw new IllegalArgumentException("some required data are not available");
        }

        // inject(this) runs the members injector, which sets mViewModel and the image loader.
        // Bundle.getBoolean returns false when extra.bigImage is missing.
        DaggerVehicleResultDetailComponent
                .builder()
                .vehicleResultComponent(((App)getApplication()).getVehicleResultComponent( extras.getString(EXTRA_QUERY_STRING)))
                .vehicleDetailModule(new VehicleDetailModule(
                        extras.getBoolean("extra.bigImage")
                ))
                .build()
                .inject(this);
    }

    @Override
    protected void onExecuteAction(int action) {
        // action 20 opens the feedback screen, everything else is handled by the base class
        if (action == 20) {
            Intent feedbackActivity = new Intent(this, FeedbackActivity.class);
            feedbackActivity.putExtra("extra.activityConfigurations", 6);
            startActivity(feedbackActivity);
        } else {
            super.onExecuteAction(action);
        }
    }

}
