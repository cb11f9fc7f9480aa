/*
 * Tracking for the search screens. General tracking comes from BaseTrackingService, built from the
 * application and the gtm service. The only addition here is a gtm event for switching to the
 * last-searches tab.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

public class VehicleSearchTrackingService extends BaseTrackingService implements IVehicleSearchTrackingService {

    private final IGtmService mGtmService;

    public VehicleSearchTrackingService(Application application, IGtmService gtmService, BranchService branchService, MasterDataUsecase masterDataUsecase, INativeTrackingService nativeTrackingService, TopVehicleService topVehicleService, IUserService userService, FacebookService facebookService, ShowIDListener showIDListener) {
        super(application, gtmService);
        mGtmService = gtmService;
    }

    @Override
    public void trackLastSearchesTab() {
        // Each call pushes the same fixed pair of strings to the gtm service, with no
        // deduplication.
        mGtmService.pushEvent("app_Interaction_PI-Search", "Switch_To_LastSearches");
    }
}
