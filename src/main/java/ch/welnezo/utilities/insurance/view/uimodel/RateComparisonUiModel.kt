/*
 * One rate comparison entry: a display label and its link.
 */
package ch.welnezo.utilities.insurance.view.uimodel

data class RateComparisonUiModel(val label: String, val link: String)
