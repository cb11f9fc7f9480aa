/*
 * Builds the filter rows once from the service's status overview and serves them as sheet rows
 * below a localized header. A status group contributes a row only through its filters named
 * status. The row is labelled with the group label and vehicle count, and its value is that
 * filter's value. Positions are offset by one for the header, so getItem is valid only where
 * getItemType returns 1.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.Filter;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter sheet: a header (0), an "all" row and one row per status group (1), a footer padding (2).
 */
class MyListingFilterViewModel implements IMyListingFilterViewModel {

    private final List<IMyListingFilterItemViewModel> mItems = new ArrayList<>();
    private final ILocalizationService mLocalizationService;

    MyListingFilterViewModel(IMyListingService service, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        // The "all" row comes first with an empty value, and it is present even when no overview
        // is loaded.
        mItems.add(new MyListingFilterItemViewModel(localizationService.localize("search.rowtitle.all"), ""));
        if (service.getStatusOverview() != null) {
            for (StatusOverview overview : service.getStatusOverview()) {
                for (Filter filter : overview.filters) {
                    if (TextUtils.equals(filter.name, "status")) {
                        // A group labelled Active with 12 vehicles becomes the title "Active
                        // (12)".
                        mItems.add(new MyListingFilterItemViewModel(overview.label + " (" + overview.numberOfVehicles + ")", filter.value));
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mItems.size() + 2;
    }

    @Override
    public int getItemType(int position) {
        return position == 0 ? 0 : position <= mItems.size() ? 1 : 2;
    }

    @Override
    public IMyListingFilterItemViewModel getItem(int position) {
        return mItems.get(position - 1);
    }

    @Override
    public String getHeader() {
        return mLocalizationService.localize("mylistings.filter");
    }
}
