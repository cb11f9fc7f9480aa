package ch.welnezo.welnezo.domain.dealerpages.exceptions

/**
 * The dealer has no ratings.
 */
class NoRatingException : Exception()
