/*
 * Footer row of the additional products list; it carries only the preview button's text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

public class EditListingExtraProductFooterUiModel extends EditListingExtraProductBaseUiModel {

    public String previewButtonTitle;
}
