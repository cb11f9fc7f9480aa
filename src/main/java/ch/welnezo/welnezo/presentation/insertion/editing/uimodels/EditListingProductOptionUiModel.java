/*
 * Holds one selectable product option: its id, display title, price text and whether it is
 * selected. All fields are public and mutable.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

public class EditListingProductOptionUiModel {

    public int productId;

    public String title;

    public String price;

    public boolean isChecked;

    public EditListingProductOptionUiModel(int productId, String title, String price, boolean isChecked) {
        this.productId = productId;
        this.title = title;
        this.price = price;
        this.isChecked = isChecked;
    }
}
