package com.taltator.addapptr

import android.graphics.drawable.Drawable

/**
 * All three options have no default and must be passed explicitly, though any of them may be null.
 */
class SuperAwesomeOptions(
    var bannerOptions: BannerOptions?,
    var interstitialAdOptions: InterstitialAdOptions?,
    var rewardedVideoOptionsOptions: RewardedVideoOptions?
) {

    enum class Orientation {
        ANY, PORTRAIT, LANDSCAPE
    }

    /**
     * Close button state enum.
     * ENABLED means close button enabled with delay,
     * ENABLED_NO_DELAY means close button enabled without any delay,
     * DISABLED means close button never shown
     */
    enum class CloseButtonState {
        ENABLED, ENABLED_NO_DELAY, DISABLED
    }

    /**
     * Every field here is nullable, so implementers can keep a setting unset rather than forcing a
     * value.
     */
    interface NetworkOptions {
        /** Whether to enable or disable ParentalGate */
        var parentalGateEnabled: Boolean?
        /** Whether enable or disable Bumper Page */
        var bumperPageEnabled: Boolean?
        /** Name you want to show inside for appName section on bumper page*/
        var bumperPageCustomAppName: String?
        /** Drawable that you want to show inside for appIcon section on bumper page as custom logo*/
        var bumperPageLogo: Drawable?
    }

    /**
     * This adds orientation and close button behaviour to the shared options for full-screen
     * formats.
     */
    interface InterstitialNetworkOption : NetworkOptions {
        var orientation: Orientation?
        var closeButtonState: CloseButtonState?
    }

    /**
     * Constructor flags are non-null Booleans defaulting to false, but they are stored in nullable
     * properties, so null can only be assigned after construction.
     */
    class InterstitialAdOptions(
        parentalGateEnabled: Boolean = false,
        bumperPageEnabled: Boolean = false,
        bumperPageCustomAppName: String? = null,
        bumperPageLogo: Drawable? = null,
        override var orientation: Orientation? = Orientation.ANY,
        override var closeButtonState: CloseButtonState? = CloseButtonState.ENABLED
    ) : InterstitialNetworkOption {
        /**
         * These overrides copy the constructor arguments into the interface properties so the
         * values stay mutable.
         */
        override var parentalGateEnabled: Boolean? = parentalGateEnabled
        override var bumperPageEnabled: Boolean? = bumperPageEnabled
        override var bumperPageCustomAppName: String? = bumperPageCustomAppName
        override var bumperPageLogo: Drawable? = bumperPageLogo
    }

    /**
     * Unlike the other option classes, the first two flags accept null in the constructor itself.
     * The three extra flags are non-null here but are stored as nullable properties.
     */
    class RewardedVideoOptions(
        parentalGateEnabled: Boolean? = false,
        bumperPageEnabled: Boolean? = false,
        bumperPageCustomAppName: String? = null,
        bumperPageLogo: Drawable? = null,
        override var orientation: Orientation? = Orientation.ANY,
        override var closeButtonState: CloseButtonState? = CloseButtonState.ENABLED,
        closeButtonAtEnd: Boolean = false,
        smallClickEnabled: Boolean = false,
        closeButtonWarningEnabled: Boolean = false
    ) : InterstitialNetworkOption {
        override var parentalGateEnabled: Boolean? = parentalGateEnabled
        override var bumperPageEnabled: Boolean? = bumperPageEnabled
        override var bumperPageCustomAppName: String? = bumperPageCustomAppName
        override var bumperPageLogo: Drawable? = bumperPageLogo
        /**close button should be shown at the end of the ad (default is false) */
        var closeButtonAtEnd: Boolean? = closeButtonAtEnd
        /**enable the small click (default is false) */
        var smallClickEnabled: Boolean? = smallClickEnabled
        /**enable close button warning when video hasn't finished (default is false) */
        var closeButtonWarningEnabled: Boolean? = closeButtonWarningEnabled
    }

    /**
     * Banners use only the shared options, so they have no orientation or close button state. The
     * transparent background defaults to true.
     */
    class BannerOptions(
        parentalGateEnabled: Boolean = false,
        bumperPageEnabled: Boolean = false,
        bumperPageCustomAppName: String? = null,
        bumperPageLogo: Drawable? = null,
        /**background should be transparent (default is true) */
        var isBackgroundTransparent: Boolean? = true
    ) : NetworkOptions {
        override var parentalGateEnabled: Boolean? = parentalGateEnabled
        override var bumperPageEnabled: Boolean? = bumperPageEnabled
        override var bumperPageCustomAppName: String? = bumperPageCustomAppName
        override var bumperPageLogo: Drawable? = bumperPageLogo
    }
}
