/*
 * Supplies the country list in the current app language or in a language the caller chooses, by
 * forwarding to the master data repository.
 */
package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

import io.reactivex.Observable

import javax.inject.Inject

class UserCountryUsecase @Inject constructor(
    private val repository: MasterDataRepository,
    private val localizationService: ILocalizationService
) {

    /**
     * Reads the current ISO language at call time and passes it to the overload that takes an
     * explicit language.
     */
    fun getCountries(): Observable<List<Country>> =
        getCountries(localizationService.getCurrentIsoLanguage())

    fun getCountries(lng: String): Observable<List<Country>> =
        repository.getCountries(lng)
}
