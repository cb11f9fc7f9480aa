package ch.welnezo.welnezo.mylistings.list.models;

/**
 * One status group of the filter sheet; an empty value clears the filter.
 */
class MyListingFilterItemViewModel implements IMyListingFilterItemViewModel {

    private final String mTitle;
    private final String mValue;

    MyListingFilterItemViewModel(String title, String value) {
        mTitle = title;
        mValue = value;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
