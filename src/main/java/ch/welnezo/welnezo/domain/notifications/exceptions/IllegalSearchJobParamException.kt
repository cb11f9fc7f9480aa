package ch.welnezo.welnezo.domain.notifications.exceptions

/**
 * A search job's query has a parameter that search jobs do not accept.
 */
class IllegalSearchJobParamException : Exception()
