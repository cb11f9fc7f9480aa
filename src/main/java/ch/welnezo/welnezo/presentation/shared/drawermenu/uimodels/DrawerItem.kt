/*
 * Base type for drawer menu rows, holding only an integer id. It is open so the account header and
 * option rows can extend it.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels

open class DrawerItem(val id: Int) {
    /**
     * The ids run from 1 to 17 with no gaps or repeats. A new entry needs a value not already used
     * here, or two entries would share an id.
     */
    companion object {
        const val MENU_SEARCH                      = 1
        const val MENU_NEW_CAR                     = 2
        const val MENU_FAVORITES                   = 3
        const val MENU_NOTIFICATIONS               = 4
        const val MENU_SEARCHJOBS                  = 5
        const val MENU_MY_LISTINGS                 = 6
        const val MENU_INSERTION                   = 7
        const val MENU_DEALER                      = 8
        const val MENU_ACCOUNT                     = 9
        const val MENU_ACCOUNT_LOGOUT              = 10
        const val MENU_ACCOUNT_CHANGE_PASSWORD     = 11
        const val MENU_FEEDBACK                    = 12
        const val MENU_LANGUAGE                    = 13
        const val MENU_ABOUT                       = 14
        const val MENU_SETTING                     = 15
        const val MENU_INSURANCE                     = 16
        const val MENU_AUTO_ZURICH                     = 17
    }
}
