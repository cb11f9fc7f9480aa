/*
 * Reads the service's current total, overview and status filter on each call, so the header
 * reflects the latest loaded data without being rebuilt.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

/**
 * Header row of the list: the number of listings and the filter button.
 */
class MyListingHeaderViewModel implements IMyListingHeaderViewModel {

    private final IMyListingService mService;
    private final ILocalizationService mLocalizationService;

    MyListingHeaderViewModel(IMyListingService service, ILocalizationService localizationService) {
        mService = service;
        mLocalizationService = localizationService;
    }

    @Override
    public String getMessage() {
        // Every %@ in the localized text is replaced by the total, so with 7 listings each marker
        // becomes 7.
        return mLocalizationService.localize("mylistings.numberOfListings").replace("%@", String.valueOf(mService.getTotal()));
    }

    @Override
    public String getFilterButtonTitle() {
        return mLocalizationService.localize("mylistings.filter");
    }

    @Override
    public boolean canFilter() {
        // Filtering is offered only when the overview is loaded and holds at least one group.
        return mService.getStatusOverview() != null && !mService.getStatusOverview().isEmpty();
    }

    @Override
    public boolean hasFilter() {
        return !TextUtils.isEmpty(mService.getFilter("status"));
    }
}
