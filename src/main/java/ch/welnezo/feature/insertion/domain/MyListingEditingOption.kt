/*
 * Enumerates four editing actions for a listing; declaration order fixes each constant's ordinal.
 */
package ch.welnezo.feature.insertion.domain

enum class MyListingEditingOption {
    ACTIVATE,
    DEACTIVATE,
    EDIT,
    DELETE
}
