/*
 * Holds one type certificate search across screens and forwards calls to IInsertionApiService.
 * setSearch stores type, year and month and drops earlier properties. addProp collects filters
 * that getPropString joins into the props parameter of resolveVehicles, whose successful response
 * replaces the cached vehicles. createVehicle sends the stored month and year, so it relies on
 * setSearch having run.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InsertionService implements IInsertionService {

    private final IInsertionApiService mApiService;
    private final List<EurotaxVehicle> mVehicles = new ArrayList<>();
    /**
     * Insertion order keeps getPropString stable; adding an id again overwrites its value in
     * place.
     */
    private final Map<String, String> mProps = new LinkedHashMap<>();
    private String mType;
    private String mYear;
    private String mMonth;

    public InsertionService(IInsertionApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void setSearch(String type, String year, String month) {
        mType = type;
        mYear = year;
        mMonth = month;
        mProps.clear();
    }

    @Override
    public void clearSearch() {
        setSearch(null, null, null);
    }

    @Override
    public Single<VehicleQueryResponse.Result> resolveVehicleQuery(String type, String month, String year) {
        return mApiService.resolveVehicleQuery(type, month, year);
    }

    @Override
    public Single<EurotaxResponse> resolveVehicles() {
        // The cache changes only on success; an error leaves the previous vehicles.
        return mApiService.resolveVehicles(mType, mMonth, mYear, getPropString()).doOnSuccess(response -> {
            mVehicles.clear();
            mVehicles.addAll(response.result.vehicles);
        });
    }

    @Override
    public List<EurotaxVehicle> getEurotaxVehicles() {
        return mVehicles;
    }

    @Override
    public void clearEurotaxVehicles() {
        mVehicles.clear();
    }

    @Override
    public void addProp(String id, String minValue, String maxValue) {
        // Example: min "3" and max "3" store "3", while min "3" and max "5" store "3-5". minValue
        // must not be null.
        mProps.put(id, minValue.equals(maxValue) ? minValue : minValue + "-" + maxValue);
    }

    @Override
    public void clearProps() {
        mProps.clear();
    }

    @Override
    public String getPropString() {
        StringBuilder props = new StringBuilder();
        for (Map.Entry<String, String> prop : mProps.entrySet()) {
            // A comma precedes every entry but the first, so {a=1, b=3-5} gives "a=1,b=3-5"; no
            // props gives an empty string.
            props.append(props.length() == 0 ? "" : ",").append(prop.getKey()).append('=').append(prop.getValue());
        }
        return props.toString();
    }

    @Override
    public Single<Integer> createVehicle(int providerVehicleId, int transmissionType) {
        return mApiService.createVehicle(mMonth, mYear, providerVehicleId, transmissionType);
    }
}
