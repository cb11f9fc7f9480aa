package ch.welnezo.shared.services.paging

/** Only items with isPagingData count toward the next page's offset. */
interface PagingItem {
    val isPagingData: Boolean
}
