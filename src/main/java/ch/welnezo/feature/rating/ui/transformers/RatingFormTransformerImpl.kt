/*
 * Builds and updates the dealer review form state from texts fetched through the translator. The
 * initial state sets labels, empty fields, an unchecked terms box and two checkbox groups. Each
 * update copies the state with only the changed part, adding an error text when the caller marks
 * the value invalid. Checkbox groups are updated from pairs of id and flag, and the publish button
 * label follows the progress flag.
 */
package ch.welnezo.feature.rating.ui.transformers

import ch.welnezo.feature.rating.ui.RatingFormTranslator
import ch.welnezo.feature.rating.ui.models.RatingFormCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormGroupCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormRatingBar
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.models.RatingFormTextField

/** Builds the form state; checkbox ids: 1 terms, 2 to 4 the interaction, 5 to 9 the highlights. */
class RatingFormTransformerImpl(private val translator: RatingFormTranslator) : RatingFormTransformer {

    private fun t(key: String) = translator.text(key)

    /**
     * Returns null when valid, so a valid update also clears an earlier error; otherwise returns
     * the localized text for key.
     */
    private fun error(isValid: Boolean, key: String) = if (isValid) null else t(key)

    /**
     * Each box's text key is the group key plus its id. For example, group("interaction", 2..4)
     * yields boxes 2, 3 and 4 labelled interaction.2, interaction.3 and interaction.4, all
     * unchecked and without error.
     */
    private fun group(key: String, ids: IntRange) =
        RatingFormGroupCheckbox(t(key), ids.map { RatingFormCheckbox(it, t("$key.$it"), false, null) }.toTypedArray(), null)

    /**
     * Boxes named in values take the given flag, and the others keep theirs. For example, values
     * [(3, true)] on boxes 2..4 checks box 3 and leaves 2 and 4 alone. With duplicate ids the
     * first pair wins, and ids outside the group are ignored.
     */
    private fun RatingFormGroupCheckbox.check(values: Array<Pair<Int, Boolean>>, error: String?) = copy(
        checkboxes = checkboxes.map { box -> box.copy(isChecked = values.firstOrNull { it.first == box.id }?.second ?: box.isChecked) }
            .toTypedArray(),
        error = error
    )

    /**
     * Prefills the email and first name. The last name and comment start empty, the rating unset,
     * and no field has an error.
     */
    override fun transformInitState(email: String?, firstname: String?) = RatingFormRequestState(
        navigationTitle = t("navigationTitle"),
        sellerText = t("sellerLabel"),
        vehicleText = t("vehicleLabel"),
        ratingBar = RatingFormRatingBar(t("ratingLabel"), null, null),
        comment = RatingFormTextField(t("commentLabel"), null, null),
        commentInfo = t("commentInfo"),
        highlightCheckboxes = group("highlight", 5..9),
        interactionCheckboxes = group("interaction", 2..4),
        email = RatingFormTextField(t("emailLabel"), email, null),
        emailInfo = t("emailInfo"),
        firstname = RatingFormTextField(t("firstnameLabel"), firstname, null),
        lastname = RatingFormTextField(t("lastnameLabel"), null, null),
        nameInfo = t("nameInfo"),
        isCGUAccepted = RatingFormCheckbox(1, t("cguLabel"), false, null),
        publishButtonLabel = t("publishButton")
    )

    /**
     * The value is stored even when an error is shown, so the user's text stays in the field.
     */
    override fun updateComment(currentState: RatingFormRequestState, value: String?, isValid: Boolean, errorType: ErrorType) =
        currentState.copy(
            comment = currentState.comment.copy(
                text = value,
                error = when (errorType) {
                    ErrorType.EMPTY_COMMENT -> t("commentEmptyError")
                    ErrorType.EXCEEDING_CHARACTERS -> t("commentTooLongError")
                    ErrorType.NO_ERROR -> null
                }
            )
        )

    override fun updateEmailAddress(currentState: RatingFormRequestState, value: String?, isValid: Boolean) =
        currentState.copy(email = currentState.email.copy(text = value, error = error(isValid, "emailError")))

    /**
     * First name and last name share the nameError text.
     */
    override fun updateFirstname(currentState: RatingFormRequestState, value: String?, isValid: Boolean) =
        currentState.copy(firstname = currentState.firstname.copy(text = value, error = error(isValid, "nameError")))

    override fun updateLastname(currentState: RatingFormRequestState, value: String?, isValid: Boolean) =
        currentState.copy(lastname = currentState.lastname.copy(text = value, error = error(isValid, "nameError")))

    /**
     * The terms box keeps the id and label it got in the initial state; only its flag and error
     * change.
     */
    override fun updateIsCGUAccepted(currentState: RatingFormRequestState, value: Boolean, isValid: Boolean) =
        currentState.copy(isCGUAccepted = currentState.isCGUAccepted.copy(isChecked = value, error = error(isValid, "cguError")))

    override fun updateRatingBar(currentState: RatingFormRequestState, value: Int, isValid: Boolean) =
        currentState.copy(ratingBar = currentState.ratingBar.copy(value = value, error = error(isValid, "ratingError")))

    override fun updateInteractionCheckboxesAreApproved(currentState: RatingFormRequestState, values: Array<Pair<Int, Boolean>>, isValid: Boolean) =
        currentState.copy(interactionCheckboxes = currentState.interactionCheckboxes.check(values, error(isValid, "interactionError")))

    /**
     * The highlight group never gets an error text, so any earlier one is reset to null.
     */
    override fun updateHighlightCheckboxesAreApproved(currentState: RatingFormRequestState, values: Array<Pair<Int, Boolean>>, isValid: Boolean) =
        currentState.copy(highlightCheckboxes = currentState.highlightCheckboxes.check(values, null))

    /**
     * Calling again with false restores the normal publishButton label.
     */
    override fun updateButton(currentState: RatingFormRequestState, isProgress: Boolean) =
        currentState.copy(publishButtonLabel = t(if (isProgress) "publishButtonInProgress" else "publishButton"))

    /**
     * Form-level error status with no action label.
     */
    override fun transformFormDataError() = RatingFormRequestFormStatus.Error(RatingFormRequestFormStatus.FORM_ERROR, t("formError"), null)
}
