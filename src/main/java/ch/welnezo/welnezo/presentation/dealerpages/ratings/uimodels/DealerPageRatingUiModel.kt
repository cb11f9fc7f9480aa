/*
 * Holds what a dealer ratings section shows: the account id plus either a histogram with rating
 * rows or an error title and message. Null data means there is nothing to show. Data is sealed, so
 * consumers can handle both cases exhaustively.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels

class DealerPageRatingUiModel(val accountId: Int, val data: Data?) {

    sealed class Data {

        class RatingData(
            val histogram: HistogramItem,
            val ratings: List<RatingItem>
        ) : Data()

        class ErrorData(
            val sectionTitle: String,
            val dealerName: String?,
            val title: String,
            val message: String
        ) : Data()
    }

    /**
     * A common base that lets the histogram and the rating rows share one list type.
     */
    open class Item

    /**
     * In permilleOfRatings, keys are star values and values are shares in thousandths.
     */
    class HistogramItem(
        val accountId: Int,
        val pageTitle: String,
        val dealerName: String?,
        val ratingCountText: String,
        val averageRating: Float,
        val averageRatingText: String,
        val permilleOfRatings: Map<Int, Int>
    ) : DealerPageRatingUiModel.Item()

    class RatingItem(
        val createdDate: String,
        val rating: Float,
        val comment: String?,
        val reviewInfo: String,
        val replyTitle: String,
        val replyText: String?
    ) : DealerPageRatingUiModel.Item()
}
