package ch.welnezo.welnezo.domain.dealerpages.exceptions

/**
 * The dealer has no page.
 */
class DealerNotFoundException : Exception()
