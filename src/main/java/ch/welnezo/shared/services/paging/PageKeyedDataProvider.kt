package ch.welnezo.shared.services.paging

/**
 * Offset-based source: skip is the number of items already consumed, take the page size wanted.
 */
interface PageKeyedDataProvider<T> {

    /**
     * Get item(s) calling skip + take api methods. Return list of [T] searchResult
     */
    suspend fun get(skip: Int, take: Int): List<T>

}
