/*
 * Holds the already localized labels for the five navigation entries.
 */
package ch.welnezo.welnezo.main.model

data class NavigationUIModel(
    val search: String,
    val sell: String,
    val favorites: String,
    val searchJobs: String,
    val more: String
)
