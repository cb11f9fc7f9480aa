/*
 * Creates a callback that retries adding images at the stored position, using only the files the
 * exception does not list.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.feature.insertion.presentation.listingdetail.validator.exception.EditImageException
import java.io.File

internal class NotifyImageErrorAction3(
    private val images: List<File>,
    private val exception: EditImageException,
    private val viewModel: EditListingDetailViewModelImpl,
    private val position: Int,
) : () -> Unit {

    // Adds the images again, leaving out the ones that failed.
    override fun invoke() {
        // Copying keeps the stored images list unchanged when entries are removed below.
        val imagesToRemove = images.toMutableList()
        for (file in exception.errorImages) {
            imagesToRemove.remove(file)
        }
        // If every file failed, addImages receives an empty list. For example, images [a, b] with
        // errors [a, b] leaves [].
        viewModel.addImages(position, imagesToRemove)
    }
}
