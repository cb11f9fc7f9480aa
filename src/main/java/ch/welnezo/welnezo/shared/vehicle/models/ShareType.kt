/*
 * Each share channel carries a fixed action-type label as its string value.
 */
package ch.welnezo.welnezo.shared.vehicle.models

enum class ShareType(val actionType: String) {
    STANDARD_SHARE("Share"),
    WHATSAPP("Share_WhatsApp"),
    EMAIL("Share_Email"),
    SMS("Share_TextMessage"),
    FACEBOOK("Share_Facebook")
}
