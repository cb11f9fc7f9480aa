/*
 * Groups four display strings, a confirm title, message and two action labels, into one immutable
 * value.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

data class PushSearchJobMessageUiModel(
    val confirmTitle: String,
    val confirmMessage: String,
    val cancel: String,
    val delete: String
)
