/*
 * Treats a fix as accurate only when neither coordinate is exactly zero.
 */
package ch.welnezo.shared.exts

import android.location.Location

fun Location.isAccurateLocation(): Boolean {
    return longitude != 0.0 && latitude != 0.0
}
