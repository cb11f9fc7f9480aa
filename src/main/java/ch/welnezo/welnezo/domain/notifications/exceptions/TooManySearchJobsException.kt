package ch.welnezo.welnezo.domain.notifications.exceptions

/**
 * The device already has the maximum number of search jobs.
 */
class TooManySearchJobsException : Exception()
