package com.melnoto.sdk

import java.io.Serializable

/**
 * Width and height are stored as given, with no range check; the class is Serializable so it can
 * travel in a Bundle or Intent.
 */
class RTBBannerSize(val width: Int, val height: Int) : Serializable {

    companion object {
        /**
         * Size used for a conventional mobile banner: 320x50.
         */
        val MOBILE_BANNER = RTBBannerSize(320, 50)

        /**
         * Size used for a medium rectangle: 300x250.
         */
        val MEDIUM_RECTANGLE = RTBBannerSize(300, 250)

        /**
         * Size used for a leaderboard: 728x90.
         */
        val LEADERBOARD = RTBBannerSize(728, 90)
    }
}
