/*
 * Loads top vehicles through TopVehicleApi and adds the Android channel id and the current ISO
 * language to each request.
 */
package ch.welnezo.welnezo.data.topvehicles.remote;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.entities.Channel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class TopVehicleRemoteDataSourceImpl implements TopVehicleRemoteDataSource {
    private final TopVehicleApi mApi;
    private final ILocalizationService mLocalizationService;

    public TopVehicleRemoteDataSourceImpl(Retrofit retrofit, ILocalizationService localizationService) {
        // The API proxy is built once, in the constructor, and reused for every request.
        mApi = retrofit.create(TopVehicleApi.class);
        mLocalizationService = localizationService;
    }

    @Override
    public Single<List<TopVehicle>> getTopVehicles(String queryString) {
        // A null query is sent as an empty filter, and a missing results field becomes an empty
        // list, so a successful Single always yields a non-null list.
        return mApi.getTopVehicles(Channel.Android.getId(), queryString != null ? queryString : "",
                mLocalizationService.getCurrentIsoLanguage())
                .map(response -> response.results != null ? response.results : new ArrayList<TopVehicle>());
    }
}
