/*
 * Supplies the equipment screen's localized texts: toolbar title, info texts and the extras,
 * optional and standard headings. Each method looks up one fixed key through LocalizationUseCase
 * on every call and caches nothing.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class VehicleEquipmentTranslator @Inject constructor(private val localizationUseCase: LocalizationUseCase) {
    fun toolbarTitle() = localizationUseCase.localize("vehicleDetail.section.title.equipment")
    fun titleInfo() = localizationUseCase.localize("vehicleDetail.features.info.title")
    fun messageInfo() = localizationUseCase.localize("vehicleDetail.features.info.message")
    fun importCarMessageInfo() = localizationUseCase.localize("vehicleDetail.features.info.directImport")
    fun defaultLanguageInfo() = localizationUseCase.localize("vehicleDetail.features.info.defaultLanguage")
    fun titleExtras() = localizationUseCase.localize("vehicleDetail.features.extras")
    fun titleOptional() = localizationUseCase.localize("vehicleDetail.features.optional")
    fun titleStandard() = localizationUseCase.localize("vehicleDetail.features.standard")
}
