/*
 * Backs a make picker. The makes come from the search service and are addressed by position. Both
 * the selected make and a new choice live under the "make" parameter of the current query. A page
 * view reports the dealer search screen.
 */
package ch.welnezo.welnezo.dealersearch.make.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;

/**
 * The makes of the master data; choosing one sets it on the dealer search.
 */
public class DealerMakeViewModel extends BaseViewModel implements IDealerMakeViewModel {
    private final IDealerSearchService mSearchService;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;

    public DealerMakeViewModel(IDealerSearchService searchService, ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mSearchService = searchService;
        mLocalizationService = localizationService;
        mTrackingService = trackingService;
    }

    @Override
    public void onPageView() {
        mTrackingService.trackScreen(R.string.screen_dealer_search);
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("search.criteria.make");
    }

    @Override
    public String textOfAllMake() {
        return mLocalizationService.localize("search.rowtitle.all");
    }

    /**
     * The search service trims the value and turns a blank one into null before updating the
     * query.
     */
    @Override
    public void setMake(String make) {
        mSearchService.set("make", make);
    }

    /**
     * Each positional call fetches the make list again, so counts and positions match only while
     * that list stays the same between calls.
     */
    @Override
    public int getCount() {
        return mSearchService.getMakes().size();
    }

    @Override
    public String getValueOf(int position) {
        return mSearchService.getMakes().get(position).getValue();
    }

    @Override
    public String getLabelOf(int position) {
        return OptionExtKt.getLabel(mSearchService.getMakes().get(position), mLocalizationService.getCurrentLanguage());
    }

    /**
     * Returns the raw make value, not its label, so compare it with getValueOf rather than
     * getLabelOf.
     */
    @Override
    public String getSelectedMake() {
        return mSearchService.get("make");
    }
}
