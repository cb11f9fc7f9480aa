/*
 * Maps integer status codes to named user states.
 */
package ch.welnezo.feature.insertion.domain.userstatus

enum class UserStatus(val status: Int) {
    UserActive (10),
    UserDeleted (11),
    UserPendingApproval (13),
    UserDefBlocked (19),
    UserBlocked (95),
    UserWarning (96),
    Unknown(-1);

    companion object{
        /**
         * Scans the entries in order; any unlisted code, such as 12, returns Unknown.
         */
        fun findUserStatus(value: Int) = values().firstOrNull { it.status == value } ?: Unknown
    }
}
