/*
 * Turns the login state, the user, the counts and the current menu id into the drawer's ui model.
 * A local item helper localizes each label and turns numbers into badge strings. The header,
 * account, primary and secondary lists are built in a fixed order and passed on as built. The
 * login flag and the favorite and listing counts also go into the model as plain numbers.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.transformers

import ch.welnezo.welnezo.common.FirebaseConfig
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItem
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItemAccount
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerItemOption
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerMenuUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.user.services.IUserService

/**
 * Builds the drawer: the account header (signed-in name or sign-in), the account actions, the main
 * entries with their counts (0 shows no count) and the secondary entries; Auto Zurich only when the
 * remote config turns it on. The entry with the current id is marked selected.
 */
class DrawerMenuTransformerImpl(
    private val userService: IUserService,
    private val localizationService: ILocalizationService,
    private val firebaseConfig: FirebaseConfig
) : DrawerMenuTransformer {

    override fun transform(currentMenuId: Int, user: User, unwatchedNotification: Int, searchjobsCount: Int,
                           propertyCount: PropertyCount?): DrawerMenuUiModel {
        // Login state comes from the user service, not from the passed user, so the header can
        // show sign-in even though a user object is given.
        val loggedIn = userService.isLoggedIn
        // A null propertyCount counts as zero favorites and zero listings, which hides both
        // badges.
        val favorites = propertyCount?.numberOfFavoriteVehicles ?: 0
        val listings = propertyCount?.numberOfListings ?: 0
        // A count or highlight at or below zero becomes null, so no badge shows: count 3 gives
        // "3", while 0 or -1 gives null. Only the entry whose id equals currentMenuId gets the
        // selected flag.
        fun item(id: Int, key: String, count: Int = 0, highlight: Int = 0) = DrawerItemOption(id, localizationService.localize(key),
            if (count > 0) count.toString() else null, if (highlight > 0) highlight.toString() else null, id == currentMenuId)

        // When signed in, the header shows the email, or the name if the email is null; when
        // signed out, it shows the sign-in label with no detail and a false flag.
        val header = if (loggedIn) DrawerItemAccount(DrawerItem.MENU_ACCOUNT,
            localizationService.localize("account.sectiontitle.youaresignedinas"), user.email ?: user.name, true)
        else DrawerItemAccount(DrawerItem.MENU_ACCOUNT, localizationService.localize("dashboard.buttontitle.signin"), null, false)
        val primary = mutableListOf(
            item(DrawerItem.MENU_SEARCH, "dashboard.buttontitle.search"),
            item(DrawerItem.MENU_NEW_CAR, "dashboard.buttontitle.newcarsearch"),
            item(DrawerItem.MENU_FAVORITES, "dashboard.buttontitle.favorites", favorites),
            item(DrawerItem.MENU_NOTIFICATIONS, "notification.edit.title", searchjobsCount, unwatchedNotification),
            item(DrawerItem.MENU_MY_LISTINGS, "dashboard.buttontitle.mylistings", listings),
            item(DrawerItem.MENU_INSERTION, "dashboard.buttontitle.insertion"),
            item(DrawerItem.MENU_DEALER, "dashboard.buttontitle.dealersearch"))
        val secondary = mutableListOf(
            item(DrawerItem.MENU_FEEDBACK, "dashboard.buttontitle.feedback"),
            item(DrawerItem.MENU_LANGUAGE, "contextmenu.language.selection"),
            item(DrawerItem.MENU_INSURANCE, "dashboard.buttontitle.insurance"),
            item(DrawerItem.MENU_ABOUT, "dashboard.buttontitle.about"))
        // The remote flag is read on every transform, so the extra last secondary entry appears or
        // disappears on the next rebuild.
        if (firebaseConfig.getBoolean(FirebaseConfig.AUTO_ZURICH_MENU)) {
            secondary.add(item(DrawerItem.MENU_AUTO_ZURICH, "dashboard.buttontitle.autozurich"))
        }
        // These are built whether or not the user is signed in; loggedIn travels beside them in
        // the model.
        val account = listOf(
            item(DrawerItem.MENU_ACCOUNT_CHANGE_PASSWORD, "account.buttontitle.changepassword"),
            item(DrawerItem.MENU_ACCOUNT_LOGOUT, "account.buttontitle.signout"))
        return DrawerMenuUiModel(header, account, primary, secondary, loggedIn, favorites, listings)
    }
}
