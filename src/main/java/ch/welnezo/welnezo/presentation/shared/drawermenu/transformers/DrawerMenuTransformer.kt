/*
 * Turns the current menu id, the user, the notification and search-job counts and an optional
 * PropertyCount, which may be null, into one DrawerMenuUiModel.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.transformers

import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerMenuUiModel
import ch.welnezo.welnezo.shared.user.models.User

interface DrawerMenuTransformer {

    fun transform(currentMenuId: Int,
                  user: User,
                  unwatchedNotification: Int,
                  searchjobsCount: Int,
                  propertyCount: PropertyCount?): DrawerMenuUiModel
}
