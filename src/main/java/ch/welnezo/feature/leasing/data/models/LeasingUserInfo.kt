/*
 * User id plus nullable name, email and phone, with no Gson key annotations.
 */
package ch.welnezo.feature.leasing.data.models

data class LeasingUserInfo(
    val userId: Int,
    val name: String?,
    val email: String?,
    val phone: String?
)
