package com.taltator.addapptr

/**
 * Optional SSV (Server side verification) information.
 */
class RewardedAdSSVInfo(
    /**
     * The user's ID in the integrating app's ecosystem.
     */
    val userId: String,
    /**
     * Any additional data a particular integration may need.
     */
    val customString: String? = null
) {
    /**
     * customString is put in quotes even when it is null, giving customString='null' in the
     * output.
     */
    override fun toString(): String {
        return "AATSSVInfo{userId='$userId', customString='$customString'}"
    }
}
