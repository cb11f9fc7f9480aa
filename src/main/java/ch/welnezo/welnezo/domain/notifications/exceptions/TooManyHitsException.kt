package ch.welnezo.welnezo.domain.notifications.exceptions

/**
 * A search job would match more vehicles than allowed.
 */
class TooManyHitsException : Exception()
