/*
 * Keeps the current filter as a query string, reads and writes its vehtyp, make and model values
 * through StringUtil, and resolves them to master data options. Each set publishes the list of
 * touched parameter names on an event bus, which screens observe through onParameterChanged. The
 * option lists for make and model are narrowed by the current query through the master data
 * service's available-options lookup.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Filter;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Holds the dealer page filter (vehicle type, make, model) as a query string; the options come
 * from the master data. Changing a parameter clears the ones that depend on it.
 */
public class DealerPageFilterService implements IDealerPageFilterService {

    /**
     * Order of dependency: a parameter's index marks where set starts, and every later entry is
     * reset along with it.
     */
    private static final List<String> PARAMETERS = Arrays.asList("vehtyp", "make", "model");

    private final IMasterDataService mMasterDataService;
    /**
     * Built on a PublishSubject, which emits only to current subscribers and replays nothing to
     * late ones.
     */
    private final EventBus<List<String>> mParameterChanged = new EventBus<>(PublishSubject.<List<String>>create());
    /**
     * Mutable query string: set rewrites it and every getter reads it, so this field is the whole
     * filter state.
     */
    private String mFilter;

    public DealerPageFilterService(String filter, IMasterDataService masterDataService) {
        mFilter = filter;
        mMasterDataService = masterDataService;
    }

    @Override
    public Observable<Boolean> initialize() {
        // There is nothing to load, so it emits true at once.
        return Observable.just(true);
    }

    @Override
    public String getFilter() {
        return mFilter;
    }

    @Override
    public Option get(String parameterName) {
        String value = StringUtil.extractValue(mFilter, parameterName);
        // When the query lacks the parameter, the master data is not consulted and null is
        // returned.
        return value == null ? null : mMasterDataService.getOption(parameterName, value);
    }

    @Override
    public void set(String parameterName, String value) {
        // Example: set("make", x) starts at index 1, writes x to make, passes null for model, and
        // sends [make, model]; set("vehtyp", v) touches and sends all three.
        List<String> changed = new ArrayList<>();
        // vehtyp clears make and model, make clears model
        for (int i = PARAMETERS.indexOf(parameterName); i >= 0 && i < PARAMETERS.size(); i++) {
            String name = PARAMETERS.get(i);
            mFilter = StringUtil.update(mFilter, name, name.equals(parameterName) ? value : null);
            changed.add(name);
        }
        // A name outside PARAMETERS gives indexOf -1, so the loop never runs; that name is then
        // written alone and reported by itself.
        if (changed.isEmpty()) {
            mFilter = StringUtil.update(mFilter, parameterName, value);
            changed.add(parameterName);
        }
        // Sent on every call, even when the value written equals the one already there.
        mParameterChanged.send(changed);
    }

    @Override
    public List<Option> getVehicleTypes() {
        List<Option> options = mMasterDataService.getParameter("vehtyp").getOptions();
        // A null option list becomes an empty list, so callers can iterate without checks.
        return options == null ? Collections.<Option>emptyList() : options;
    }

    @Override
    public List<Option> getOptions(String parameterName) {
        // The full master data list is used only for make when no vehicle type is set. Every other
        // case, model included, asks for the options available under lookupQuery.
        List<Option> options = "make".equals(parameterName) && StringUtil.extractValue(mFilter, "vehtyp") == null
                ? mMasterDataService.getParameter(parameterName).getOptions()
                : mMasterDataService.getAvailableOptions(parameterName, lookupQuery());
        return options == null ? Collections.<Option>emptyList() : options;
    }

    /**
     * Without a vehicle type, the models are looked up with the filters of the chosen make.
     */
    private String lookupQuery() {
        String query = mFilter;
        Option make = get("make");
        // Each Filter name and value pair of the chosen make is written into the local copy only;
        // mFilter itself stays unchanged.
        if (StringUtil.extractValue(query, "vehtyp") == null && make != null && make.getFilters() != null) {
            for (Filter filter : make.getFilters()) {
                query = StringUtil.update(query, filter.getName(), filter.getValue());
            }
        }
        return query;
    }

    @Override
    public boolean hasModelOptions() {
        // Make is checked first, so without a make the model option lookup is skipped entirely.
        return StringUtil.extractValue(mFilter, "make") != null && !getOptions("model").isEmpty();
    }

    @Override
    public Observable<List<String>> onParameterChanged() {
        return mParameterChanged.asObservable();
    }
}
