/*
 * Snapshot with a modification date, image host and settings, and a string-keyed parameter map.
 */
package ch.welnezo.core.masterdata.entities

import java.util.Date

interface MasterData {
    val dateModified: Date
    val imageHost: String
    val imageSettings: List<String>
    val parameters: Map<String, Parameter>
}
