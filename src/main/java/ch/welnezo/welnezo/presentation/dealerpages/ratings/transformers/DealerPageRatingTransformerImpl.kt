/*
 * Turns a dealer's rating summary and its ratings into a DealerPageRatingUiModel, or turns a
 * failed load into an error model. Both transform overloads feed the same two private builders.
 * transformHistogram makes the summary header, and transformRating makes one row per rating.
 * transformError picks a localized title and message from the exception type and the rating count.
 * All visible text comes from the injected localization service.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers

import ch.welnezo.welnezo.domain.dealerpages.exceptions.DealerNotFoundException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.InactiveRatingException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.NoRatingException
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.S24Formatter
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToLong

class DealerPageRatingTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : DealerPageRatingTransformer {

    /**
     * One formatter instance serves every rating row, giving a two-digit day and month and a
     * four-digit year joined by dots. The US locale fixes the digits and the separators.
     */
    private val mDateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    /**
     * Reduces each star bucket in amountOfStarRating to its count, so it matches the Map<Int, Int>
     * that the other overload takes.
     */
    override fun transform(dealer: DealerPage, ratings: List<DealerRating>): DealerPageRatingUiModel =
        DealerPageRatingUiModel(
            dealer.accountId,
            DealerPageRatingUiModel.Data.RatingData(
                transformHistogram(
                    dealer.accountId,
                    dealer.companyName,
                    dealer.numberOfRatings,
                    dealer.averageRating,
                    dealer.amountOfStarRating.mapValues { it.value.count }
                ),
                ratings.map { transformRating(it) }
            )
        )

    /**
     * Gives the same result as the DealerPage overload, for callers that hold the summary values
     * separately.
     */
    override fun transform(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>,
        ratings: List<DealerRating>
    ): DealerPageRatingUiModel =
        DealerPageRatingUiModel(
            accountId,
            DealerPageRatingUiModel.Data.RatingData(
                transformHistogram(
                    accountId,
                    companyName,
                    ratingCount,
                    ratingAverage,
                    ratingStars
                ),
                ratings.map { transformRating(it) }
            )
        )

    override fun transformError(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        throwable: Throwable
    ): DealerPageRatingUiModel =
        when {
            // Branch order matters. A count of three or fewer takes priority over
            // NoRatingException and DealerNotFoundException, so those show the not-enough-ratings
            // text. For example, NoRatingException with a count of 0 lands here. Only
            // InactiveRatingException skips this branch.
            throwable !is InactiveRatingException && ratingCount <= 3 ->
                DealerPageRatingUiModel(
                    accountId,
                    DealerPageRatingUiModel.Data.ErrorData(
                        localizationService.localize("dealer.page.ratings.header"),
                        companyName.orEmpty(),
                        localizationService.localize("dealerPage.ratings.notEnoughRatingsInfoTitle"),
                        localizationService.localize("dealerPage.ratings.notEnoughRatingsInfoMessage")
                    )
                )

            // Reached only when there are more than three ratings.
            throwable is NoRatingException ->
                DealerPageRatingUiModel(
                    accountId,
                    DealerPageRatingUiModel.Data.ErrorData(
                        localizationService.localize("dealer.page.ratings.header"),
                        companyName.orEmpty(),
                        localizationService.localize("dealer.page.ratings.noRatingsInfoTitle"),
                        localizationService.localize("dealer.page.ratings.noRatingsInfoMessage")
                    )
                )

            // DealerNotFoundException shares the deactivated text. Any other throwable with more
            // than three ratings gives null data.
            throwable is InactiveRatingException || throwable is DealerNotFoundException ->
                DealerPageRatingUiModel(
                    accountId,
                    DealerPageRatingUiModel.Data.ErrorData(
                        localizationService.localize("dealer.page.ratings.header"),
                        companyName.orEmpty(),
                        localizationService.localize("dealer.page.ratings.deactivatedInfoTitle"),
                        localizationService.localize("dealer.page.ratings.deactivatedInfoMessage")
                    )
                )

            else -> DealerPageRatingUiModel(accountId, null)
        }

    /**
     * The singular key is used only when the count is exactly 1, and "{0}" is replaced by the
     * formatted count. The average is rounded to one decimal: 4.26 becomes 42.6, which rounds to
     * 43, giving "4.3", and 4.0 gives "4.0". Each star's permille is its count times 1000 divided
     * by the total, truncated: 3 of 8 gives 375.
     */
    private fun transformHistogram(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>
    ) = DealerPageRatingUiModel.HistogramItem(
        accountId = accountId,
        pageTitle = localizationService.localize("dealer.page.ratings.header"),
        dealerName = companyName.orEmpty(),
        ratingCountText = localizationService.localize(
            if (ratingCount == 1) {
                "dealer.page.ratings.numberOfRatings_1"
            } else {
                "dealer.page.ratings.numberOfRatings_n"
            }
        ).replace("{0}", S24Formatter.formatInt(ratingCount)),
        averageRating = ratingAverage,
        averageRatingText = "${(ratingAverage * 10.0).roundToLong() / 10.0}",
        permilleOfRatings = ratingStars.mapValues { (it.value.toFloat() * 1000f / ratingCount).toInt() }
    )

    /**
     * Trimming the comment strips leading and trailing whitespace and control characters, meaning
     * every char at or below the space character.
     */
    private fun transformRating(
        rating: DealerRating
    ) = DealerPageRatingUiModel.RatingItem(
        createdDate = mDateFormatter.format(rating.createdDate),
        rating = rating.rating.toFloat(),
        comment = rating.comment?.trim { it <= ' ' },
        reviewInfo = when {
            // The first matching flag wins. An infoValue of 1 also counts as a visit, and a rating
            // with no flag set falls back to the bought-vehicle label.
            rating.hasBoughtVehicle -> {
                localizationService.localize("dealerPage.reviews.reviewerBoughtVehicleLabel")
            }
            rating.hasVisitedDealer || rating.infoValue == 1 -> {
                localizationService.localize("dealerPage.reviews.reviewerVisitedDealerLabel")
            }
            rating.hasContactedDealer -> {
                localizationService.localize("dealerPage.reviews.reviewerContactedDealerLabel")
            }
            else -> {
                localizationService.localize("dealerPage.reviews.reviewerBoughtVehicleLabel")
            }
        },
        replyTitle = localizationService.localize("dealer.page.ratings.dealerReply"),
        replyText = rating.replyOfDealer
    )
}
