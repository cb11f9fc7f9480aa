/*
 * Turns recent-search actions into events sent through IGtmService under the
 * app_Interaction_PI-Search category, each with the saved-search count as numberOfLastSearches.
 * Executing a search also sends the same parameters under a KPI category and an event to
 * mTuneService.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.services;

import android.app.Application;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.TuneEventData;
import ch.welnezo.welnezo.shared.tracking.services.TuneService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VehicleLastSearchTrackingService extends BaseTrackingService implements IVehicleLastSearchTrackingService {

    private final IGtmService mGtmService;
    private final TuneService mTuneService;
    private final IMasterDataService mMasterDataService;

    /**
     * The same gtmService goes to the superclass and is kept here for the direct pushEvent calls.
     */
    public VehicleLastSearchTrackingService(Application app, IGtmService gtmService, TuneService tuneService, IMasterDataService masterDataService) {
        super(app, gtmService);
        mGtmService = gtmService;
        mTuneService = tuneService;
        mMasterDataService = masterDataService;
    }

    @Override
    public void remove(int lastSearchCount) {
        Map<String, Object> parameters = new HashMap<>();
        // %03d pads to at least three digits: 7 gives 007 and 1234 stays 1234; this count is not
        // clamped, so -5 gives -05.
        parameters.put("numberOfLastSearches", String.format(Locale.US, "%03d", lastSearchCount));

        String category = "app_Interaction_PI-Search";
        String action = "Delete_Search";
        mGtmService.pushEvent(category, action, parameters);
    }

    @Override
    public void removeAll(int lastSearchCount) {
        Map<String, Object> parameters = new HashMap<>();
        // Negative counts are clamped first, so -2 is sent as 000.
        parameters.put("numberOfLastSearches", String.format(Locale.US, "%03d", Math.max(0, lastSearchCount)));

        String category = "app_Interaction_PI-Search";
        String action = "Delete_All_Searches";
        mGtmService.pushEvent(category, action, parameters);
    }

    @Override
    public void executeSearch(int lastSearchCount, String startUri) {
        // Built from the search parameters of startUri, resolved with the master data service,
        // plus the clamped count.
        Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(startUri, mMasterDataService)
                .addNumber("numberOfLastSearches", Math.max(0, lastSearchCount))
                .add("numberOfLastSearches", "Last_Search").create();

        String category = "app_Interaction_PI-Search";
        String action = "Last_Search";
        mGtmService.pushEvent(category, action, parameters);

        // also send a kpi Event
        category = "app_Search_KPI";
        action = "Last_Search";
        // Reuses the same parameter map, so both events carry identical data.
        mGtmService.pushEvent(category, action, parameters);

        // startUri is passed as the search string of the event data.
        mTuneService.trackEvent(R.string.tune_perform_search, new TuneEventData().withSearchString(startUri));
    }
}
