/*
 * Holds one product row's texts, its price and its check state; the getters expose only title and
 * productInfoTitle, and the other fields are read directly.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * One bookable additional product; isChecked follows the row's check box.
 */
public class EditListingExtraProductUiModel extends EditListingExtraProductBaseUiModel {

    public int productId;
    public boolean isChecked;
    public String title;
    public String productInfoTitle;
    /**
     * The price is kept as display text, not as a number, so nothing here computes with it.
     */
    public String price;
    public String moreInfoButtonTitle;

    public String getTitle() {
        return title;
    }

    public String getProductInfoTitle() {
        return productInfoTitle;
    }
}
