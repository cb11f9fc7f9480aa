/*
 * Converts the invitation screen's launch arguments to and from a Bundle. toBundle always writes
 * the vehicle id, but writes each text only when it is non-null. fromBundle reads each key only if
 * it is present and otherwise keeps the constructor default, so a null bundle yields all defaults.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import android.os.Bundle

data class DealerRatingInvitationArgs(
    val ratingVehicleId: Int = 0,
    val ratingVehicleInfo: String? = null,
    val ratingDealerInfo: String? = null
) {
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putInt(EXTRA_RATING_VEHICLE_ID, ratingVehicleId)
        // A null text is left out instead of being stored, and on reading it back, the missing key
        // falls back to the default, which is also null.
        ratingVehicleInfo?.run { bundle.putString(EXTRA_RATING_VEHICLE_INFO, this) }
        ratingDealerInfo?.run { bundle.putString(EXTRA_RATING_DEALER_INFO, this) }
    }

    companion object {
        private const val EXTRA_RATING_VEHICLE_ID = "extra.ratingVehicleId"
        private const val EXTRA_RATING_VEHICLE_INFO = "extra.ratingVehicleInfo"
        private const val EXTRA_RATING_DEALER_INFO = "extra.ratingDealerInfo"

        @JvmStatic
        fun fromBundle(bundle: Bundle?): DealerRatingInvitationArgs =
            DealerRatingInvitationArgs().run {
                bundle?.let {
                    DealerRatingInvitationArgs(
                        ratingVehicleId = if (it.containsKey(EXTRA_RATING_VEHICLE_ID))
                            it.getInt(EXTRA_RATING_VEHICLE_ID) else ratingVehicleId,
                        ratingVehicleInfo = if (it.containsKey(EXTRA_RATING_VEHICLE_INFO))
                            it.getString(EXTRA_RATING_VEHICLE_INFO) else ratingVehicleInfo,
                        ratingDealerInfo = if (it.containsKey(EXTRA_RATING_DEALER_INFO))
                            it.getString(EXTRA_RATING_DEALER_INFO) else ratingDealerInfo
                    )
                } ?: this
            }
    }
}
