package ch.welnezo.core.android.notification.entities

/**
 * Kinds of push messages a device subscribes to; value is the hub tag suffix.
 */
enum class PushType(val value: String) {
    SearchJob("searchjob"),
    SellerRating("sellerrating"),
    System("system"),
}
