/*
 * Holds the current search as an insertion-ordered map from parameter name to string value and
 * keeps it convertible to and from a URL query string. Every set or fromQueryString call publishes
 * the names it touched on a subject, and onSearchConfigurationChanged filters those names per
 * observer. Option lookups pass the full query string to the master data use case, so their
 * results depend on the other parameters. storeSearchConfiguration writes that string to the
 * store, and the constructor restores it from there.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import rx.Observable;
import rx.subjects.PublishSubject;

public class SearchConfigurationService implements ISearchConfigurationService {

    private final MasterDataUsecase mMasterDataUsecase;
    private final ISearchConfigurationStore mStore;
    private final Map<String, String> mParameters = new LinkedHashMap<>();
    private final PublishSubject<List<String>> mChanges = PublishSubject.create();

    public SearchConfigurationService(MasterDataUsecase masterDataUsecase, ILocalizationService localizationService, ISearchConfigurationStore store) {
        mMasterDataUsecase = masterDataUsecase;
        mStore = store;
        String stored = store.getQueryString();
        // A missing or empty stored string falls back to the default query vehtyp=10.
        fromQueryString(TextUtils.isEmpty(stored) ? "vehtyp=10" : stored);
    }

    @Override
    public String get(String parameter) {
        return mParameters.get(parameter);
    }

    @Override
    public void set(String parameter, String value) {
        // An empty or null value deletes the parameter rather than storing an empty string.
        // Observers are notified either way, even when nothing changed.
        if (TextUtils.isEmpty(value)) {
            mParameters.remove(parameter);
        } else {
            mParameters.put(parameter, value);
        }
        mChanges.onNext(Collections.singletonList(parameter));
    }

    @Override
    public void set(String parameter, List<Option> options) {
        List<String> values = new ArrayList<>();
        for (Option option : options) {
            values.add(option.getValue());
        }
        set(parameter, TextUtils.join(",", values));
    }

    @Override
    public List<Option> getAvailableOptions(String parameter) {
        return mMasterDataUsecase.getAvailableOptions(parameter, toQueryString()).blockingGet();
    }

    @Override
    public List<Option> getSelectedOptions(String parameter) {
        String value = get(parameter);
        return value == null ? new ArrayList<>() : mMasterDataUsecase.getSelectedOptions(parameter, value, toQueryString());
    }

    @Override
    public Observable<List<String>> onSearchConfigurationChanged(List<String> parameters) {
        // A change is passed on when it shares at least one name with the requested list. A change
        // of [make] reaches a subscriber of [make, model] but not one of [loc].
        return mChanges.filter(changed -> !Collections.disjoint(changed, parameters));
    }

    @Override
    public String toQueryString() {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : mParameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String query = builder.build().getEncodedQuery();
        return query == null ? "" : query;
    }

    @Override
    public void fromQueryString(String queryString) {
        // Every previously present name counts as changed, even if the new query keeps it, and a
        // name present before and after appears twice. Clearing the map first drops parameters
        // absent from the new query, and a null query is parsed as empty.
        List<String> changed = new ArrayList<>(mParameters.keySet());
        mParameters.clear();
        Uri uri = Uri.parse("?" + (queryString == null ? "" : queryString));
        for (String name : uri.getQueryParameterNames()) {
            mParameters.put(name, uri.getQueryParameter(name));
            changed.add(name);
        }
        mChanges.onNext(changed);
    }

    @Override
    public void storeSearchConfiguration() {
        mStore.storeQueryString(toQueryString());
    }
}
