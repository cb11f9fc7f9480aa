/*
 * Loads the native ad in the language that the localization service reports as current, and leaves
 * the fetch itself to the master data repository.
 */
package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.welnezo.domain.masterdata.models.NativeAd
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService

import io.reactivex.Single

import javax.inject.Inject

class NativeAdUsecase @Inject constructor(
    private val repository: MasterDataRepository,
    private val localizationService: ILocalizationService
) {
    fun getNativeAd(): Single<NativeAd> {
        // The language is read when getNativeAd is called, not when the returned Single is
        // subscribed.
        val lng = localizationService.getCurrentIsoLanguage()
        return repository.getNativeAd(lng)
    }
}
