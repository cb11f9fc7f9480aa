/*
 * Declares the drawer menu's view model contract: properties for user and device state, a stream
 * of drawer UI models, and actions that track menu selections, refresh counts, log out and change
 * the password.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu

import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerMenuUiModel
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel
import io.reactivex.Observable

interface DrawerMenuViewModel : ISubscriptionViewModel {

    val isLoggedIn: Boolean

    val isDealer: Boolean

    abstract val isTablet: Boolean

    /**
     * Takes the id of the current drawer entry and returns a stream of drawer models built for it.
     */
    fun getDrawer(currentId: Int): Observable<DrawerMenuUiModel>

    fun open(@DrawerMenuId menuId: Int)

    fun openDrawer()

    fun closeDrawer()

    fun refreshCount()

    fun onOpenUri(): Observable<String>

    fun logout()

    fun changePassword()
}
