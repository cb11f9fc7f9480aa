/*
 * Generic callback that receives the clicked item of type T.
 */
package ch.scout24.components.listeners

interface OnItemClickListener<T> {
    fun onItemClicked(item: T)
}
