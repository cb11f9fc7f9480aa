/*
 * Kotlin builder entry point that applies the lambda to a fresh AlertDialogUiModel.Builder and
 * creates the model.
 */
@file:JvmName("AlertDialogUiModelKt")

package ch.welnezo.welnezo.presentation.base.components.alertdialog

fun createAlertDialog(builder: AlertDialogUiModel.Builder.() -> Unit): AlertDialogUiModel =
    AlertDialogUiModel.Builder()
        .apply(builder)
        .create()
