/*
 * Gives any view an inflater taken from its own context.
 */
package ch.welnezo.shared.exts

import android.view.LayoutInflater
import android.view.View

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)
