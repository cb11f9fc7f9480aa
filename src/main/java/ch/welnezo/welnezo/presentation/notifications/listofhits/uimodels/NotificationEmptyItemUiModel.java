/*
 * Value type for the empty row of the hits list. Its four fields are final and set once. equals
 * and hashCode cover all four, so two empty rows built from the same texts and flag compare equal.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

import java.util.Objects;

/**
 * Shown in place of hits; the search button only when no search job exists.
 */
public class NotificationEmptyItemUiModel extends NotificationItemUiModel {
    public final String title;
    public final String message;
    public final String searchButton;
    public final boolean hasSearchJobs;

    public NotificationEmptyItemUiModel(String title, String message, String searchButton, boolean hasSearchJobs) {
        this.title = title;
        this.message = message;
        this.searchButton = searchButton;
        this.hasSearchJobs = hasSearchJobs;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null; an instance of a subclass with the same fields compares
        // equal.
        if (!(obj instanceof NotificationEmptyItemUiModel)) return false;
        final NotificationEmptyItemUiModel other = (NotificationEmptyItemUiModel) obj;
        return hasSearchJobs == other.hasSearchJobs && Objects.equals(title, other.title)
            && Objects.equals(message, other.message) && Objects.equals(searchButton, other.searchButton);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, message, searchButton, hasSearchJobs);
    }
}
