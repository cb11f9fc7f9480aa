/*
 * Plain holder for an additional product's "more info" dialog, filled through its public fields.
 * getProductInfoTitle answers the description field, so no separate title field exists.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

import java.util.List;

/**
 * The "more info" dialog of an additional product.
 */
public class EditListingExtraProductDetailUiModel {

    public int productId;
    public String title;
    public String imageUrl;
    public String description;
    public String terms;
    public List<String> checkList;

    public String getTitle() {
        return title;
    }

    /**
     * Answers description, so the info title and the description text are always the same value.
     */
    public String getProductInfoTitle() {
        return description;
    }

    public List<String> getCheckList() {
        return checkList;
    }

    public String getProductTerms() {
        return terms;
    }
}
