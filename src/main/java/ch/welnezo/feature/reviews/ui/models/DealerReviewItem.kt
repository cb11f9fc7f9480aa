package ch.welnezo.feature.reviews.ui.models

/** A row of the review list: the header or one review. */
sealed class DealerReviewItem
