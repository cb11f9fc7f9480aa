/*
 * Name and value pair, listed in a StatusOverview's filters.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

interface Filter {

    val name: String

    val value: String
}
