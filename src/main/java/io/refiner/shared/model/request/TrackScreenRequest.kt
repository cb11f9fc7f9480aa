/*
 * Holds the body of a screen-tracking request, which kotlinx.serialization encodes with the
 * snake_case keys given by SerialName; callers must supply the screen name, platform, OS and SDK
 * versions and status bar height.
 */
package io.refiner.shared.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties left at their defaults, such as isMobileSdk = true, are left out of the JSON unless
 * the Json instance that encodes them sets encodeDefaults.
 */
@Serializable
data class TrackScreenRequest(
    @SerialName("screen_name")
    val screenName: String,
    @SerialName("contact_remote_id")
    val contactRemoteId: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    @SerialName("locale")
    val locale: String? = null,
    @SerialName("contact_remote_id_signature")
    val contactRemoteIdSignature: String? = null,
    @SerialName("mobile_platform")
    val mobilePlatform: String,
    @SerialName("mobile_os_version")
    val mobileOsVersion: String,
    @SerialName("mobile_sdk_version")
    val mobileSdkVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int
)
