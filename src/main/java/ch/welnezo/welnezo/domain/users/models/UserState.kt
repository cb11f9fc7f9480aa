package ch.welnezo.welnezo.domain.users.models

/** Marks an Int holding the user's kind as the tracking reports it: 0 not logged in, 1 dealer, 3 private seller. */
@Retention(AnnotationRetention.SOURCE)
annotation class UserState
