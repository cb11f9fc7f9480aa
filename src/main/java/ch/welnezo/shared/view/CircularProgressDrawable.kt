/*
 * Lets shared code name the swiperefreshlayout progress drawable without its package.
 */
package ch.welnezo.shared.view

typealias CircularProgressDrawable = androidx.swiperefreshlayout.widget.CircularProgressDrawable
