/*
 * Holds a fixed list of parameter view models and a visibility stream supplied by the
 * constructor's caller. isVisible reads that stream synchronously.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.util.List;

import rx.Observable;

/** A row of the search mask; rows below the "more options" title show only while expanded. */
public class SearchRowViewModel implements ISearchRowViewModel {
    private final List<ISearchParameterViewModel> mParameters;
    private final Observable<Boolean> mVisible;

    public SearchRowViewModel(List<ISearchParameterViewModel> parameters, Observable<Boolean> visible) {
        mParameters = parameters;
        mVisible = visible;
    }

    @Override
    public List<ISearchParameterViewModel> parameterViewModels() {
        return mParameters;
    }

    @Override
    public Observable<Boolean> visible() {
        return mVisible;
    }

    @Override
    public boolean isVisible() {
        // Blocks the calling thread until the stream emits and takes that first value. A stream
        // that completes empty makes first() throw, and one that never emits keeps the call
        // waiting.
        return mVisible.toBlocking().first();
    }

    @Override
    public void onDetach() {
    }
}
