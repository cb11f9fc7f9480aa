/*
 * Builds the dealer review form state and returns updated copies as the user edits it. The initial
 * state may be prefilled with an email and a first name. Each update takes the current state and a
 * new value. Checkbox updates take pairs of checkbox id and checked flag, and the comment update
 * also receives an ErrorType that picks its message.
 */
package ch.welnezo.feature.rating.ui.transformers

import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState

interface RatingFormTransformer {
    fun transformInitState(email: String?, firstname: String?): RatingFormRequestState
    fun updateComment(currentState: RatingFormRequestState, value: String?, isValid: Boolean, errorType: ErrorType): RatingFormRequestState
    fun updateEmailAddress(currentState: RatingFormRequestState, value: String?, isValid: Boolean): RatingFormRequestState
    fun updateFirstname(currentState: RatingFormRequestState, value: String?, isValid: Boolean): RatingFormRequestState
    fun updateLastname(currentState: RatingFormRequestState, value: String?, isValid: Boolean): RatingFormRequestState
    fun updateIsCGUAccepted(currentState: RatingFormRequestState, value: Boolean, isValid: Boolean): RatingFormRequestState
    fun updateRatingBar(currentState: RatingFormRequestState, value: Int, isValid: Boolean): RatingFormRequestState
    fun updateInteractionCheckboxesAreApproved(currentState: RatingFormRequestState, values: Array<Pair<Int, Boolean>>, isValid: Boolean): RatingFormRequestState
    fun updateHighlightCheckboxesAreApproved(currentState: RatingFormRequestState, values: Array<Pair<Int, Boolean>>, isValid: Boolean): RatingFormRequestState
    /**
     * isProgress selects which publish button label the state carries.
     */
    fun updateButton(currentState: RatingFormRequestState, isProgress: Boolean): RatingFormRequestState
    fun transformFormDataError(): RatingFormRequestFormStatus.Error
}
