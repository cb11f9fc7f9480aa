/*
 * Checks for the dealer review form: one per field, plus isFormValid, which combines them.
 */
package ch.welnezo.feature.rating.ui

import android.util.Patterns
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState

interface RatingFormValidator {
    fun isFormValid(state: RatingFormRequestState): Boolean
    fun isCommentNotEmpty(comment: String?): Boolean
    fun isCommentNotExceeding(comment: String?): Boolean
    fun isEmailValid(email: String?): Boolean
    fun isNameValid(name: String?): Boolean
    fun isRatingBarValid(value: Int?): Boolean
    fun areCheckboxesChecked(checked: Array<Boolean>): Boolean
}

/** A review needs 1 to 5 stars, a text of at most 2000 characters, e-mail, names, one interaction and the terms. */
class RatingFormValidatorImpl : RatingFormValidator {
    /**
     * Stops at the first failure, in this order. The highlight checkboxes are not part of the
     * check, so a form with none of them ticked can still pass.
     */
    override fun isFormValid(state: RatingFormRequestState) = isRatingBarValid(state.ratingBar.value) &&
        isCommentNotEmpty(state.comment.text) && isCommentNotExceeding(state.comment.text) &&
        isEmailValid(state.email.text) && isNameValid(state.firstname.text) && isNameValid(state.lastname.text) &&
        areCheckboxesChecked(state.interactionCheckboxes.checkboxes.map { it.isChecked }.toTypedArray()) &&
        state.isCGUAccepted.isChecked

    override fun isCommentNotEmpty(comment: String?) = !comment.isNullOrBlank()

    /**
     * Null counts as length 0 and passes, leaving emptiness to isCommentNotEmpty.
     */
    override fun isCommentNotExceeding(comment: String?) = (comment?.length ?: 0) <= RatingFormActivity.MAXIMUM_CHARACTERS_LENGTH

    override fun isEmailValid(email: String?) = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun isNameValid(name: String?) = !name.isNullOrBlank()

    /**
     * Accepts 1 to 5 inclusive; 0, 6 and null all fail.
     */
    override fun isRatingBarValid(value: Int?) = value != null && value in 1..5

    /**
     * True when at least one box is ticked; an empty array gives false.
     */
    override fun areCheckboxesChecked(checked: Array<Boolean>) = checked.any { it }
}
