/*
 * Section title of the mask. It keeps a text and the caller's visibility stream, offered as the
 * stream itself and as a blocking read of its first value.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import rx.Observable;

public class SearchTitleViewModel implements ISearchTitleViewModel {
    private final String mTitle;
    private final Observable<Boolean> mVisible;

    public SearchTitleViewModel(String title, Observable<Boolean> visible) {
        mTitle = title;
        mVisible = visible;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public Observable<Boolean> onVisible() {
        return mVisible;
    }

    @Override
    public boolean isVisible() {
        // Blocks until the stream's first value. It throws if the stream completes without
        // emitting.
        return mVisible.toBlocking().first();
    }

    @Override
    public void onDetach() {
    }
}
