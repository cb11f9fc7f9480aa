package com.taltator.addapptr

/**
 * Both fields have defaults, so an instance built with no arguments changes neither setting.
 */
class FeedAdOptions(
    /** Shutter color in ARGB format */
    var shutterColor: Int? = null,
    /** Disable spinner drawing behind shutter view */
    var disableSpinner: Boolean = false
)
