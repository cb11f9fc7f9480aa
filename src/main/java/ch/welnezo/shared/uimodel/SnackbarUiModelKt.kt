/*
 * Seeds a SnackbarUiModel.Builder with message, applies the block, then returns the created model.
 */
@file:JvmName("SnackbarUiModelKt")

package ch.welnezo.shared.uimodel

fun createSnackbar(
    message: String, builder: SnackbarUiModel.Builder.() -> Unit
): SnackbarUiModel {
    return SnackbarUiModel.Builder(initializedMessage = message).apply(builder).create()
}
