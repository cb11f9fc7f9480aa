/*
 * Domain contract for confirmation details: a survey link, a package name and a duration text.
 */
package ch.welnezo.feature.insertion.domain.confirmation.model

interface ConfirmationInfo {
    val surveyLink: String
    val packageName: String
    val durationText: String
}
