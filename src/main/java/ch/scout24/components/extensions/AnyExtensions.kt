/*
 * Helpers for null checks and for reading optional resource IDs from a TypedArray.
 */
package ch.scout24.components.extensions

import android.content.res.TypedArray

/**
 * Returns null if not defined
 */
fun TypedArray.getResourceIdOrNull(index: Int): Int? {
    // Int.MIN_VALUE serves as a sentinel default, so an absent attribute maps to null.
    val id = getResourceId(index, Int.MIN_VALUE)
    return if (id == Int.MIN_VALUE) {
        null
    } else
        id

}

fun Any?.isNotNull() = this != null
