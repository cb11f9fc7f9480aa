/*
 * Header row of the additional products list; it holds only its description text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

public class EditListingExtraProductHeaderUiModel extends EditListingExtraProductBaseUiModel {

    public String description;
}
