/*
 * Makes a new PagingDataSource each time the paging library calls create and publishes it through
 * pagingDataSource, so other code can reach the current source.
 */
package ch.welnezo.shared.services.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineDispatcher

class PagingDataSourceFactory<T : PagingItem>(
    private val pageKeyedDataProvider: PageKeyedDataProvider<T>,
    private val ioDispatcher: CoroutineDispatcher
) : DataSource.Factory<Int, T>() {
    private val _pagingDataSource: MutableLiveData<PagingDataSource<T>> = MutableLiveData()
    val pagingDataSource: LiveData<PagingDataSource<T>> = _pagingDataSource

    override fun create(): DataSource<Int, T> {
        val source = PagingDataSource(pageKeyedDataProvider, ioDispatcher)
        // postValue delivers on the main thread later, so pagingDataSource.value can still hold
        // the previous source right after create returns.
        _pagingDataSource.postValue(source)
        return source
    }
}
