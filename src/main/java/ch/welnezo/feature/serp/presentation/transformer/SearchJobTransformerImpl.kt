/*
 * Turns search job states and failures into localized UI text. Every method looks up a fixed key
 * from the companion object through LocalizationUseCase. The four state getters wrap the label in
 * the matching SearchJobState subtype. The error methods choose a key from the exception type or
 * HTTP code, and one method builds a one-button alert dialog. The class holds nothing besides the
 * injected use case, so each call localizes again and the calls need no order.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.createAlertDialog
import javax.inject.Inject

class SearchJobTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : SearchJobTransformer {
    override fun getActiveState(): SearchJobState =
        SearchJobState.Active(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ACTIVATED_BUTTON))

    override fun getActivatingState(): SearchJobState =
        SearchJobState.Activating(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ACTIVATING_BUTTON))

    override fun getInactiveState(): SearchJobState =
        SearchJobState.Inactive(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ACTIVATE_BUTTON))

    override fun getDeactivatingState(): SearchJobState =
        SearchJobState.Deactivating(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_DEACTIVATING_BUTTON))

    /**
     * The branches are tested from top to bottom and the first match wins. The two search job
     * exceptions get their own messages; any other ApiError is split on httpCode; every other
     * throwable falls back to the generic activation error.
     */
    override fun transformSearchJobActivationApiError(throwable: Throwable): String =
        when (throwable) {
            is TooManySearchJobsException ->
                localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_REACHED_LIMIT)
            is IllegalSearchJobParamException ->
                localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_QUERY_CONTAINS_AGE)
            is ApiError ->
                if (throwable.httpCode == -1) { // no internet connection
                    // The network connection title key is used here as the whole message string.
                    localizationUseCase.localize(KEY_SERP_NETWORK_CONNECTION_MESSAGE_TITLE)
                } else {
                    localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ACTIVATION_ERROR_MESSAGE)
                }

            else -> localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ACTIVATION_ERROR_MESSAGE)
        }

    /**
     * A throwable that is not an ApiError becomes null through the safe cast. Because plain let
     * runs on that null too, and null never equals -1, the result is the deactivation error. For
     * example, an IllegalStateException yields KEY_SERP_SEARCH_JOB_DEACTIVATION_ERROR, while an
     * ApiError with httpCode -1 yields the connection message.
     */
    override fun transformSearchJobDeactivationApiError(throwable: Throwable): String =
        (throwable as? ApiError)?.httpCode.let { errorCode ->
            if (errorCode == -1) {
                localizationUseCase.localize(KEY_SERP_NETWORK_CONNECTION_MESSAGE_TITLE)
            } else {
                localizationUseCase.localize(KEY_SERP_SEARCH_JOB_DEACTIVATION_ERROR)
            }
        }

    /**
     * The dialog has a title, a message and a single positive button, with no negative button.
     */
    override fun transformErrorAddingSearchJobWithTooManyHits(): AlertDialogUiModel =
        createAlertDialog {
            title(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_TOO_MANY_RESULTS_TITLE))
            message(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_TOO_MANY_RESULTS_MESSAGE))
            positiveButton(localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_TOO_MANY_RESULTS_OK))
        }

    /**
     * Uses the same key as the IllegalSearchJobParamException branch above, so both paths show the
     * same text.
     */
    override fun transformErrorAddingSearchJobWithAgeParam(): String =
        localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_QUERY_CONTAINS_AGE)

    /**
     * Shares its key with the TooManySearchJobsException branch, so the limit text stays the same
     * whichever path reports it.
     */
    override fun transformErrorReachMaximumNumberOfSearchJobs(): String =
        localizationUseCase.localize(KEY_SERP_SEARCH_JOB_ERROR_REACHED_LIMIT)

    companion object {
        private const val KEY_SERP_SEARCH_JOB_ACTIVATED_BUTTON = "serp.searchJob.activatedButton"
        private const val KEY_SERP_SEARCH_JOB_ACTIVATING_BUTTON = "serp.searchJob.activatingButton"
        private const val KEY_SERP_SEARCH_JOB_ACTIVATE_BUTTON = "serp.searchJob.activateButton"
        private const val KEY_SERP_SEARCH_JOB_DEACTIVATING_BUTTON = "serp.searchJob.deactivatingButton"
        private const val KEY_SERP_SEARCH_JOB_ERROR_REACHED_LIMIT = "serp.searchJob.reachedLimit"
        private const val KEY_SERP_SEARCH_JOB_ERROR_QUERY_CONTAINS_AGE = "serp.searchJob.queryContainsAge"
        private const val KEY_SERP_SEARCH_JOB_ACTIVATION_ERROR_MESSAGE = "serp.searchJob.activationError.message"
        private const val KEY_SERP_SEARCH_JOB_DEACTIVATION_ERROR = "serp.searchJob.deactivationError"
        private const val KEY_SERP_NETWORK_CONNECTION_MESSAGE_TITLE = "serp.networkConnectionMessage.title"
        private const val KEY_SERP_SEARCH_JOB_ERROR_TOO_MANY_RESULTS_TITLE = "serp.searchJob.tooManyResults.title"
        private const val KEY_SERP_SEARCH_JOB_ERROR_TOO_MANY_RESULTS_MESSAGE = "serp.searchJob.tooManyResults.message"
        private const val KEY_SERP_SEARCH_JOB_ERROR_TOO_MANY_RESULTS_OK = "serp.searchJob.tooManyResults.ok"
    }
}
