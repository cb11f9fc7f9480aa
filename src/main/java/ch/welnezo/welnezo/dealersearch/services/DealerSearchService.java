/*
 * Holds the current query only in mQueryString. The value is loaded from the store at construction
 * and changed by the setters. It is written back only when saveCurrentSearch is called. Reads go
 * through getQueryString, which turns null into "".
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

/**
 * The dealer search being edited, as a query string (companyname, accountid, location, make); it is kept in
 * the store between visits.
 */
public class DealerSearchService implements IDealerSearchService {
    private final IDealerMasterDataService mMasterDataService;
    private final IDealerSearchApiService mApiService;
    private final IDealerSearchStore mStore;
    private String mQueryString;

    public DealerSearchService(IDealerMasterDataService masterDataService, IDealerSearchApiService apiService, IDealerSearchStore store) {
        mMasterDataService = masterDataService;
        mApiService = apiService;
        mStore = store;
        mQueryString = store.getCurrentSearch();
    }

    @Override
    public String getQueryString() {
        return mQueryString == null ? "" : mQueryString;
    }

    @Override
    public void setQueryString(String queryString) {
        mQueryString = queryString;
    }

    @Override
    public String get(String parameterName) {
        return StringUtil.extractValue(getQueryString(), parameterName);
    }

    /**
     * Values are trimmed, and null or blank ones are passed to StringUtil.update as null. For
     * example, " Zurich " is stored as "Zurich".
     */
    @Override
    public void set(String parameterName, String value) {
        mQueryString = StringUtil.update(getQueryString(), parameterName, value == null || value.trim().isEmpty() ? null : value.trim());
    }

    @Override
    public List<Option> getMakes() {
        return mMasterDataService.getMakes();
    }

    @Override
    public Option getMake(String value) {
        return mMasterDataService.getMake(value);
    }

    /**
     * Asks the API for dealers matching the current query, with arguments 0 and 1, and keeps only
     * the response's total.
     */
    @Override
    public Observable<Integer> count() {
        return mApiService.getDealers(getQueryString(), 0, 1).map(r -> r.total);
    }

    /**
     * Saves the raw field, which may be null; the store writes null as "".
     */
    @Override
    public void saveCurrentSearch() {
        mStore.saveCurrentSearch(mQueryString);
    }
}
