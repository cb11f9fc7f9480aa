/*
 * Value holding a shortcut's destination and its short and long labels; equality compares all
 * three.
 */
package ch.welnezo.welnezo.presentation.appshortcuts.uimodels

data class AppShortcutUiModel(
    val target: AppShortcutTarget,
    val shortLabel: String,
    val longLabel: String
)
