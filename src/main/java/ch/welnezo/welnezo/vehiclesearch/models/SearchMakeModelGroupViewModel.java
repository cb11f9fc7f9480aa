package ch.welnezo.welnezo.vehiclesearch.models;

/**
 * The make/model slots row of the search mask; its content comes from the view model's
 * getSearchMakeModels() stream, so the row itself only marks the place in the mask.
 */
public class SearchMakeModelGroupViewModel implements ISearchGroupViewModel {
    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void onDetach() {
    }
}
