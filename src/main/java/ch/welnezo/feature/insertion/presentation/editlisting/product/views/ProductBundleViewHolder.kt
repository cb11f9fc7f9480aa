/*
 * Generic holder contract: bind receives an item, and the item property holds a nullable current
 * one.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

interface ProductBundleViewHolder<T> {
    var item: T?
    fun bind(item: T)
}
