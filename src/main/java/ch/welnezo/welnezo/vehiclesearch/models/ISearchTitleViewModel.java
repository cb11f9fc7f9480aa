/*
 * A section title of the mask with fixed text and a visibility stream.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import rx.Observable;

public interface ISearchTitleViewModel extends ISearchGroupViewModel {
    String getTitle();

    Observable<Boolean> onVisible();
}
