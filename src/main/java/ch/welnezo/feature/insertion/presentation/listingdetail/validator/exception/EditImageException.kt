/*
 * An exception carrying one of two error codes, too many images or bad image size, together with
 * the offending files and the full list they came from.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.validator.exception

import androidx.annotation.IntDef
import java.io.File

class EditImageException(
    @ErrorCode val errorCode: Int,
    val errorImages: List<File>,
    val allImages: List<File>
) : Exception() {
    @IntDef(TOO_MANY_IMAGES_ERROR, IMAGE_SIZE_ERROR)
    annotation class ErrorCode
    companion object {
        const val TOO_MANY_IMAGES_ERROR = 1
        const val IMAGE_SIZE_ERROR = 2
    }
}
