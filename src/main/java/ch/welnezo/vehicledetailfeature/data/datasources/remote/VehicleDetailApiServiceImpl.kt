/*
 * Wraps the remote vehicle-detail requests so that each fetch returns a Resource: a success
 * carrying the response payload, or an error carrying whatever was thrown. The vehicle,
 * similar-vehicle and financial calls first read the current language and send its ISO code with
 * the request. Dealer ratings are requested without a language code. trackQualiLogo stands apart:
 * it returns nothing and does not catch failures.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.vehicledetailfeature.data.datasources.remote.retrofit.VehicleDetailApi
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.utils.Resource

class VehicleDetailApiServiceImpl(
    private val service: VehicleDetailApi,
    private val localizationUseCase: LocalizationUseCase
) : VehicleDetailApiService {

    override suspend fun getVehicle(id: Int): Resource<Vehicle> =
        try {
            // The language is read inside the try on every call, so a change of language affects
            // the next request, and a failure in the lookup also becomes Resource.error.
            val languageCode = localizationUseCase.getCurrentLanguage().isoCode
            val response = service.getVehicle(id, languageCode)
            Resource.success(response.result)
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }

    override suspend fun getSimilarVehicles(id: Int): Resource<List<AlternativeVehicle>> =
        try {
            val languageCode = localizationUseCase.getCurrentLanguage().isoCode
            val response = service.getSimilarVehicles(id, languageCode)
            // This call uses the response's results list, while the single-object calls above use
            // result.
            Resource.success(response.results)
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }

    override suspend fun getFinancial(vehicleId: Int): Resource<Financial> =
        try {
            val languageCode = localizationUseCase.getCurrentLanguage().isoCode
            val response = service.getFinancial(vehicleId, languageCode)
            Resource.success(response.result)
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }

    override suspend fun getDealerRatings(
        accountId: Int,
        take: Int
    ): Resource<List<DealerRatingItem>> =
        try {
            // The second argument is always 0 and take is passed through unchanged.
            service.getDealerRatings(accountId, 0, take).let { response ->
                Resource.success(response.results)
            }
        } catch (throwable: Throwable) {
            Resource.error(throwable)
        }

    override fun trackQualiLogo(url: String) {
        // execute() runs the request on the calling thread and ignores its response; any exception
        // reaches the caller.
        service.trackQualiLogo(url).execute()
    }
}
