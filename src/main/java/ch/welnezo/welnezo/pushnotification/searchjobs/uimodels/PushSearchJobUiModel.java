/*
 * Immutable display data for one saved search job: a title, an id used to match the item for
 * removal, label and value pairs for the criterion rows, an optional overflow message and the
 * delete button label.
 */
package ch.welnezo.welnezo.pushnotification.searchjobs.uimodels;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import java.util.List;

public class PushSearchJobUiModel {
    @NonNull public final String title;
    public final int id;
    @NonNull public final List<Pair<String, String>> visibleParameters;
    /**
     * Null or empty hides the overflow line in the row.
     */
    @Nullable public final String moreParameterMessage;
    public final String deleteButtonTitle;

    public PushSearchJobUiModel(int id, @NonNull String title, @NonNull List<Pair<String, String>> visibleParameters,
                                @Nullable String moreParameterMessage, @NonNull String deleteButtonTitle) {
        this.title = title;
        this.id = id;
        this.visibleParameters = visibleParameters;
        this.moreParameterMessage = moreParameterMessage;
        this.deleteButtonTitle = deleteButtonTitle;
    }
}
