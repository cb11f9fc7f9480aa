/*
 * Holds a product's title and its bundle models, in the order the product transformer built them.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

import java.util.List;

public class EditListingProductUiModel {

    public String title;

    public List<EditListingProductBundleUiModel> bundles;

    public EditListingProductUiModel(String title, List<EditListingProductBundleUiModel> bundles) {
        this.title = title;
        this.bundles = bundles;
    }
}
