/*
 * Common contract for one search mask row: title, hint, value, visibility, and a listener for
 * value changes. View subclasses meet the two visibility methods through their inherited View
 * implementations.
 */
package ch.welnezo.welnezo.vehiclesearch.views;

public interface ISearchParameterView {
    void setTitle(CharSequence title);

    void setHint(CharSequence hint);

    void setValue(CharSequence value);

    int getVisibility();

    void setVisibility(int visibility);

    void setOnValueChangeListener(OnValueChangeListener listener);

    interface OnValueChangeListener {
        void onValueChange(String value);
    }
}
