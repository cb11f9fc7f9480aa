/*
 * Builder-lambda shortcut: configures a new AlertDialogUiModel.Builder, then creates the model.
 */
@file:JvmName("AlertDialogUiModelKt")

package ch.welnezo.shared.uimodel

fun createAlertDialog(builder: AlertDialogUiModel.Builder.() -> Unit): AlertDialogUiModel =
    AlertDialogUiModel.Builder().apply(builder).create()
