/*
 * Turns a master-data Option into the OptionUiModel used by the parameter selection screen. Labels
 * and info texts come from the injected localization service, in the current language.
 * transformOption fills each field directly and hands the info block to transformAdditionalInfo.
 * That method matches the option id against fixed id groups and returns localized texts, or null.
 * The caller decides whether the option is selected; it is not read from the option.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.ParameterType
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.AdditionalInfo
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.ExtraInfo
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject

class ParameterSelectionTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : ParameterSelectionTransformer {

    /**
     * The parameter name decides the type: MultipleSelect when SearchMaskHelper reports it as
     * multi-select, otherwise SingleSelect. A null label from getLabel becomes an empty string.
     * The groupId is passed on as parent so the UI model can recognise parent rows.
     */
    override fun transformOption(option: Option, isSelected: Boolean): OptionUiModel {
        return OptionUiModel(
            parameterName = option.parameterName,
            value = option.value,
            parameterType = if (SearchMaskHelper.isMultiSelectParameter(option.parameterName)) {
                ParameterType.MultipleSelect
            } else {
                ParameterType.SingleSelect
            },
            label = option.getLabel(localizationService.currentLanguage).orEmpty(),
            isSelected = isSelected,
            parent = option.groupId,
            additionalInfo = transformAdditionalInfo(option)
        )
    }

    private fun transformAdditionalInfo(option: Option): AdditionalInfo? {
        // An option without an id never gets an info block, whatever its other fields hold.
        val optionId = option.id ?: return null

        // The id must match one of these strings exactly, and any other id yields null. For
        // example, "cond.60.250" gets only the dailycar info text and button. "cond.20.250" gets
        // the same two texts plus an ExtraInfo whose link text and URL also come from localization
        // keys. The three fuel groups share the hybrid info button key, and each group has its own
        // info text key.
        return when (optionId) {
            "cond.60.250" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.dailycar"),
                infoButton = localizationService.localize("dailycar.info")
            )

            "cond.70.250", "cond.20.250", "cond.10.250" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.dailycar"),
                infoButton = localizationService.localize("dailycar.info"),
                extraInfo = ExtraInfo(
                    extraInfoText = localizationService.localize("search.criteria.link.dailycar"),
                    extraInfoUrl = localizationService.localize("search.criteria.url.dailycar")
                )
            )

            "fuel.10.240", "fuel.10.243", "fuel.20.240", "fuel.20.243", "fuel.30.240",
            "fuel.30.243", "fuel.60.240", "fuel.60.243", "fuel.70.240", "fuel.70.243" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.hybridfull"),
                infoButton = localizationService.localize("search.hybrid.info")
            )

            "fuel.10.245", "fuel.10.246", "fuel.20.245", "fuel.20.246", "fuel.30.245",
            "fuel.30.246", "fuel.60.245", "fuel.60.246", "fuel.70.245", "fuel.70.246" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.hybridmild"),
                infoButton = localizationService.localize("search.hybrid.info")
            )

            "fuel.10.247", "fuel.10.248", "fuel.20.247", "fuel.20.248", "fuel.30.247",
            "fuel.30.248", "fuel.60.247", "fuel.60.248", "fuel.70.247", "fuel.70.248" -> AdditionalInfo(
                infoText = localizationService.localize("search.criteria.info.hybridplugin"),
                infoButton = localizationService.localize("search.hybrid.info")
            )

            "fuel.10.16" -> AdditionalInfo(
                infoText = localizationService.localize("search.electric.description"),
                infoButton = localizationService.localize("search.electric.info")
            )

            else -> null
        }
    }

}
