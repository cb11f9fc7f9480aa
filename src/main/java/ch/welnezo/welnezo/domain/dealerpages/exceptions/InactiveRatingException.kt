package ch.welnezo.welnezo.domain.dealerpages.exceptions

/**
 * The dealer has switched ratings off.
 */
class InactiveRatingException : Exception()
