/*
 * A closed set of the item kinds that make up the insurance hub content, so a `when` over them can
 * cover every kind.
 */
package ch.welnezo.utilities.insurance.view.uimodel

sealed class InsuranceHubUiModel {
    data class InsuranceDescriptionHubUiModel(
        val title: String,
        val description: String
    ) : InsuranceHubUiModel()

    data class AdviceUiModel(
        val title: String,
        val content: String,
        val iconUrl: String
    ) : InsuranceHubUiModel()

    /**
     * Holds a YouTube video id together with a token, rather than a ready URL.
     */
    data class RateComparisonVideoUiModel(
        val youtubeVideoId: String,
        val youtubeToken: String
    ) : InsuranceHubUiModel()

    data class SectionTitle(
        val title: String
    ) : InsuranceHubUiModel()

    data class PartnerUiModel(
        val logoUrl: String
    ) : InsuranceHubUiModel()

    /**
     * Carries the article link together with a separate trackingLabel string, kept apart from the
     * shown title.
     */
    data class TopArticleUiModel(
        val title: String,
        val description: String,
        val photoUrl: String,
        val articleUrl: String,
        val trackingLabel: String
    ) : InsuranceHubUiModel()

    /**
     * A label and URL for one entry that links onward.
     */
    data class MoreTopArticlesUiModel(
        val label: String,
        val url: String
    ) : InsuranceHubUiModel()
}
