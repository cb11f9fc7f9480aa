/*
 * Turns fixed localization keys for the dealer reviews screen into display strings through the
 * injected use case, one key per method, so the view model and paging code never handle keys
 * themselves. Only totalRatings fills a value into the text.
 */
package ch.welnezo.feature.reviews.ui

import ch.welnezo.core.localization.LocalizationUseCase

import javax.inject.Inject

internal class DealerReviewsTranslator @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) {
    /**
     * Used as the toolbar title when the seller info carries no seller name.
     */
    fun titleToolbar(): String {
        return localizationUseCase.localize("dealerPage.reviews.title")
    }

    /**
     * Every "{0}" in the localized text is replaced by the number, so with number 12 each
     * placeholder shows 12; a text without the placeholder comes back unchanged.
     */
    fun totalRatings(number: Int): String {
        return localizationUseCase.localize("dealerPage.reviews.numberRatingsLabel")
            .replace("{0}", number.toString())
    }

    fun labelReviewerHasBoughtAVehicle(): String {
        return localizationUseCase.localize("dealerPage.reviews.reviewerBoughtVehicleLabel")
    }

    fun labelReviewerHasVisitedDealer(): String {
        return localizationUseCase.localize("dealerPage.reviews.reviewerVisitedDealerLabel")
    }

    fun labelReviewerHasContactedDealer(): String {
        return localizationUseCase.localize("dealerPage.reviews.reviewerContactedDealerLabel")
    }

    fun labelReviewerNoName(): String {
        return localizationUseCase.localize("dealerPage.reviews.reviewerNoName")
    }

    fun labelEdited(): String {
        return localizationUseCase.localize("dealerPage.reviews.edited")
    }

    fun labelAnswerFromSeller(): String {
        return localizationUseCase.localize("dealerPage.reviews.answerLabel")
    }

    fun titleSortRating(): String {
        return localizationUseCase.localize("dealerPage.reviews.sortingTitle")
    }

    fun labelNewestRating(): String {
        return localizationUseCase.localize("dealerPage.reviews.sorting.newestLabel")
    }

    fun labelOldestRating(): String {
        return localizationUseCase.localize("dealerPage.reviews.sorting.oldestLabel")
    }

    fun labelHighestRating(): String {
        return localizationUseCase.localize("dealerPage.reviews.sorting.highestLabel")
    }

    fun labelLowestRating(): String {
        return localizationUseCase.localize("dealerPage.reviews.sorting.lowestLabel")
    }
}
