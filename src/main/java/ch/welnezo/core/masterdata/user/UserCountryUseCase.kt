/*
 * Lists countries from the repository in the language that LocalizationUseCase reports as current.
 */
package ch.welnezo.core.masterdata.user

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataRepository
import ch.welnezo.core.masterdata.entities.CountryModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Single.defer reads the language at each subscription, so resubscribing after a language change
 * asks for the new language.
 */
class UserCountryUseCase @Inject constructor(
    private val localizationUseCase: LocalizationUseCase,
    private val repository: MasterDataRepository
) {
    /**
     * Countries with names in the current language.
     */
    fun getCountries(): Single<List<CountryModel>> =
        Single.defer { repository.getCountries(localizationUseCase.currentLanguage) }
}
