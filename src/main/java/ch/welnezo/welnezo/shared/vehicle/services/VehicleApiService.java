/*
 * Implements the vehicle calls on top of VehicleApi. Each Observable response is unwrapped through
 * body, which turns a failed or empty response into an error, and then reduced to the wrapper's
 * result. The language comes from the localization service when one was given. The tracking call
 * runs asynchronously and only logs its outcome.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import timber.log.Timber;

public class VehicleApiService implements IVehicleApiService {
    /**
     * Sent as take with skip 0, so only the first ten similar vehicles are requested.
     */
    private static final int ALTERNATIVES = 10;

    private final VehicleApi mApi;
    private final ILocalizationService mLocalizationService;

    /**
     * This constructor leaves the localization service null, so language() returns null and
     * Retrofit omits the lng parameter from the leasing and similar-vehicle requests.
     */
    @Inject
    public VehicleApiService(Retrofit retrofit) {
        this(retrofit, null);
    }

    public VehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        mApi = retrofit.create(VehicleApi.class);
        mLocalizationService = localizationService;
    }

    private String language() {
        return mLocalizationService != null ? mLocalizationService.getCurrentIsoLanguage() : null;
    }

    /**
     * A non-2xx status or empty body throws a RuntimeException wrapping an ApiError with the
     * status code, for example ApiError(404). Thrown inside map, it reaches subscribers as
     * onError.
     */
    private static <T> T body(Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            throw new RuntimeException(new ApiError(response.code()));
        }
        return response.body();
    }

    @Override
    public Observable<Map<String, SharingOption>> getSharingOptions(int vehicleId, String language) {
        // Only the envelope is checked, so a successful response can still emit a null map.
        return mApi.getSharingOptions(vehicleId, language).map(r -> body(r).result);
    }

    @Override
    public Observable<Leasing> getLeasing(int vehicleId) {
        // A successful response with no result emits null, which LeasingService skips when
        // caching.
        return mApi.getLeasing(vehicleId, language()).map(r -> body(r).result);
    }

    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId) {
        // A null results list becomes an empty ArrayList, so subscribers always receive a non-null
        // list.
        return mApi.getAlternatives(vehicleId, language(), 0, ALTERNATIVES)
                .map(r -> body(r).results != null ? body(r).results : new ArrayList<AlternativeVehicle>());
    }

    @Override
    public void qualiLogoClicked(String trackingUrl) {
        // Without a URL no request is made.
        if (trackingUrl == null) {
            return;
        }
        // enqueue sends the request on Retrofit's background executor and returns at once. Success
        // and failure are only logged, so the caller never learns the outcome.
        mApi.track(trackingUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Timber.d("quality label click %d", response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e(t);
            }
        });
    }
}
