/*
 * Make values and labels looked up by list position, plus the selected make.
 */
package ch.welnezo.welnezo.dealersearch.views;

public interface IBaseMakeViewModel {
    int getCount();

    String getValueOf(int position);

    String getLabelOf(int position);

    String getSelectedMake();
}
