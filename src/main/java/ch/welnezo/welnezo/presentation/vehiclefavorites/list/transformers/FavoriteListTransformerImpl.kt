/*
 * Builds the UI models for the favorites list from vehicle ids, login state and financial data,
 * taking every visible string from the localization service by key. The vehicle, empty,
 * login-request and map items all extend FavoriteListItemUiModel, so callers can combine them into
 * one list; the financial model is separate and matches the financialUiModel field of a vehicle
 * item. Only transformEmptyItem reads user state, and it reads it at call time.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.FinancialUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial

import javax.inject.Inject

class FavoriteListTransformerImpl @Inject constructor(
    private val userService: IUserService,
    private val localizationService: ILocalizationService,
) : FavoriteListTransformer {
    /**
     * The index is the position in ids, not the vehicle id: for ids [42, 7] the items get index 0
     * and 1, and each insuranceUrl is the localized template with every "{0}" replaced by "42" or
     * "7".
     */
    override fun transformFavoriteItem(ids: List<Int>) =
        ids.mapIndexed { index, vehicleId ->
            VehicleItemUiModel(vehicleId).apply {
                this.index = index
                this.insuranceUrl = localizationService.localize("insurance.favorites.link.url").replace("{0}", vehicleId.toString())
            }
        }

    override fun transformEmptyItem(): EmptyItemUiModel {
        val loggedIn = userService.isLoggedIn()

        // Exactly one of the two buttons is non-null: signed-out users get the sign-in label and
        // signed-in users get the search label.
        val loginButton = if (!loggedIn) {
            localizationService.localize("account.buttontitle.signin")
        } else {
            null
        }

        val searchButton = if (loggedIn) {
            localizationService.localize("dashboard.buttontitle.search")
        } else {
            null
        }

        return EmptyItemUiModel(
            localizationService.localize("favorites.message.title"),
            localizationService.localize("favorites.message.text"),
            loginButton = loginButton,
            searchButton = searchButton,
        )
    }

    override fun transformRequestLoginItem(): RequestLoginItemUiModel {
        return RequestLoginItemUiModel(
            localizationService.localize("favorites.message.syncfavorites"),
            localizationService.localize("account.buttontitle.signin")
        )
    }

    override fun transformOpenMapItem(): OpenMapItemUiModel {
        return OpenMapItemUiModel(localizationService.localize("favorites.buttontitle.showonmap"))
    }

    override fun transformFinancialUiModel(financial: Financial): FinancialUiModel {
        return FinancialUiModel(
            label = financial.text,
            url = financial.url,
            trackingUrl = financial.trackingUrl,
            type = financial.type,
        )
    }

}
