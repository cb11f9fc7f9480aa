/*
 * Describes a paging row that reports whether loading is under way, requests the next page, emits
 * DataLoaded events through an RxJava observable and gives a failure text for a given retry count.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;

import rx.Observable;

public interface IVehicleDetailLoadingMoreViewModel {

    boolean isLoading();

    void requestFetchNextPage();

    Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged();

    String textOfLoadingFailure(int retryCount);

}
