/*
 * Two callbacks, one for opening and one for closing.
 */
package ch.scout24.components.listeners

interface OnExpandListener {
    fun onExpandOpen()
    fun onExpandClose()
}
