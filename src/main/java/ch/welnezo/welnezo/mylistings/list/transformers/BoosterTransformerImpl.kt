/*
 * Turns a Booster into a BoosterDetailUiModel. The status is looked up through BoosterStatus, and
 * the price becomes a whole-number string. Two texts come from the localization service, and one
 * of them depends on the booster's remaining days.
 */
package ch.welnezo.welnezo.mylistings.list.transformers

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel
import ch.welnezo.welnezo.mylistings.models.BoosterStatus
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Booster

class BoosterTransformerImpl(
    private var localizationservice: ILocalizationService,
) : BoosterTransformer {

    override fun transform(booster: Booster): BoosterDetailUiModel {
        val visibilityBoosterText = localizationservice.localize("mylistings.button.boostVisibility")

        val boosterExpiredText = getBoosterExpiredText(booster)
        // The price goes through Int, so the shown price never has a decimal part.
        val price = booster.price.toInt().toString()
        val status = BoosterStatus.findBooster(booster.status)
        return BoosterDetailUiModel(
            status = status,
            price = price,
            duration = booster.duration,
            productCode = booster.productCode,
            mobileProductId = booster.mobileProductId,
            visibilityBoosterText = visibilityBoosterText,
            boosterExpiredText = boosterExpiredText,
        )
    }

    /**
     * Starts with the active label and a space, then picks a text by remainingDay. For example, 3
     * takes the plural key and replaces every "%@" in the whole built string with "3". A value of
     * 1 takes the singular key, and 0 or a negative value takes the zero-day key, with no
     * substitution.
     */
    private fun getBoosterExpiredText(booster: Booster): String {
        val builder = StringBuilder(localizationservice.localize("mylistings.label.boosterActive"))
        builder.append(" ")
        return when {
            booster.remainingDay > 1 -> builder.append(localizationservice.localize("mylistings.label.boosterRemainingDay"))
                .toString().replace("%@", booster.remainingDay.toString())
            booster.remainingDay == 1 -> builder.append(localizationservice.localize("mylistings.label.boosterRemainingDay1")).toString()
            else -> builder.append(localizationservice.localize("mylistings.label.boosterRemainingDay0")).toString()
        }
    }

}
