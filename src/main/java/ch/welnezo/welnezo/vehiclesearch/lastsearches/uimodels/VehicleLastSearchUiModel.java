/*
 * Immutable data for one saved vehicle search row: the title, the name/value parameter pairs to
 * show, an optional overflow message, the search button label and the underlying model. The view
 * holder renders these fields, and the adapter hands the whole object back to its listener on
 * delete, execute or favorite taps.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;

import java.util.List;

public class VehicleLastSearchUiModel {

    @NonNull
    public final String title;
    public final String queryString;
    @NonNull
    public final List<Pair<String, String>> visibleParameters;
    @Nullable
    public final String moreParameterMessage;
    @NonNull
    public final String executeSearchButton;
    public final VehicleLastSearch model;

    public VehicleLastSearchUiModel(@NonNull String title,
                                    String queryString,
                                    @NonNull List<Pair<String, String>> visibleParameters,
                                    @Nullable String moreParameterMessage,
                                    @NonNull String executeSearchButton,
                                    VehicleLastSearch model) {
        this.title = title;
        this.queryString = queryString;
        this.visibleParameters = visibleParameters;
        this.moreParameterMessage = moreParameterMessage;
        this.executeSearchButton = executeSearchButton;
        this.model = model;
    }

    /**
     * Reads the flag from the wrapped model on each call instead of caching it, so it reflects
     * later changes to that model and needs model to be non-null.
     */
    public boolean isFavorite() {
        return model.isFavorite;
    }

}
