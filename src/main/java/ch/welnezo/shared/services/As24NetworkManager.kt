package ch.welnezo.shared.services

/** Network handle of the result page; bound by its module, no members are used. */
interface As24NetworkManager
