/*
 * Keeps the editable teaser and comments beside their loaded values. isChanged uses
 * TextUtils.equals, which treats two nulls as equal. A text that was null and is still null
 * therefore counts as unchanged, while null against an empty string counts as changed.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels;

import android.text.TextUtils;

/**
 * The description page: the listing's teaser and comments; original* are the loaded texts.
 */
public class EditingVehicleDescriptionUiModel {
    public final int vehicleId;
    public final String originalTeaser;
    public final String originalComments;
    public String teaser;
    public String comments;

    public EditingVehicleDescriptionUiModel(int vehicleId, String teaser, String comments) {
        this.vehicleId = vehicleId;
        this.originalTeaser = teaser;
        this.originalComments = comments;
        this.teaser = teaser;
        this.comments = comments;
    }

    public boolean isChanged() {
        return !TextUtils.equals(teaser, originalTeaser) || !TextUtils.equals(comments, originalComments);
    }
}
