/*
 * Header row for the vehicle section, with an optional title and an edit-search button label.
 * Equality and hashCode depend only on the button label. For example, a header titled "A" and one
 * with a null title are equal if both labels match. A change to the title alone therefore does not
 * make the row differ.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

public class NotificationVehicleSectionHeaderItem extends NotificationItemUiModel {

    @Nullable
    public final String title;
    public final String editSearchJobButton;

    public NotificationVehicleSectionHeaderItem(@Nullable String title, String editSearchJobButton) {
        this.title = title;
        this.editSearchJobButton = editSearchJobButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof NotificationVehicleSectionHeaderItem) {
            final NotificationVehicleSectionHeaderItem other = (NotificationVehicleSectionHeaderItem) obj;
            // title is not compared
            return TextUtils.equals(editSearchJobButton, other.editSearchJobButton);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only editSearchJobButton.
        return Objects.hash(editSearchJobButton);
    }
}
