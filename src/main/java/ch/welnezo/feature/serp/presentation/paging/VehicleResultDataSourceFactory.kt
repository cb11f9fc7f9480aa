/*
 * Every source made shares the filter, the image flag, the service, the schedulers and the one
 * CompositeDisposable passed in. Disposing that container therefore reaches all of them.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable

/** Makes a new data source for each load of the list; the last one made is kept in vehicleResultDataSource. */
class VehicleResultDataSourceFactory(
    private val filter: String,
    private val compositeDisposable: CompositeDisposable,
    private val affordBigImage: Boolean,
    private val vehicleResultService: VehicleResultService,
    private val schedulersProvider: SchedulersProvider
) : DataSource.Factory<Int, SearchResultItem>() {

    /**
     * postValue lets create() run off the main thread. Observers receive the source later on the
     * main thread, and if two are posted before delivery, only the last is seen.
     */
    val vehicleResultDataSource = MutableLiveData<VehicleResultDataSourceImpl>()

    override fun create(): DataSource<Int, SearchResultItem> =
        VehicleResultDataSourceImpl(filter, compositeDisposable, affordBigImage, vehicleResultService, schedulersProvider)
            .also { vehicleResultDataSource.postValue(it) }
}
