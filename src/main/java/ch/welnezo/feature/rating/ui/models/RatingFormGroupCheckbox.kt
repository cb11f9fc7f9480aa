/*
 * Checkboxes under one group label, with an optional group-level error. equals and hashCode are
 * written by hand because the generated versions would treat the array by identity.
 */
package ch.welnezo.feature.rating.ui.models

data class RatingFormGroupCheckbox(
    val label: String,
    val checkboxes: Array<RatingFormCheckbox>,
    val error: String?
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RatingFormGroupCheckbox

        if (label != other.label) return false
        // Compares element by element, using each RatingFormCheckbox's generated equals.
        if (!checkboxes.contentEquals(other.checkboxes)) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // contentHashCode matches contentEquals, so equal groups hash alike; a null error adds 0.
        result = 31 * result + checkboxes.contentHashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
