/*
 * A mask row holding parameter view models whose visibility is also offered as a stream.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.List;

import rx.Observable;

public interface ISearchRowViewModel extends ISearchGroupViewModel {
    List<ISearchParameterViewModel> parameterViewModels();

    Observable<Boolean> visible();
}
