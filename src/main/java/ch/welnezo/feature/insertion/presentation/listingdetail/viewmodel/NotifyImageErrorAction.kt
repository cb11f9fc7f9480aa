/*
 * Builds a callback that adds images again at a stored position after dropping the files named by
 * the exception.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.feature.insertion.presentation.listingdetail.validator.exception.EditImageException
import java.io.File

internal class NotifyImageErrorAction(
    private val images: List<File>,
    private val exception: EditImageException,
    private val viewModel: EditListingDetailViewModelImpl,
    private val position: Int,
) : () -> Unit {

    // Adds the images again, leaving out the ones that failed.
    override fun invoke() {
        // Works on a mutable copy so the list passed in stays as it was.
        val imagesToRemove = images.toMutableList()
        for (file in exception.errorImages) {
            // Each call drops only the first equal entry, and error files not in the list are
            // ignored. With images [a, b, c] and errors [b], addImages gets [a, c].
            imagesToRemove.remove(file)
        }
        viewModel.addImages(position, imagesToRemove)
    }
}
