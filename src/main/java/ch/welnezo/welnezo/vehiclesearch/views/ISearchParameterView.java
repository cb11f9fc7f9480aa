package ch.welnezo.welnezo.vehiclesearch.views;

public interface ISearchParameterView {
    void setTitle(CharSequence title);

    void setHint(CharSequence hint);

    void setValue(CharSequence value);

    int getVisibility();

    void setVisibility(int visibility);
}
