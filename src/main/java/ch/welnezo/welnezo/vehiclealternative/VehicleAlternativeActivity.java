package ch.welnezo.welnezo.vehiclealternative;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.vehiclealternative.services.AlternativeDetailModule;
import ch.welnezo.welnezo.vehiclealternative.services.DaggerVehicleAlternativeComponent;

/**
 * Detail of one alternative of a vehicle, opened from the older result detail with the parent's
 * id, the alternative's position and the search query.
 */
public class VehicleAlternativeActivity extends VehicleDetailRecyclerViewActivity<VehicleAlternativeViewModel> {

    @Override
    protected void createViewModel() {
        DaggerVehicleAlternativeComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .alternativeDetailModule(new AlternativeDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
        mViewModel.initWith(getIntent().getIntExtra("extra.vehicleId", 0), getIntent().getIntExtra("extra.vehiclePosition", 0),
                getIntent().getStringExtra("extra.queryString"));
    }
}
