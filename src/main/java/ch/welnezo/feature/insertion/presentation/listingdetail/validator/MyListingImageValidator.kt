/*
 * Declares image checks for a listing: which new files exceed the count or size limit, converting
 * files into cached copies, and clearing that cache.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.validator

import java.io.File
import java.io.IOException

interface MyListingImageValidator {

    fun getImagesExceedNumberLimitation(
        currentImageUrls: List<String>?,
        imageFiles: List<File>,
        maxNumberOfImages: Int
    ): List<File>

    @Throws(IOException::class)
    fun processImages(imageFiles: List<File>): List<File>
    fun getImagesExceedSizeLimitation(imageFiles: List<File>): List<File>
    fun clearCachedImages()
}
