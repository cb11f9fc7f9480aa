/*
 * Builds a SnackbarUiModel from a message, with the lambda setting Builder options before create.
 */
@file:JvmName("SnackbarUiModelKt")

package ch.welnezo.welnezo.presentation.base.components.snackbar

fun createSnackbar(message: String, builder: SnackbarUiModel.Builder.() -> Unit): SnackbarUiModel =
    SnackbarUiModel.Builder(message)
        .apply(builder)
        .create()
