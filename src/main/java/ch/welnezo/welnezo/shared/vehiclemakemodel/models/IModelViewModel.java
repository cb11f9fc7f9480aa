package ch.welnezo.welnezo.shared.vehiclemakemodel.models;

import ch.welnezo.core.masterdata.entities.Option;

/**
 * Rows of the older model list: type 0 is a model group header, type 1 a model of it.
 */
public interface IModelViewModel {
    int getCount();

    Option getItem(int position);

    int getItemType(int position);

    String getItemLabel(int position);

    boolean isItemBold(int position);

    boolean isCurrentItem(int position);
}
