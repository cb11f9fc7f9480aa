/*
 * Binds the new search form to the current query of the search service. Each field reads and
 * writes one query parameter, so the form holds no state of its own. Labels come from localization
 * keys. The search button text follows a dealer count, and search stores the query among the last
 * searches, tracks it and returns it.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchTrackingService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import rx.Observable;

/**
 * The dealer search form: company name, dealer id, location and make.
 */
public class DealerNewSearchViewModel extends BaseViewModel implements IDealerNewSearchViewModel {
    private final IDealerSearchService mSearchService;
    private final IDealerLastSearchService mLastSearchService;
    private final IDealerSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public DealerNewSearchViewModel(IDealerSearchService searchService, IDealerLastSearchService lastSearchService,
                                    IDealerSearchTrackingService trackingService, ILocalizationService localizationService) {
        super(localizationService);
        mSearchService = searchService;
        mLastSearchService = lastSearchService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
    }

    @Override
    public String textOfCompanyName() {
        return mLocalizationService.localize("dealersearch.companyname");
    }

    @Override
    public String textOfDealerId() {
        return mLocalizationService.localize("dealersearch.dealerid");
    }

    @Override
    public String textOfMake() {
        return mLocalizationService.localize("search.criteria.make");
    }

    @Override
    public String textOfLocation() {
        return mLocalizationService.localize("search.criteria.loc");
    }

    @Override
    public String getLocation() {
        return mSearchService.get("location");
    }

    @Override
    public void setLocation(String location) {
        mSearchService.set("location", location);
    }

    @Override
    public String textOfAllMake() {
        return mLocalizationService.localize("search.rowtitle.all");
    }

    /**
     * Company name is kept under "companyname" and dealer id under "accountid". The setters below
     * use the same names, and the last search list reads the values back by them.
     */
    @Override
    public String getCompanyName() {
        return mSearchService.get("companyname");
    }

    @Override
    public String getDealerId() {
        return mSearchService.get("accountid");
    }

    /**
     * Turns the stored make value into its label in the current language. With no make, or one the
     * master data does not know, the result is null.
     */
    @Override
    public String getMakeLabel() {
        Option make = mSearchService.getMake(mSearchService.get("make"));
        return make == null ? null : OptionExtKt.getLabel(make, mLocalizationService.getCurrentLanguage());
    }

    @Override
    public void setCompanyName(String companyName) {
        mSearchService.set("companyname", companyName);
    }

    @Override
    public void setDealerId(String dealerId) {
        mSearchService.set("accountid", dealerId);
    }

    @Override
    public void setMake(String make) {
        mSearchService.set("make", make);
    }

    /**
     * Suppose "search.button.search" localizes to "Search" and the search service's count emits
     * 12; the text is then "Search (12)". On an error, the plain "Search" is emitted instead, so
     * the button keeps a label.
     */
    @Override
    public Observable<String> textOfSearchButton() {
        return mSearchService.count()
                .map(count -> String.format("%s (%d)", mLocalizationService.localize("search.button.search"), count))
                .onErrorReturn(e -> mLocalizationService.localize("search.button.search"));
    }

    /**
     * The query string is never null here; an empty query gives "". Adding it to the last searches
     * moves an equal older entry to the front.
     */
    @Override
    public String search() {
        String queryString = mSearchService.getQueryString();
        mLastSearchService.add(queryString);
        mTrackingService.search(queryString);
        return queryString;
    }
}
