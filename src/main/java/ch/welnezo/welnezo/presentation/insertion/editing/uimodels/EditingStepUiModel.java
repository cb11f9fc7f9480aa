package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * One page of the listing editor: id 0 to 7 picks the page type (EditListingAdapter), title is the tab text.
 */
public class EditingStepUiModel {

    public int id;

    public String title;

    public EditingStepUiModel(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
