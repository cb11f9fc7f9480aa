/*
 * A title and an array of string pairs; the overrides make array contents decide equality.
 */
package ch.welnezo.feature.reviews.ui.models

data class DealerSortingDialogUI(val title: String, val options: Array<Pair<String, String>>) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealerSortingDialogUI

        if (title != other.title) return false
        if (!options.contentEquals(other.options)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields equals checks, so instances equal by content get equal hash
        // codes.
        return title.hashCode() * 31 + options.contentHashCode()
    }
}
