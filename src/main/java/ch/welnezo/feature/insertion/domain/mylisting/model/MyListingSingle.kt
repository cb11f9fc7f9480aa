/*
 * Wraps one MyListingItem result with its href, lastModified, query and metaData.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

import ch.welnezo.core.api.MetaData

interface MyListingSingle {
    val href: String

    val lastModified: String

    val metaData: MetaData

    val normalizedQuery: String

    val result: MyListingItem
}
