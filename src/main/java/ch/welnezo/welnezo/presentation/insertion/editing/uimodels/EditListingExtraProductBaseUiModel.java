package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * A row of the additional products list: header, product or footer.
 */
public abstract class EditListingExtraProductBaseUiModel {
}
