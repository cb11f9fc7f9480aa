/*
 * Aliases for settings as string keys mapped to string values.
 */
package ch.welnezo.core.internal.settings

internal typealias SettingsValue = String
internal typealias SettingsMap = Map<String, SettingsValue>
