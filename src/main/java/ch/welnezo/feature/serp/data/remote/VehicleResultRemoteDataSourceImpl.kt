/*
 * Calls the vehicles endpoint with the caller's filter and paging, the current language's ISO
 * code, and a sort variant read from firebaseConfig. Failures are turned into API errors, then the
 * Retrofit response is unwrapped to its body.
 */
package ch.welnezo.feature.serp.data.remote

import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.firebase.FirebaseConfig

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class VehicleResultRemoteDataSourceImpl @Inject constructor(
    private val vehicleResultApi: VehicleResultApi,
    private val localizationUseCase: LocalizationUseCase,
    private val firebaseConfig: FirebaseConfig
) : VehicleResultRemoteDataSource {

    override fun getVehicles(
        queryString: String,
        take: Int,
        skip: Int
    ): Single<VehicleResponse> {
        // This is read anew on every call, so a changed value applies to the next page request.
        val sortVariant = firebaseConfig.getString("sort_variant")
        Timber.d("queryString=$queryString, sortVariant=$sortVariant")
        return vehicleResultApi.getVehicles(
            filter = queryString,
            take = take,
            skip = skip,
            lng = localizationUseCase.getCurrentLanguage().isoCode,
            sortVariant = sortVariant
        )
            .onErrorResumeNext { throwable: Throwable ->
                Single.error(throwable.toApiError())
            }
            .map { it.body() }
    }
}
