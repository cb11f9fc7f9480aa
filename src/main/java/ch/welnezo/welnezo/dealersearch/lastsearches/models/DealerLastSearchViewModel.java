/*
 * Turns the stored last searches into display data and actions. criteriaOf reads a query string by
 * index and builds localized "title: value" lines. execute makes one search the current search of
 * the search service, and delete removes one. Both actions are tracked after they take effect, and
 * change events come from the last search service.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The latest dealer searches; each can be run again or deleted.
 */
public class DealerLastSearchViewModel extends BaseViewModel implements IDealerLastSearchViewModel {
    private final IDealerSearchService mSearchService;
    private final IDealerLastSearchService mLastSearchService;
    private final IDealerMasterDataService mMasterDataService;
    private final IDealerLastSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public DealerLastSearchViewModel(IDealerSearchService searchService, IDealerLastSearchService lastSearchService,
                                     IDealerMasterDataService masterDataService, IDealerLastSearchTrackingService trackingService,
                                     ILocalizationService localizationService) {
        super(localizationService);
        mSearchService = searchService;
        mLastSearchService = lastSearchService;
        mMasterDataService = masterDataService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
    }

    @Override
    public int getCount() {
        return mLastSearchService.getLastSearchCount();
    }

    /**
     * Lines keep a fixed order: company name, dealer id, location, make. Any criterion whose value
     * is null is left out. For example, suppose "dealersearch.companyname" localizes to "Company"
     * and the query holds only companyname Alpha. The result is then the single line "Company:
     * Alpha". The make is shown by its label in the current language; a make the master data does
     * not resolve is dropped.
     */
    @Override
    public List<String> criteriaOf(int index) {
        String query = mLastSearchService.get(index);
        List<String> criteria = new ArrayList<>();
        add(criteria, "dealersearch.companyname", StringUtil.extractValue(query, "companyname"));
        add(criteria, "dealersearch.dealerid", StringUtil.extractValue(query, "accountid"));
        add(criteria, "search.criteria.loc", StringUtil.extractValue(query, "location"));
        Option make = mMasterDataService.getMake(StringUtil.extractValue(query, "make"));
        add(criteria, "search.criteria.make", make == null ? null : OptionExtKt.getLabel(make, mLocalizationService.getCurrentLanguage()));
        return criteria;
    }

    private void add(List<String> criteria, String titleKey, String value) {
        if (value != null) {
            criteria.add(mLocalizationService.localize(titleKey) + ": " + value);
        }
    }

    @Override
    public String textOfExecuteSearch() {
        return mLocalizationService.localize("search.button.search");
    }

    /**
     * Setting the query on the search service makes the form edit this search next. The same
     * string goes back to the caller to open the results.
     */
    @Override
    public String execute(int index) {
        String query = mLastSearchService.get(index);
        mSearchService.setQueryString(query);
        mTrackingService.trackExecute();
        return query;
    }

    @Override
    public void delete(int index) {
        mLastSearchService.remove(index);
        mTrackingService.trackDelete();
    }

    /**
     * Removal events carry the removed index, while data change events carry the new size. The
     * merged number therefore has no single meaning, and listeners should simply reload.
     */
    @Override
    public Observable<Integer> onChanged() {
        return mLastSearchService.onItemRemoved().mergeWith(mLastSearchService.onDataChanged());
    }
}
