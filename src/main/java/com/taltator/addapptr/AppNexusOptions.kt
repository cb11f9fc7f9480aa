/*
 * Mutable settings; autoCloseTime defaults to null, and both banner flags default to false.
 */
package com.taltator.addapptr

class AppNexusOptions(
    var autoCloseTime: Int? = null,
    var supportNativeBanner: Boolean = false,
    var supportVideoBanner: Boolean = false
)
