/*
 * Reports an image load as a nullable drawable or a nullable exception.
 */
package ch.scout24.components.listeners

import android.graphics.drawable.Drawable

interface ImageCallback {
    fun onSuccess(data: Drawable?)
    fun onError(ex: Exception?)
}
