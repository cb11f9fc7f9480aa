/*
 * Maps search-job states and errors to UI values. Four getters each give a SearchJobState, two
 * methods turn an activation or deactivation throwable into a message string, and three error
 * methods take no input.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.shared.uimodel.AlertDialogUiModel

interface SearchJobTransformer {
    fun getActiveState(): SearchJobState
    fun getActivatingState(): SearchJobState
    fun getInactiveState(): SearchJobState
    fun getDeactivatingState(): SearchJobState
    fun transformSearchJobActivationApiError(throwable: Throwable): String
    fun transformSearchJobDeactivationApiError(throwable: Throwable): String
    fun transformErrorAddingSearchJobWithTooManyHits(): AlertDialogUiModel
    fun transformErrorAddingSearchJobWithAgeParam(): String
    fun transformErrorReachMaximumNumberOfSearchJobs(): String
}
