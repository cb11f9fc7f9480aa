/*
 * Describes a stored push device; copy builds changed instances, since interfaces have no
 * data-class copy.
 */
package ch.welnezo.core.android.internal.notification.entities

import java.util.Date

internal interface Device {
    val tokenId: Int
    val value: String
    val osType: String
    val dateLastModified: Date?
    val dateLastActive: Date?
}

/**
 * Each parameter defaults to the receiver's value, so naming one argument replaces only that field
 * in a new anonymous Device.
 */
internal fun Device.copy(
    tokenId: Int = this.tokenId,
    value: String = this.value,
    osType: String = this.osType,
    dateLastModified: Date? = this.dateLastModified,
    dateLastActive: Date? = this.dateLastActive
): Device = object : Device {
    override val tokenId: Int = tokenId
    override val value: String = value
    override val osType: String = osType
    override val dateLastModified: Date? = dateLastModified
    override val dateLastActive: Date? = dateLastActive
}
