/*
 * Holds the data sent to start a session, mapping each property to a snake_case key under
 * kotlinx.serialization.
 */
package io.refiner.shared.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four mobile fields have no default, so callers must pass them and decoding fails without
 * their keys; the others default to null, or true for isMobileSdk.
 */
@Serializable
public data class StartSessionRequest(
    @SerialName("screen_name")
    val screenName: String? = null,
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
    val statusBarHeight: Int,
)
